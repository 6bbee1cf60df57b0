/*
 * Data binding for a news prompt whose linear layout and button share one click handler.
 * setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and installs a reused MyNewsClickListener,
 * wrapping that listener, on both views. The constructor's invalidateAll sets 0x2, so the first
 * pass installs the current listener, or null if none was set.
 */
package app.weather.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sylavel.api.article.R;

import ids.BindingIds;

public class MyNewsBinding extends DataBindingBase  {

    private MyNewsClickListener mClickListenerImpl;

    // Bit 0x1: click listener changed, bit 0x2: everything invalidated.
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_mynews_logo, 3);
        sViewsWithIds.put(R.id.textview_mynews_message, 4);
        sViewsWithIds.put(R.id.textview_mynews_later, 5);
    }
    public MyNewsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0–2 are read back as the root, button and linear layout, and 3–5 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MyNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 5 (later text) is passed before
        // slot 4 (message text).
        super(bindingComponent, root, 0, (LinearLayout) bindings[2],
         (Button) bindings[1], (ImageView) bindings[3],
         (TextView) bindings[5], (TextView) bindings[4] );

        this.linearLayout.setTag(null);

        this.button.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the click-listener id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BindingIds.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener onClickListener){
        this.mClickListener = onClickListener;
        // The flag write is locked because executeBindings reads and resets the same field under
        // the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mClickListener;

        MyNewsClickListener listenerImpl = null;

        // Either a new listener (0x1) or a full invalidation (0x2) triggers the wrap; with neither
        // set, listenerImpl stays null but the views are also left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                // A null listener skips the wrap, so both views receive null and lose any earlier
                // click handler.
                if (onClickListener != null) {
                    // Reuse one wrapper instance for the listener
                    listenerImpl = (mClickListenerImpl == null) ? (mClickListenerImpl = new MyNewsClickListener()) : mClickListenerImpl;
                    listenerImpl = listenerImpl.withListener(onClickListener);
                        }
                    }
                }
        if ((dirtyFlags & 0x3L) != 0) {

            this.linearLayout.setOnClickListener(listenerImpl);
            this.button.setOnClickListener(listenerImpl);
        }
    }

    /**
     * Forwarding wrapper; because the binding reuses one instance, each withListener call replaces
     * the target for every view already holding it.
     */
    public static class MyNewsClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        public MyNewsClickListener withListener(android.view.View.OnClickListener listener){
        this.listener = listener;
        return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
        this.listener.onClick(arg0);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object, int fieldId) {
        return false;
    }
}
