/*
 * Turns the selected and visible flags into the label's text color and the badge's visibility.
 * Each setter stores its flag, sets a dirty bit and requests a rebind. executeBindings snapshots
 * and clears the bits under the lock and updates only the view whose input changed, while bit 0x4
 * forces both updates. Both flags default to false, so the first pass shows the unselected color
 * and hides the badge.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavel.thedailytelegraph.R;

public class SectionTabItemBindingImpl extends SectionTabItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are located by their tags, and the constructor then
        // clears those tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SectionTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.badgeView.setTag(null);
        this.text1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            // The unboxing cast throws NullPointerException for null and ClassCastException for a
            // non-Boolean variable. Ids other than 20 and 12 return false.
            setSelected((boolean) variable);
        }
        else if (12 == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        boolean visible = this.visible;
        int labelTextColor = 0;
        int visibleViewGone = 0;

        // Mask 0x5 matches the selected bit or a full rebind. Example: setSelected(true) alone
        // leaves dirty at 0x1, so only the label color changes, to tab_text_selected, and the
        // badge is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // read selected ? @color/tab_text_selected : @color/tab_text
            labelTextColor = selected ? getColorFromResource(text1, R.color.tab_text_selected) : getColorFromResource(text1, R.color.tab_text);
        }
        // Mask 0x6 matches the visible bit or a full rebind. View.GONE removes the badge from
        // layout rather than only hiding it.
        if ((dirtyFlags & 0x6L) != 0) {
            // read Visible ? View.VISIBLE : View.GONE
            visibleViewGone = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.badgeView.setVisibility(visibleViewGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.text1.setTextColor(labelTextColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/
}
