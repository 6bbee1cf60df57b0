/*
 * Concrete data binding for a coordinator layout with a toolbar and a fragment container; its one
 * variable, title, is copied into the toolbar. setTitle stores the string, sets dirty bit 0x1,
 * notifies listeners of property 22 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings reads and clears the flags under the lock and, if either bit is set, writes the
 * current title to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylavel.thedailytelegraph.R;

public class ToolbarBinding2 extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the fragment container is found by id; the coordinator in slot 0 and the toolbar in
        // slot 1 come from binding tags.
        viewsWithIds.put(R.id.layout_fragment_container, 2);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinator;

    public ToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (MaterialToolbar) bindings[1]
        );
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        // toolbar is the field the superclass set from slot 1; its tag is cleared like the
        // coordinator's.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes the next pass reapply the title even if setTitle was never called, so
            // the toolbar first receives the current title, possibly null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the id of the title variable
        if (22 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
        synchronized (this) {
            // Copying and then zeroing inside the lock means a setTitle that lands during the
            // update sets a fresh bit and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleJavaLangObjectNullString = title;
        // bit 0x1: title changed, bit 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(titleJavaLangObjectNullString);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
