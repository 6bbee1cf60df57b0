/*
 * Shows a section's title, with a fixed font, in a row rooted in a LinearLayout. setSection stores
 * the section, marks a dirty bit and requests a rebind. executeBindings later clears the bits
 * under the lock, sets the title when the section changed or on a full rebind, and applies the
 * font only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylavel.thedailytelegraph.R;

import app.binding.adapters.BindingAdapters;

public class SectionTitleBinding extends DrawerListTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.TextView titleView;

    public SectionTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are collected: the root LinearLayout and the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SectionTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass sets both the font and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the section-changed bit; mask 0x3 covers
                // both.
                mDirtyFlags = 0x2L;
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
        if (19 == variableId) {
            setSection((com.sylavel.api.config.model.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.sylavel.api.config.model.Section Section) {
        this.section = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Copying and clearing under the lock means a setSection call made during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylavel.api.config.model.Section section = this.section;
        java.lang.String sectionTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null section leaves sectionTitle null, which the title view then receives.
                if (section != null) {
                    sectionTitle = section.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, sectionTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The font string resource is constant, so it is reapplied only after invalidateAll,
            // not on every section change.
            BindingAdapters.setFont(this.titleView, this.titleView.getResources().getString(R.string.font_roboto_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
