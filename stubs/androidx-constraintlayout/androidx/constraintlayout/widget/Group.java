// Stand-in for androidx.constraintlayout.widget.Group: shows or hides the sibling views whose ids
// it references (app:constraint_referenced_ids, or setReferencedIds).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Group extends View {
    private int[] referencedIds = new int[0];
    private String referencedNames;

    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
                    referencedNames = attrs.getAttributeValue(i);
                }
            }
        }
    }

    public void setReferencedIds(int[] ids) {
        referencedIds = ids.clone();
        setVisibility(getVisibility());
    }

    public int[] getReferencedIds() {
        resolveNames();
        return referencedIds.clone();
    }

    private void resolveNames() {
        if (referencedNames == null) {
            return;
        }
        String[] names = referencedNames.split(",");
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = getResources().getIdentifier(names[i].trim(), "id", getContext().getPackageName());
        }
        referencedIds = ids;
        referencedNames = null;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (getParent() instanceof ViewGroup) {
            resolveNames();
            for (int id : referencedIds) {
                View v = ((ViewGroup) getParent()).findViewById(id);
                if (v != null) {
                    // Only visibility is passed on here. The library's Group also adds its
                    // elevation to each referenced view's translationZ.
                    v.setVisibility(visibility);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A helper takes no room in the layout.
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setVisibility(getVisibility());
    }
}
