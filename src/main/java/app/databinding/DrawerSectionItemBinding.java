/*
 * Concrete binding for the drawer list item layout. setSection records dirty bit 0x1 and requests
 * a rebind, and executeBindings then copies the section's icon and title into the views. Bit 0x2,
 * set only by invalidateAll, forces the same update and also applies the regular font to the
 * title. A null section binds null to both the image and the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;

import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageload.ImageLoadingKt;

public class DrawerSectionItemBinding extends DrawerListItemAppBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by ID; all three slots are filled from the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public DrawerSectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawerSectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 19 is accepted; other IDs return false so the caller knows the variable
        // was ignored.
        if (19 == variableId) {
            setSection((Section) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSection(@Nullable Section section) {
        this.mSection = section;
        // Synchronised so the bit is not lost if executeBindings is clearing the flags at the same
        // moment.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Section section = mSection;
        String sectionIcon = null;
        String sectionTitle = null;

        // Mask 0x3 matches both a new section and a full invalidation. Example: setSection alone
        // gives 0x1, so the icon and title refresh but the font step below does not run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (section != null) {
                    sectionIcon = section.icon;
                    sectionTitle = section.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoadingKt.loadImage(this.icon, sectionIcon);
            TextViewBindingAdapter.setText(this.title, sectionTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setFont(this.title, this.title.getResources().getString(R.string.font_roboto_regular));
        }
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
            // Setting 0x2 passes both masks in executeBindings, so every view is rebound, font
            // included.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
