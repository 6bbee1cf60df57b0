/*
 * Binds a roadblock article layout rooted in a ScrollView and exposes its views through the
 * superclass; the only dynamic behaviour is hiding the subtitle text when expanded is true. The
 * constructor collects sixteen views with mapBindings, hands fifteen to the superclass, keeps the
 * root and then requests a full rebind. setExpanded marks a dirty bit, and executeBindings applies
 * the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavel.thedailytelegraph.R;

public class RoadblockArticleBinding extends RoadblockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to binding slots 2 to 15. Slots 0 and 1 are not listed: slot 0 holds the
        // ScrollView root and slot 1 the text view passed eighth to the superclass.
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
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;

    public RoadblockArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 16 must stay one more than the highest slot used, or the bindings[15]
        // read below goes out of bounds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RoadblockArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; slot 3
        // comes first and slot 10 last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        this.subtitleText.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the full-rebind bit 0x2, so the first pass applies the subtitle
        // visibility from the current expanded value.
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
        if (11 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x1 marks expanded as changed and 0x2 is the full-rebind bit; either one
            // triggers the visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Bits are swapped out under the lock, so a setExpanded call made during binding
            // schedules another pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        int expandedGoneView = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if ((dirtyFlags & 0x3L) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read expanded ? View.GONE : View.VISIBLE
                expandedGoneView = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Expanded true hides the subtitle with GONE, which also removes its space from the
            // layout; false shows it.
            this.subtitleText.setVisibility(expandedGoneView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
