/*
 * Binds an expandable text row whose only dynamic work is applying the font_roboto_regular string
 * to headerText and subtitleText. The constructor maps five views, clears their tags and calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings then takes
 * that bit under the object lock and sets both fonts. No variable or observed field feeds this
 * binding, so the fonts are applied again only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavel.thedailytelegraph.R;

import app.binding.adapters.BindingAdapters;

public class ExpandableItemBindingImpl extends ExpandableTextItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views located by id rather than by tag: item_expandable fills slot 3 and delimiter fills
        // slot 4 of the bindings array that mapBindings builds.
        sViewsWithIds.put(com.sylavel.thedailytelegraph.R.id.item_expandable, 3);
        sViewsWithIds.put(R.id.delimiter, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public ExpandableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ExpandableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, and slots 1 to 4 go to the superclass. The local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.sylavel.handset.view.ExpandableTextView) bindings[3]
        );
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means an invalidateAll arriving
            // mid-pass keeps its bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setFont(this.headerText, this.headerText.getResources().getString(com.sylavel.thedailytelegraph.R.string.font_roboto_regular));
            BindingAdapters.setFont(this.subtitleText, this.subtitleText.getResources().getString(com.sylavel.thedailytelegraph.R.string.font_roboto_regular));
        }
    }
}
