/*
 * Implements the clickable row binding. It maps the five views from the layout, records pending
 * changes in a bit mask, and applies them when the data binding framework later calls
 * executeBindings. Setting the click listener marks one bit and requests a rebind. invalidateAll
 * marks the other bit, which also reapplies the regular font resource to the three text views.
 * Changes made between two rebinds collapse into one pass, because executeBindings reads and
 * clears the mask under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;

import com.sylavel.thedailytelegraph.R;

public class ClickableItemBindingImpl extends ClickableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private app.databinding.ClickableItemBindingImpl.ClickListenerWrapper clickListener7;
    // bit 0: click listener changed, bit 1: everything needs binding
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ClickableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views into an array indexed by binding position. The include and
        // id tables are null, so every view is found through the binding mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClickableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions are 0 container, 1 secondText, 2 firstText, 3 button, 4 thirdText. The
        // casts depend on the layout keeping that order.
        super(bindingComponent, root, 0, (ImageButton) bindings[3],
                (RelativeLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[4]);
        this.button.setTag(null);
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the fonts are applied even if no listener is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces the initial -1L with only the full-binding bit.
            // The listener is still rebound, because executeBindings tests the mask against 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the id of the clickListener variable
        if (18 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Repeated calls before a rebind leave one pending update that uses the last listener
            // stored.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 18, then asks for a rebind. The button itself
        // changes only when executeBindings runs.
        super.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerJavaLangObjectNullClickListener = null;
        app.databinding.ClickableItemBindingImpl.ClickListenerWrapper clickListenerTemp = null;

        clickListenerJavaLangObjectNullClickListener = this.clickListener;
        // Example: after only setClickListener the flags are 0x1, so this branch runs and the font
        // branch (0x2) is skipped. After invalidateAll the flags are 0x2, and both branches run.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener clears the button's listener without touching the cached wrapper.
            if(clickListenerJavaLangObjectNullClickListener == null){
                clickListenerTemp = null;
            }else{
                // One wrapper is created lazily and reused on every later rebind; only its target
                // listener changes.
                clickListenerTemp = clickListener7;
                if (clickListener7 == null) {
                    clickListenerTemp = new app.databinding.ClickableItemBindingImpl.ClickListenerWrapper();
                    clickListener7 = clickListenerTemp;
                }
                clickListenerTemp = clickListenerTemp.setValue(clickListenerJavaLangObjectNullClickListener);
            }

            this.button.setOnClickListener(clickListenerTemp);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setFont(this.firstText, this.firstText.getResources().getString(R.string.font_roboto_regular));
            BindingAdapters.setFont(this.secondText, this.secondText.getResources().getString(R.string.font_roboto_regular));
            BindingAdapters.setFont(this.thirdText, this.thirdText.getResources().getString(R.string.font_roboto_regular));
        }
    }
    // Listener Stub Implementations

    public static class ClickListenerWrapper implements View.OnClickListener {
        /**
         * Target that onClick forwards each button click to.
         */
        private View.OnClickListener value;

        public ClickListenerWrapper setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

}
