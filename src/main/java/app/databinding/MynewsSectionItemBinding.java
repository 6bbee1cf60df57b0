/*
 * Renders a topic row in a RelativeLayout: a title taken from the section and a single icon chosen
 * from the section, selected and expanded state. Each setter sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, works out whether the section
 * has sub-sections, and loads only the drawable for the branch in use. Sections with sub-sections
 * show an expand arrow; others show an add or remove icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

import app.binding.adapters.BindingAdapters;

public class MynewsSectionItemBinding extends MynewsAddtopicsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView iconView;

    public MynewsSectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots in this order: the root, the title text view and the icon
        // image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MynewsSectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only the full-rebind bit 0x8 set, so the first pass applies the
        // font, title and icon together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for section, 0x2 for selected, 0x4 for expanded and 0x8 for full
                // rebind; mask 0xf covers any of them.
                mDirtyFlags = 0x8L;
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
        // Accepts variable ids 19, 1 and 7 for section, selected and expanded; unknown ids return
        // false. The boolean casts throw if given null or a non-Boolean.
        boolean variableSet = true;
        if (19 == variableId) {
            setSection((com.sylavel.api.config.model.Section) variable);
        }
        else if (1 == variableId) {
            setSelected((boolean) variable);
        }
        else if (7 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable com.sylavel.api.config.model.Section Section) {
        this.section = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Section section = this.section;
        boolean selected = this.selected;
        boolean expanded = this.expanded;
        String sectionTitle = null;
        List<Section> sectionSubSections = null;
        boolean sectionSubSectionsNotNull = false;
        boolean sectionSubSectionsNotEmpty = false;
        boolean showExpandIcon = false;
        Drawable selectedIconDrawable = null;
        Drawable expandedIconDrawable = null;
        Drawable iconDrawable = null;

        // The title is refreshed only when the section changed or on a full rebind (mask 0x9). The
        // sub-section list is reread on any dirty bit because the icon depends on all three
        // inputs.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                        if (section != null) {
                            sectionTitle = section.title;
                        }
                }
                if (section != null) {
                    sectionSubSections = section.subSections;
                }
                // read section.subSections != null
                sectionSubSectionsNotNull = (sectionSubSections) != (null);
                // Bit 0x800 records a non-null sub-section list and gates the isEmpty check below,
                // so that check never runs on null.
                if(sectionSubSectionsNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        if((dirtyFlags & 0x800L) != 0) {

                // read !section.subSections.isEmpty()
                sectionSubSectionsNotEmpty = !(sectionSubSections != null ? sectionSubSections.isEmpty() : false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read section.subSections != null ? !section.subSections.isEmpty() : false
                showExpandIcon = ((sectionSubSectionsNotNull) ? (sectionSubSectionsNotEmpty) : (false));
                // showExpandIcon is true only for a non-null, non-empty list, so an empty list is
                // treated like none. Bit 0x20 then selects the arrow branch and 0x10 the
                // add/remove branch.
                if(showExpandIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // Only the chosen branch's drawable is fetched. For a section without
                // sub-sections, selected true gives ic_mynews_remove and false gives
                // ic_mynews_add.
                selectedIconDrawable = AppCompatResources.getDrawable(iconView.getContext(), ((selected) ? (R.drawable.ic_mynews_remove) : (R.drawable.ic_mynews_add)));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // For a section with, say, two sub-sections, expanded false gives
                // arrow_right_icon_large and true gives arrow_down_icon_large, whatever selected
                // is.
                expandedIconDrawable = AppCompatResources.getDrawable(iconView.getContext(), ((expanded) ? (R.drawable.arrow_down_icon_large) : (R.drawable.arrow_right_icon_large)));
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read showExpandIcon ? expandedIconDrawable : selectedIconDrawable
                iconDrawable = ((showExpandIcon) ? (expandedIconDrawable) : (selectedIconDrawable));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The font is fixed, so it is set only on a full rebind.
            BindingAdapters.setFont(this.titleView, this.titleView.getResources().getString(R.string.font_roboto_regular));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null section leaves sectionTitle null, which is what the title view receives.
            TextViewBindingAdapter.setText(this.titleView, sectionTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The icon is reassigned whenever any input changes, since each one can switch which
            // drawable applies.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
