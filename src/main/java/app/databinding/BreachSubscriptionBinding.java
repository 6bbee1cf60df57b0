/*
 * Binds a scrolling roadblock layout to the view fields of DtRoadblockBinding and keeps one
 * variable, expanded, in step with the visibility of bottomSubtitle. The public constructor maps
 * the inflated tree into a 16-slot array and passes the views to the superclass. setExpanded or
 * setVariable set a dirty bit and request a rebind. executeBindings later reads and clears those
 * bits under the object's lock and applies the visibility. Because the constructor calls
 * invalidateAll, the first rebind runs even if expanded is never set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavel.thedailytelegraph.R;

public class BreachSubscriptionBinding extends DtRoadblockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slots 0 and 1, the root and
        // bottomSubtitle, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_background, 2);
        sViewsWithIds.put(R.id.article_card, 3);
        sViewsWithIds.put(R.id.breach_article_image_holder, 4);
        sViewsWithIds.put(R.id.article_thumbnail, 5);
        sViewsWithIds.put(R.id.article_title, 6);
        sViewsWithIds.put(R.id.roadblock_heading, 7);
        sViewsWithIds.put(R.id.roadblock_msg, 8);
        sViewsWithIds.put(R.id.breach_content_point_container, 9);
        sViewsWithIds.put(R.id.tick_one_image_view, 10);
        sViewsWithIds.put(R.id.breach_subscription_card, 11);
        sViewsWithIds.put(R.id.call_us_layout, 12);
        sViewsWithIds.put(R.id.buttons_layout, 13);
        sViewsWithIds.put(R.id.free_trial_label, 14);
        sViewsWithIds.put(R.id.button1, 15);
    }

    /**
     * Bit 0x1 records a change to expanded and 0x2 a full invalidation; invalidateAll in the
     * constructor replaces the starting all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView mboundView0;

    public BreachSubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BreachSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (CardView) bindings[3], (AppCompatImageView) bindings[5], (TextView) bindings[6], (CardView) bindings[4], (LinearLayout) bindings[9], (CardView) bindings[11], (TextView) bindings[15], (TextView) bindings[1], (LinearLayout) bindings[13], (LinearLayout) bindings[12], (TextView) bindings[14], (AppCompatImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[10]);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.bottomSubtitle.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong here.
        // The value must be a non-null Boolean, since the cast and unboxing throw otherwise.
        if (11 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int expandedViewGONEViewVISIBLE = 0;
        boolean expanded = this.expanded;

        // A changed expanded (0x1) or a full invalidation (0x2) triggers an update: true gives
        // visibility 8 (View.GONE) and false keeps 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if (expanded) {
                expandedViewGONEViewVISIBLE = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottomSubtitle.setVisibility(expandedViewGONEViewVISIBLE);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
