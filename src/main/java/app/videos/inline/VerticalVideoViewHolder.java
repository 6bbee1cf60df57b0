/*
 * Inline cell for a vertical video. The constructor inflates adapter_inline_vertical_video into
 * this FrameLayout and wraps it in an InlineVerticalViewHolder built from the config view model
 * and coroutine scope. bind fills the poster, title, subtitle and comment count through that
 * holder. It also makes the aspect-ratio frame open VideosListActivity with one VerticalVideo
 * passed as URI-escaped JSON. Unlike the normal-video cell, the holder has no setter, so only
 * inflateLayout assigns it.
 */
package app.videos.inline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.player.GsonProvider;
import app.player.ViewUtilsKt;
import app.video.model.AdSource2;
import app.video.util.CommentCountFormatter;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.sylavel.videos.R;
import com.sylavel.videos.ui.VideosListActivity;
import com.sylavel.videos.ui.viewholders.InlineVerticalViewHolder;
import com.sylavel.videos.ui.models.CommentsMetaData;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class VerticalVideoViewHolder extends BaseInlineViewHolder implements InlineVideoBinder {

    /**
     * Read by inflateLayout for the player configuration, preference manager and event tracker.
     */
    private final SingleVideoPlayerConfigViewModel configViewModel;
    private final CoroutineScope coroutineScope;
    /**
     * Assigned only in inflateLayout; each bind step checks it for null first.
     */
    private InlineVerticalViewHolder holder;

    public VerticalVideoViewHolder(@NonNull final Context context, SingleVideoPlayerConfigViewModel configViewModel, CoroutineScope coroutineScope) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configViewModel, "configViewModel");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.configViewModel = configViewModel;
        this.coroutineScope = coroutineScope;
        // Must run after configViewModel and coroutineScope are assigned, since inflateLayout
        // reads both fields.
        inflateLayout(R.layout.adapter_inline_vertical_video);
    }

    @Override
    public void bind(@NonNull String publisherId, @Nullable String caption, @NonNull String id, boolean enabled, @Nullable Long lastUserTypeUsedMiliseconds, @Nullable AdSource2 adSource, @Nullable String title, @Nullable String subtitle, @Nullable String description, @Nullable String publishDate, @Nullable String categoryName, @Nullable String contentProvider, @Nullable String keywords, @Nullable String shareUrl, @Nullable Integer commentCount, @Nullable String imageUrl, @Nullable String videoUrl, @Nullable CommentsMetaData commentsMetaData) {
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        Intrinsics.checkNotNullParameter(id, "id");
        // The holder is re-read for each step, and a null holder skips that step without error.
        InlineVerticalViewHolder it = this.holder;
        if (it != null) {
            ImageView imageView = it.getPosterImage();
            if (imageView != null) {
                ViewUtilsKt.loadImage$default(imageView, imageUrl, 0, 0, 6, null);
            }
        }
        InlineVerticalViewHolder it2 = this.holder;
        if (it2 != null) {
            it2.setUpVideoTitleDescription(title, subtitle);
        }
        InlineVerticalViewHolder it3 = this.holder;
        // The count is written into the holder's getVideoDuration view. For example, a null
        // commentCount becomes 0 and is still formatted and shown.
        TextView commentCountView = it3 != null ? it3.getVideoDuration() : null;

        if (commentCountView != null) {
            int i;
            if (commentCount != null) {
                i = commentCount.intValue();
            } else {
                i = 0;
            }
            Context context = getContext();
            // Throws if getContext returned null, before any text is set.
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            commentCountView.setText(CommentCountFormatter.getDurationLabel(i, context));
        }
        InlineVerticalViewHolder itemViewHolder = this.holder;
        if (itemViewHolder != null) {
            View itemView = itemViewHolder.getView();
            if (itemView != null) {
                // A missing id yields null and leaves the frame without a click handler; another
                // view type under that id fails the cast.
                final View aspectRatioFrameLayout = (AspectRatioFrameLayout) itemView.findViewById(R.id.aspect_ration_framelayout);
                if (aspectRatioFrameLayout != null) {
                    // Each bind replaces the previous listener, so a recycled cell opens the video
                    // from its latest bind call.
                    aspectRatioFrameLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view2) {
                            List videos = new ArrayList<>();
                            // Null text fields, including videoUrl, become "". commentsMetaData
                            // goes in as given and may be null, and the remaining positions get
                            // fixed empty strings, two nulls and "vertical".
                            VerticalVideo verticalVideoItem = new VerticalVideo(id, title == null ? "" : title, videoUrl == null ? "" : videoUrl,
                                    subtitle == null ? "" : subtitle, description == null ? "" : description,
                                    publishDate == null ? "" : publishDate, categoryName == null ? "" : categoryName,
                                    contentProvider == null ? "" : contentProvider, keywords == null ? "" : keywords,
                                    shareUrl == null ? "" : shareUrl, "", "", "", null, null, commentsMetaData, "", "", "vertical");
                            videos.add(verticalVideoItem);
                            VideoArguments videoArguments = new VideoArguments(0, videos, true);
                            // The single-item list becomes JSON through the shared Gson instance
                            // and is then URI-escaped before being put in the bundle.
                            String encodedMetadata = Uri.encode(GsonProvider.INSTANCE.getGson().toJson(videoArguments));
                            Bundle bundle = new Bundle();
                            bundle.putString("videoListMetadata", encodedMetadata);
                            bundle.putString("videoSource", "SelriTia");
                            // The activity is started from the context this view was created with.
                            final Intent intent = new Intent(VerticalVideoViewHolder.this.getContext(), VideosListActivity.class);
                            intent.putExtras(bundle);
                            VerticalVideoViewHolder.this.getContext().startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    /**
     * Attaches the layout to this view and wraps the inflated root in a new InlineVerticalViewHolder,
     * replacing any earlier holder.
     */
    public void inflateLayout(int layoutResource) {
        // With attachToRoot true, inflate returns this FrameLayout itself, so the holder wraps
        // this view. Calling again appends another inflated copy.
        final View rootView = LayoutInflater.from(getContext()).inflate(layoutResource, this, true);
        Context context = getContext();
        // Throws if inflate returned null, so no holder is built around null.
        Intrinsics.checkNotNull(rootView);
        this.holder = new InlineVerticalViewHolder(context, rootView, this.configViewModel.getDefaultBrightcoveConfig(), this.configViewModel.getBrightcove(),
                this.coroutineScope, this.configViewModel.getVideoPreferenceManager(), this.configViewModel.getVideoEventTracker());
    }
}
