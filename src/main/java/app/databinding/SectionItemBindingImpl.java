/*
 * Implements SectionItemBinding by pushing a Section's icon and title, plus a bold flag, into a
 * RelativeLayout row. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed: it loads the icon image, sets the title text, and chooses the bold or regular
 * font string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavel.api.config.model.Section;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import app.imageload.ImageLoadingKt;

public class SectionItemBindingImpl extends SectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bits: 0x1 is section, 0x2 is bold, 0x4 is a full rebind. Starting at -1 makes
     * hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public SectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the icon, 2 the title. No id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private SectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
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
            // Overwrites rather than ORs, which is enough because bit 0x4 falls inside both masks
            // checked in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 19 and 20 route to the typed setters; any other id returns false. A null or
        // non-Boolean value for 20 throws when cast.
        if (19 == variableId) {
            setSection((Section) variable);
        } else if (20 == variableId) {
            setBold((boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSection(@Nullable Section section) {
        this.section = section;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts for section.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setBold(boolean bold) {
        this.bold = bold;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field section
        Section section = this.section;
        // field bold
        boolean bold = this.bold;
        String iconImageUrl = null;
        String sectionTitle = null;
        String titleFontUrl = null;

        // Mask 0x5 is section or full rebind. If section is null, both strings stay null and are
        // passed on as null to loadImage and setText.
        if ((dirtyFlags & 0x5L) != 0) {

            if (section != null) {
                // read section.icon
                iconImageUrl = section.icon;
                // read section.title
                sectionTitle = section.title;
            }
        }
        // Mask 0x6 is bold or full rebind. For example, after setBold(true) alone the flags are
        // 0x2: 0x2 & 0x5 is 0, so only the font changes, to the bold font string.
        if ((dirtyFlags & 0x6L) != 0) {

            // read !bold ? @string/font_roboto_regular : @string/font_roboto_bold
            titleFontUrl = bold ? this.title.getResources().getString(com.sylavel.thedailytelegraph.R.string.font_roboto_bold) : this.title.getResources().getString(com.sylavel.thedailytelegraph.R.string.font_roboto_regular);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoadingKt.loadImage(this.icon, iconImageUrl);
            TextViewBindingAdapter.setText(this.title, sectionTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setFont(this.title, titleFontUrl);
        }
    }
}
