/*
 * Binds a ChannelInfo onto a LinearLayout-rooted channel layout, filling the title and description
 * from HTML and loading the image URL into the artwork. It follows the same dirty-flag cycle as
 * ChannelCardBinding: setChannelInfo or invalidateAll sets a bit and requests a rebind, and
 * executeBindings later consumes the bits and writes the views. Unlike the card, it has seven
 * slots and no artwork container.
 */
package app.podcast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import podcast.BR;
import app.podcast.player.ImageViews;
import podcast.ui.HtmlUtils;

public class ChannelInfoLayoutBinding extends ChannelInfoBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the play button, save icon and channel info view are placed by id, in slots 4 to 6;
     * slots 0 to 3 hold the root and the three bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylavel.handset.podcast.R.id.playButton, 4);
        sViewsWithIds.put(com.sylavel.handset.podcast.R.id.saveIcon, 5);
        sViewsWithIds.put(com.sylavel.handset.podcast.R.id.channelInfo, 6);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;

    public ChannelInfoLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the slot array, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChannelInfoLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them: description,
        // artwork, channelInfo, title, playButton, saveIcon. A view of another type in any slot
        // fails at these casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            );
        this.description.setTag(null);
        this.artwork.setTag(null);
        this.title.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Invalidating here schedules the first pass, so the views show the current variable,
        // which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit with 0x2; both lie inside the 0x3 mask, so the
                // rebind still recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the channelInfo id is recognised; any other id returns false.
        boolean variableSet = true;
        if (BR.channelInfo == variableId) {
            setChannelInfo((com.sylavel.handset.podcast.model.ChannelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelInfo(@Nullable com.sylavel.handset.podcast.model.ChannelInfo ChannelInfo) {
        this.mChannelInfo = ChannelInfo;
        synchronized(this) {
            // Marks the variable as changed, so the next pass recomputes the three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channelInfo);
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
            // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelInfoDescription = null;
        java.lang.String channelInfoImageUrl = null;
        java.lang.String channelInfoTitle = null;
        android.text.Spanned channelInfoDescriptionFromHtml = null;
        android.text.Spanned channelInfoTitleFromHtml = null;
        com.sylavel.handset.podcast.model.ChannelInfo channelInfo = mChannelInfo;

        // Flags 0x1, 0x2 or both (0x3) trigger recomputation; with flags 0, the views are left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null channelInfo the strings stay null, and the null values are still
                // passed on to fromHtml and loadImage.
                if (channelInfo != null) {
                    // read channelInfo.imageUrl
                    channelInfoImageUrl = channelInfo.getImageUrl();
                    // read channelInfo.title
                    channelInfoTitle = channelInfo.getTitle();
                    // read channelInfo.description
                    channelInfoDescription = channelInfo.getDescription();
                }

                channelInfoTitleFromHtml = HtmlUtils.fromHtml(channelInfoTitle);
                channelInfoDescriptionFromHtml = HtmlUtils.fromHtml(channelInfoDescription);
        }
        // Writes the views under the same condition that computed the values, so no stale locals
        // are applied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, channelInfoDescriptionFromHtml);
            ImageViews.loadImage(this.artwork, channelInfoImageUrl);
            TextViewBindingAdapter.setText(this.title, channelInfoTitleFromHtml);
        }
    }
    // dirty flag: 0x1L channelInfo changed, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
