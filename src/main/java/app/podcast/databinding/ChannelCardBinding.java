/*
 * Data-binds a ChannelInfo to a card layout, converting the title and description from HTML into
 * the text views and loading the image URL into the artwork view. Setting the variable marks a
 * dirty bit and requests a rebind. The actual view updates happen later in executeBindings, which
 * takes and clears the dirty bits under a lock. The constructor maps the view tree into eight
 * slots, passes them to ChannelBinding, clears tags and invalidates everything, so the first pass
 * fills all bound views.
 */
package app.podcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import podcast.BR;
import app.podcast.player.ImageViews;
import podcast.ui.HtmlUtils;

public class ChannelCardBinding extends ChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 3 (the root, artwork,
     * title and description) are not in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylavel.handset.podcast.R.id.view_index_channel_artwork_container, 4);
        sViewsWithIds.put(com.sylavel.handset.podcast.R.id.playButton, 5);
        sViewsWithIds.put(com.sylavel.handset.podcast.R.id.saveIcon, 6);
        sViewsWithIds.put(com.sylavel.handset.podcast.R.id.channelInfo, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mRootView;

    public ChannelCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus seven child views, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChannelCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        // Tags are cleared only on the three bound views and the root; the views placed by id keep
        // theirs.
        this.description.setTag(null);
        this.artwork.setTag(null);
        this.title.setTag(null);
        this.mRootView = (androidx.cardview.widget.CardView) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. Both bits
                // fall inside the 0x3 mask tested in executeBindings, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than channelInfo, leaving nothing set.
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
        // The reference is stored outside the lock; only the dirty flags are guarded.
        this.mChannelInfo = ChannelInfo;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute the views from the new value.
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
            // Reading and clearing under the lock means a change made during this pass sets a
            // fresh bit and requests another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelInfoDescription = null;
        java.lang.String channelInfoImageUrl = null;
        java.lang.String channelInfoTitle = null;
        android.text.Spanned channelInfoDescriptionFromHtml = null;
        android.text.Spanned channelInfoTitleFromHtml = null;
        com.sylavel.handset.podcast.model.ChannelInfo channelInfo = mChannelInfo;

        // Mask 0x3 covers both bits. Flags 0x1 after setChannelInfo or 0x2 after invalidateAll
        // both enter; with flags 0, nothing is computed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null channelInfo leaves all three strings null, and HtmlUtils.fromHtml and
                // loadImage then receive null instead of being skipped.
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
        // This is the same mask as above, so the views are written exactly when their values were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, channelInfoDescriptionFromHtml);
            ImageViews.loadImage(this.artwork, channelInfoImageUrl);
            TextViewBindingAdapter.setText(this.title, channelInfoTitleFromHtml);
        }
    }
    // dirty flag: 0x1L channelInfo changed, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
