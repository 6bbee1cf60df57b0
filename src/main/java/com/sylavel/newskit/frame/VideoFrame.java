/*
 * Binds "video" frames through one holder that switches between an inline player and a tappable
 * thumbnail. bind shows the description when there is one, then picks the mode. With isInline and
 * a url, the player gets the url and the thumbnail is hidden. Otherwise the thumbnail image loads,
 * and a tap asks the frame's intent helper for a video intent. unbind releases the player and
 * clears the tap listener.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.VideoFrameParams;
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider;
import com.sylavel.newskit.ui.video.VideoPlayerView;

/**
 * A video file or stream by its url. An inline frame plays it in place (from the start when
 * autoplay is set); any other frame shows its thumbnail, and a tap opens the full-screen player.
 */
public class VideoFrame extends Frame<VideoFrameParams> {
    /**
     * getViewType and ViewHolderFactory.getViewTypes both return this key, pairing the frame with
     * its holder factory.
     */
    private static final String VIEW_TYPE_VIDEO = "VideoFrame.VIEW_TYPE_VIDEO";

    public VideoFrame(Context context, VideoFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        applyTextStylesToText(getParams().getDescription(), getTextStyles());
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_VIDEO;
    }

    public static class Factory implements FrameFactory<VideoFrameParams> {
        @Override
        public String typeKey() {
            return "video";
        }

        @Override
        public Frame make(Context context, VideoFrameParams params) {
            return new VideoFrame(context, params);
        }

        @Override
        public Class<VideoFrameParams> paramClass() {
            return VideoFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.video_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_VIDEO};
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<VideoFrame> {
        private final NCImageView thumbnail;
        private final TextView description;
        private final VideoPlayerView videoPlayerView;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.video_frame_thumbnail);
            description = itemView.findViewById(R.id.video_frame_description);
            videoPlayerView = itemView.findViewById(R.id.video_frame_player);
        }

        @Override
        public void bind(VideoFrame frame) {
            super.bind(frame);
            VideoFrameParams params = frame.getParams();

            Text descriptionText = params.getDescription();
            // A null description hides the view, so a reused holder shows no stale text.
            description.setVisibility(descriptionText != null ? View.VISIBLE : View.GONE);
            if (descriptionText != null) {
                bindTextView(description, descriptionText);
            }

            String url = params.getUrl();
            // Inline mode needs both the flag and a url. For example, isInline true with a null
            // url falls back to the thumbnail, and its tap then does nothing.
            boolean inline = params.isInline() && url != null;
            videoPlayerView.setVisibility(inline ? View.VISIBLE : View.GONE);
            thumbnail.setVisibility(inline ? View.GONE : View.VISIBLE);
            if (inline) {
                // Only the uri, an error message provider and the autoplay flag are supplied; the
                // remaining arguments are null or false.
                videoPlayerView.setVideoUri(Uri.parse(url), null, null, new SKExoPlayerErrorMessageProvider(),
                        null, params.isAutoPlay(), false);
                // Returning here skips the thumbnail load, and this bind sets no tap listener.
                return;
            }

            Image image = params.getThumbnail();
            if (image != null) {
                thumbnail.applyImageParams(image);
                addImageRequest(frame.getImageLoader().loadInto(image, thumbnail, null));
            }
            thumbnail.setOnClickListener(v -> {
                // The intent is created at tap time, not at bind. A null url, or a null intent
                // from the helper, means the tap is ignored.
                Intent intent = url != null ? frame.getIntentHelper().createVideoIntent(url, null) : null;
                if (intent != null) {
                    v.getContext().startActivity(intent);
                }
            });
        }

        @Override
        public void unbind() {
            super.unbind();
            // The player is released on every unbind, even when this holder only showed the
            // thumbnail.
            videoPlayerView.release();
            thumbnail.setOnClickListener(null);
        }
    }
}
