/*
 * Drives a message bar, a MessageBarLayout containing an action text and a message text, from a
 * single click listener variable. Setting the listener marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock. Depending on whether a listener
 * is present, it shows or hides the message, routes clicks through a reusable wrapper, and changes
 * the action text's gravity and left padding. Fonts are applied only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sylavel.handset.view.MessageBarLayout;
import com.sylavel.thedailytelegraph.R;

import app.binding.adapters.BindingAdapters;

public class MessageBarBinding2 extends MessageBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final MessageBarLayout messageBar;
    // listeners
    private OnClickListenerImpl mMessageOnClickAndroidViewViewOnClickListener;

    public MessageBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: slot 0 is the bar root, and slots 1 and 2 are the two
        // text views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.action.setTag(null);
        this.message.setTag(null);
        this.messageBar = (com.sylavel.handset.view.MessageBarLayout) bindings[0];
        this.messageBar.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's all-ones initial value with only the full-rebind bit,
        // so the first pass sets the fonts and the listener-dependent state together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind and bit 0x1 means the click listener changed; mask 0x3
                // matches either.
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
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter call that arrives during
            // binding marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        OnClickListenerImpl messageOnClickListener = null;

        int messageOnClickClickListenerVISIBLEViewGONE = 0;
        int actionClickListenerGravityLeftInt0Center17 = 0;
        float actionClickListenerActionPaddingLeftFloat66Actiontext_padding = 0f;

        if ((dirtyFlags & 0x3L) != 0) {

                // The wrapper is created once and reused; wrap swaps its delegate, so the message
                // view keeps the same listener object across rebinds.
                if(clickListener != null) {
                        if (mMessageOnClickAndroidViewViewOnClickListener == null) {
                             mMessageOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        messageOnClickListener = mMessageOnClickAndroidViewViewOnClickListener.wrap(clickListener);
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(clickListener == null) {
                            dirtyFlags |= 0xa8L;
                    }
                    else {
                            dirtyFlags |= 0x54L;
                    }
                }


                // read clickListener == null ? View.GONE : View.VISIBLE
                messageOnClickClickListenerVISIBLEViewGONE = ((clickListener == null) ? (View.GONE) : (View.VISIBLE));
                // read clickListener == null ? Gravity.CENTER : Gravity.START | Gravity.TOP
                actionClickListenerGravityLeftInt0Center17 = ((clickListener == null) ? (Gravity.CENTER) : (Gravity.START | Gravity.TOP));
                // read clickListener == null ? @dimen/messagebar_text_padding : 0
                actionClickListenerActionPaddingLeftFloat66Actiontext_padding = ((clickListener == null) ? (action.getResources().getDimension(R.dimen.messagebar_text_padding)) : 0f);
        }
        // batch finished

        if ((0x3L & dirtyFlags) != 0) {
            // With no listener, the action text is centred with messagebar_text_padding on its
            // left, and the message is hidden with no click handler. With a listener, the action
            // aligns to start and top with zero padding, and the message is visible and clickable.
            this.action.setGravity(actionClickListenerGravityLeftInt0Center17);
            ViewBindingAdapter.setPaddingLeft(this.action, actionClickListenerActionPaddingLeftFloat66Actiontext_padding);
            this.message.setOnClickListener(messageOnClickListener);
            this.message.setVisibility(messageOnClickClickListenerVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Fonts don't depend on the listener, so they are set only when the full-rebind bit is
            // present, that is, after invalidateAll.
            BindingAdapters.setFont(this.action, this.action.getResources().getString(R.string.font_roboto_regular));
            BindingAdapters.setFont(this.message, this.message.getResources().getString(R.string.font_guardian_medium));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so the message view gets no click listener rather than
         * a wrapper around null.
         */
        public OnClickListenerImpl wrap(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
