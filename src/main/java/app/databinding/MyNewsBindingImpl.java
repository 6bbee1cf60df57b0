/*
 * Binds the my-news layout: it maps views into fixed slots, tracks changes in a bit mask, and
 * applies fonts and the edit button's click listener in executeBindings. Setters only record the
 * value, set a dirty bit and request a rebind. Bit 0x1 marks a listener change, and 0x2 marks a
 * full rebind set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;

import com.sylavel.thedailytelegraph.R;

public class MyNewsBindingImpl extends MyNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by these ids. Slots 0 to 2 have no entry here and are found by
        // tag; the constructor then clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_edit_mynews, 3);
        sViewsWithIds.put(R.id.tablayout_mynews_topics, 4);
        sViewsWithIds.put(R.id.viewpager_mynews_topics, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private ClickDelegate mClickListener;

    public MyNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, a text view, the edit button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.editButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 5 is the same id that setClickListener reports through notifyPropertyChanged. Any other
        // id changes nothing and returns false, and a variable of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Clearing inside the lock means a setter that runs during this pass sets a fresh bit
            // and requests another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ClickDelegate editButtonClickListener = null;

        // Example: after only setClickListener, dirty is 0x1, so the listener is rebound and the
        // fonts guarded by 0x2 are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if(clickListener != null) {
                // One ClickDelegate is created lazily and reused; it forwards each click to the
                // listener it currently holds.
                editButtonClickListener = (((mClickListener == null) ? (mClickListener = new ClickDelegate()) : mClickListener).setDelegate(clickListener));
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setFont(this.editButton, editButton.getResources().getString(R.string.font_roboto_regular));
            BindingAdapters.setFont(this.mboundView1, mboundView1.getResources().getString(R.string.font_roboto_condensed_bold));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when no listener is set, which clears any earlier listener on the
            // button.
            this.editButton.setOnClickListener(editButtonClickListener);
        }
    }
    public static class ClickDelegate implements View.OnClickListener {
        private View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0);
        }
        public ClickDelegate setDelegate(View.OnClickListener value) { 
            this.value = value;
            // Returning null for a null value makes the button get no listener at all, rather than
            // a delegate with nothing to forward to.
            return value == null ? null : this;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
