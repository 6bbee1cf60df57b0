/*
 * Fills the channel info layout from a ChannelInfo. setChannelInfo stores the value, sets dirty
 * bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 and is called from the constructor so
 * the first pass always runs. executeBindings reads the image URL, title and description, turns
 * title and description into Spanned text through HtmlUtils, then sets the description, loads the
 * artwork and sets the title. Views found only by id (play, save, info text, the plain View and
 * the artwork card) are held but never written here.
 */
package app.podcast.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.ChannelInfo;

import app.podcast.player.ImageViews;
import podcast.BR;
import podcast.ui.HtmlUtils;

public class ChannelInfoBindingImpl extends ChannelInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression are found by id and placed at fixed slots 4 to 8 of the
        // bindings array; slots 1 to 3 come from binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_index_channel_artwork_container, 4);
        sViewsWithIds.put(R.id.playButton, 5);
        sViewsWithIds.put(R.id.saveIcon, 6);
        sViewsWithIds.put(R.id.channelInfo, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChannelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the three bound views and the five views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChannelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageButton) bindings[6]
            , (View) bindings[8]
            , (CardView) bindings[4]
            );
        // Only the tag-located views have their tags cleared; the views found by id keep whatever
        // tag the layout gave them.
        this.description.setTag(null);
        this.artwork.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 outright; because executeBindings tests the mask 0x3, this one
                // bit triggers a full rewrite of all three views.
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
        if (BR.channelInfo == variableId) {
            setChannelInfo((ChannelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelInfo(@Nullable ChannelInfo ChannelInfo) {
        this.mChannelInfo = ChannelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channelInfo);
        super.requestRebind();
    }

    @SuppressWarnings("deprecation")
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under one lock, so a setChannelInfo that runs during this
            // pass sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        ChannelInfo channelInfo = mChannelInfo;
        java.lang.String channelInfoImageUrl = null;
        java.lang.String channelInfoDescription = null;
        Spanned channelInfoTitleHtml = null;
        java.lang.String channelInfoTitle = null;
        Spanned channelInfoDescriptionHtml = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no ChannelInfo all three strings stay null, yet they still go on to
                // fromHtml, loadImage and setText below.
                if (channelInfo != null) {
                    // read channelInfo.imageUrl
                    channelInfoImageUrl = channelInfo.getImageUrl();
                    // read channelInfo.title
                    channelInfoTitle = channelInfo.getTitle();
                    // read channelInfo.description
                    channelInfoDescription = channelInfo.getDescription();
                }


                // read channelInfo.title as HTML
                channelInfoTitleHtml = HtmlUtils.fromHtml(channelInfoTitle);
                // read channelInfo.description as HTML
                channelInfoDescriptionHtml = HtmlUtils.fromHtml(channelInfoDescription);
        }
        // Same mask as above, so every dirty pass writes all three views together: description
        // text, artwork from the URL, then title text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.description, channelInfoDescriptionHtml);
            ImageViews.loadImage(this.artwork, channelInfoImageUrl);
            TextViewBindingAdapter.setText(this.title, channelInfoTitleHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
