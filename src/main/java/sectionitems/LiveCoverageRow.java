/*
 * Binds a live-coverage story to the defcon card layout. It uses SectionRow's helpers for the
 * title, the live kicker, the comment row and the colours, and loads the card image itself.
 * newViewHolder creates a LiveCoverageHolder and bindViewHolder casts back to it, so the two must
 * stay paired. homeAdLoaded is the only mutable field, and a change to it shows on the next bind.
 */
package sectionitems;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.article.component.ComponentClickListener;
import com.sylavel.api.article.component.SectionRow;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.NewsStory;

import app.imageload.ImageLoadingKt;

/**
 * The lead card of a section whose top story is live coverage (ContentListsKt.buildDefconItems):
 * the defcon card's image, title, live kicker and comment row; a tap goes to the section's click
 * listener. The video icon shows while the story has live video and the home ad has not loaded.
 */
public class LiveCoverageRow extends SectionRow {

    private final boolean hasLiveVideo;
    private final ComponentClickListener clickListener;
    /**
     * Starts false, so the video icon can show before the ad state is known.
     */
    private boolean homeAdLoaded;

    public static class LiveCoverageHolder extends SectionRowHolder {
        public ImageView cardImage;
        public ImageView videoIcon;

        public LiveCoverageHolder(View itemView) {
            super(itemView);
            this.cardImage = itemView.findViewById(R.id.defcon_card_image);
            this.videoIcon = itemView.findViewById(R.id.defcon_card_video_icon);
        }
    }

    public LiveCoverageRow(Context context, NewsStory story, boolean hasLiveVideo, boolean isFirst,
                           ComponentClickListener clickListener) {
        super(context, story, RowType.LIVE_COVERAGE, R.layout.section_item_defcon, null);
        this.hasLiveVideo = hasLiveVideo;
        this.clickListener = clickListener;
    }

    public void setHomeAdLoaded(Boolean homeAdLoaded) {
        // A null argument counts as false, so setHomeAdLoaded(null) leaves the video icon free to
        // show.
        this.homeAdLoaded = Boolean.TRUE.equals(homeAdLoaded);
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new LiveCoverageHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        LiveCoverageHolder holder = (LiveCoverageHolder) viewHolder;
        bindTitle(story, holder.title);
        bindLiveIndicator(holder.liveKicker, story);
        // The defcon image is preferred and the substitute image is the fallback. If there is
        // neither, or the chosen image has no link, loadImage is not called.
        Image image = story.getPrimaryImageForDefcon() != null ? story.getPrimaryImageForDefcon() : story.substituteImage;
        if (image != null && image.getLink() != null) {
            ImageLoadingKt.loadImage(holder.cardImage, image.getLink());
        }
        // For example, a story with live video while the home ad has loaded hides the icon. GONE
        // rather than INVISIBLE also frees the icon's space.
        holder.videoIcon.setVisibility(hasLiveVideo && !homeAdLoaded ? View.VISIBLE : View.GONE);
        bindCommentRow(holder, story, false, 0, false);
        applyRowColors(holder);
        // The listener is set again on every bind, so a recycled view reports a tap for the row
        // last bound to it.
        holder.itemView.setOnClickListener(view -> clickListener.onComponentClick(view, this));
    }
}
