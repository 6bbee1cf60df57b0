/*
 * Shows a YouTube video inside a screen, either as a tappable thumbnail that opens full-screen
 * playback in another activity or as an embedded inline player. The Factory builds this frame for
 * the "youtube" key and its params class, and the ViewHolderFactory inflates the layout for the
 * one view type the frame reports. The ViewHolder picks a mode in bind, starts the embedded player
 * asynchronously, and holds the player reference from the initialization callback until unbind or
 * onDestroyView. Autoplay needs both the params flag and a visibility flag that bind sets and any
 * disappearance clears; entering full screen pauses the inline player and uses the same launch
 * path as a thumbnail tap.
 */
package com.sylavel.newskit.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.annimon.stream.Optional;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.news.screens.events.FrameEvent;
import com.news.screens.events.FrameTap;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.YoutubeFrameParams;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.lang.reflect.Field;

import timber.log.Timber;

public class YouTubeFrame extends Frame<YoutubeFrameParams> {

    /**
     * Returned by getViewType and listed by ViewHolderFactory.getViewTypes, so frame and holder
     * are paired through this one constant; both must keep using it.
     */
    private static final String VIEW_TYPE_YOUTUBE = "YouTubeFrame.VIEW_TYPE_YOUTUBE";

    public YouTubeFrame(Context context, YoutubeFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_YOUTUBE;
    }

    public static class Factory implements FrameFactory<YoutubeFrameParams> {

        @Override
        public Frame make(Context context, YoutubeFrameParams params) {
            return new YouTubeFrame(context, params);
        }

        @Override
        public Class<YoutubeFrameParams> paramClass() {
            return YoutubeFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "youtube";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // attachToRoot is false, so the caller attaches the view and the parent only supplies
            // layout params.
            return new ViewHolder(inflater.inflate(R.layout.youtube_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_YOUTUBE};
        }
    }

    @Override
    public void setFrameTextStyle() {
        //no-op
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<YouTubeFrame> {

        private final NCImageView thumbnailView;
        private final TextView errorMessage;
        private final ImageView youtubePlayIcon;
        private final YouTubePlayerView youTubePlayerView;
        /**
         * Null until the initialize callback calls onPlayerInitialized, and set back to null by
         * unbind and onDestroyView, which is why every use below checks it first.
         */
        private YouTubePlayer youTubePlayer;

        /**
         * Set from the params autoplay flag on each inline bind and cleared on any invisibility or
         * on entering full screen; becoming visible again never sets it back to true, only the
         * next bind does.
         */
        boolean autoPlayDerivedFromVisibility = false; //Can autoPlay be triggered by the visibility event?

        /**
         * The holder is rebound many times, so this keeps the full-screen listener to a single
         * registration; without it each inline bind would add another listener and one full-screen
         * tap would launch the video several times.
         */
        private boolean fullScreenListenerAdded = false;

        public ViewHolder(View itemView) {
            super(itemView);
            Timber.d("createViewHolder()");
            thumbnailView = itemView.findViewById(R.id.thumbnail_image_view);
            errorMessage = itemView.findViewById(R.id.error_text);
            youtubePlayIcon = itemView.findViewById(R.id.youtube_icon_view);
            youTubePlayerView = itemView.findViewById(R.id.youtubePlayer);
        }

        @Override
        public void bind(YouTubeFrame frame) {
            super.bind(frame);
            if (frame.getParams().isInline()) {
                displayInlineVideoView(frame);
            } else {
                displayNotInlineVideo(frame);
            }
        }

        private void displayNotInlineVideo(final YouTubeFrame frame) {
            thumbnailView.setVisibility(View.VISIBLE);
            youtubePlayIcon.setVisibility(View.VISIBLE); // Display the 'play icon'.
            youTubePlayerView.setVisibility(View.GONE); // Hide for now.
            // The string resource is a format pattern given the video id as its only argument,
            // producing the thumbnail image URL.
            Image image = new Image(String.format(itemView.getContext().getString(R.string.youtube_thumbnail_url), frame.getParams().getVideoId()));
            // The thumbnail becomes clickable only after a successful load; on failure the error
            // text replaces it and any earlier click listener is removed.
            addImageRequest(frame.getImageLoader().loadInto(image, thumbnailView, new ImageLoader.CallBack() {
                @Override
                public void onSuccess() {
                    showErrorMessage(false);
                    thumbnailView.setOnClickListener(new DebouncedOnClickListener() {
                        @Override
                        public void onDebouncedClick(View view) {
                            startFullScreen();
                        }
                    });
                }

                @Override
                public void onFailure() {
                    showErrorMessage(true);
                    thumbnailView.setOnClickListener(null);
                }
            }));
        }

        private void displayInlineVideoView(final YouTubeFrame frame) {
            autoPlayDerivedFromVisibility = frame.getParams().isAutoplay();
            // The listener is attached before onPlayerInitialized stores the player, and onReady
            // returns early if the field is still null, so readiness work happens only once the
            // reference is held.
            youTubePlayerView.initialize(originalYouTubePlayer -> {
                originalYouTubePlayer.addListener(new YouTubeFramePlayerListener());
                onPlayerInitialized(originalYouTubePlayer);
            }, true);
            if (!fullScreenListenerAdded) {
            fullScreenListenerAdded = true;
            youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                @Override
                public void onYouTubePlayerEnterFullScreen() {
                    // Pausing and clearing the autoplay flag stops the inline copy from playing
                    // behind the full-screen activity that startFullScreen opens.
                    if (YouTubeFrame.ViewHolder.this.youTubePlayer != null) {
                        YouTubeFrame.ViewHolder.this.youTubePlayer.pause();
                        YouTubeFrame.ViewHolder.this.autoPlayDerivedFromVisibility = false;
                    }
                    YouTubeFrame.ViewHolder.this.startFullScreen();
                }

                @Override
                public void onYouTubePlayerExitFullScreen() {

                }
            });
            }
            // setOnTouchListener replaces any earlier listener, so calling this on every inline
            // bind does not stack handlers.
            initSeekBarTouchListenerOverride();
        }

        protected class YouTubeFramePlayerListener extends AbstractYouTubePlayerListener {

            @Override
            public void onReady() {
                // Readiness can arrive after unbind has cleared the player or the frame, in which
                // case nothing is shown or cued.
                if (youTubePlayer == null || getFrame() == null) {
                    return;
                }
                final YoutubeFrameParams params = getFrame().getParams();

                youtubePlayIcon.setVisibility(View.VISIBLE);
                youTubePlayerView.setVisibility(View.VISIBLE); //Show the player

                // cueVideo loads the video at 0 seconds without starting it; playback then starts
                // either through attemptAutoPlay or through a tap on the play icon.
                youTubePlayer.cueVideo(params.getVideoId(), 0); //Cue the video
                attemptAutoPlay(params);
                // A tap hides the icon and plays; the null check covers taps arriving after unbind
                // cleared the player.
                youtubePlayIcon.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        if (youTubePlayer != null) {
                            youtubePlayIcon.setVisibility(View.GONE); //Hide the YouTube icon
                            youTubePlayer.play();
                        }
                    }
                });
            }

            @Override
            public void onMessage(String message) {
                Timber.d(message);
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                Timber.e("Youtube player failed: %d", errorCode);
            }
        }

        @Override
        public void onAppear() {
            Timber.d("onAppear()");
            // The subclass hook runs before the visibility handling, so it sees the autoplay flag
            // and player state as they were before a pause.
            onYoutubeFrameVisibilityChanged(true);
            onVisibilityChange(true);
        }

        @Override
        public void onDisappear() {
            Timber.d("onDisappear()");
            onYoutubeFrameVisibilityChanged(false);
            onVisibilityChange(false);
        }

        @Override
        public void onVisibilityChange(boolean visible) {
            super.onVisibilityChange(visible);
            Timber.d("onVisibilityChange() visible [ %s ]", visible);
            // Example: autoplay params, frame scrolls away before the player is ready, then back;
            // the flag stays false, so onReady only cues the video.
            if (!visible) {
                autoPlayDerivedFromVisibility = false;
            }
            if (!visible && youTubePlayer != null) {
                youTubePlayer.pause();
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            Timber.d("onDestroyView()");
            // Releases the embedded player and drops the reference so later callbacks and
            // visibility events find no player to act on.
            youTubePlayerView.release();
            youTubePlayer = null;
        }

        @Override
        public void unbind() {
            super.unbind();
            Timber.d("unbind()");
            // Returns every view to a neutral state and clears both click listeners, so a recycled
            // holder cannot launch the previous frame's video before the next bind.
            thumbnailView.setImageDrawable(null);
            thumbnailView.setOnClickListener(null);
            errorMessage.setVisibility(View.INVISIBLE);
            thumbnailView.setVisibility(View.GONE);
            youtubePlayIcon.setVisibility(View.INVISIBLE);
            youtubePlayIcon.setOnClickListener(null);
            youTubePlayerView.setVisibility(View.INVISIBLE);
            youTubePlayer = null;
        }

        /**
         * Make the playback play if autoPlay is true.
         *
         * @param params the frame params
         * @return whether playback was started
         */
        protected boolean attemptAutoPlay(YoutubeFrameParams params) {
            // Only reachable when called without a ready player, since onReady already checks for
            // null before calling this.
            if (youTubePlayer == null) {
                Timber.w("Could not attempt auto play. YouTubePlayer is null");
                return false;
            } else {
                boolean autoPlay = verifyAutoPlay(params);
                if (autoPlay) {
                    youTubePlayer.play();
                }
                return autoPlay;
            }
        }

        protected boolean verifyAutoPlay(YoutubeFrameParams params) {
            // Both must hold: the params ask for autoplay and the frame has not gone invisible or
            // full screen since bind; autoplay true with the flag cleared gives false.
            return params.isAutoplay() && autoPlayDerivedFromVisibility;
        }

        private void startFullScreen() {

            // The frame is read at click time and may be gone, so the whole launch is skipped.
            final Frame frame = getFrame();

            if (frame == null) {
                Timber.w("startFullScreen called with a null frame, skipping.");
                return;
            }

            final FrameParams params = frame.getParams();
            // The cast holds as long as this holder is bound only to YouTubeFrame instances, whose
            // params are YoutubeFrameParams.
            final String videoId = ((YoutubeFrameParams) params).getVideoId();
            final String type = params.getType();

            // The tap event needs both type and video id, while the click log below needs only the
            // id.
            if ((type != null) && (videoId != null)) {
                frame.getEventBus().send(new FrameTap(type, videoId));
            } else {
                Timber.w("type: %s, and/or videoId: %s, is null, skipping event broadcast.", type, videoId);
            }

            if (videoId != null) {
                frame.logEvent(new FrameEvent("Click on video", "Click on video", videoId));
            } else {
                Timber.w("videoId is null, skipping logEvent.");
            }

            Bundle animation = ActivityOptionsCompat.makeCustomAnimation(thumbnailView.getContext(), R.anim.fade_in, R.anim.fade_out).toBundle();

            Intent youTubeIntent;
            // The app config must be an NKAppConfig or this cast throws; an absent developer key
            // forces the browser-style fallback.
            final Optional<String> youtubeDeveloperKey = ((NKAppConfig) frame.getAppConfig()).getYoutubeDeveloperKey();
            // The standalone player is used only when the YouTube app is installed, can resolve
            // the play intent, a developer key exists and the id is known; otherwise an
            // ACTION_VIEW intent opens a URL built from a format resource.
            if (YouTubeIntents.isYouTubeInstalled(thumbnailView.getContext()) && YouTubeIntents.canResolvePlayVideoIntent(thumbnailView.getContext()) && youtubeDeveloperKey.isPresent() && (videoId != null)) {
                Timber.d("YouTube app is installed, using standalone player");
                // Per the YouTube player API the arguments are start time 0 ms, autoplay on and
                // lightbox mode on; the cast requires the thumbnail's context to be an Activity.
                youTubeIntent = YouTubeStandalonePlayer.createVideoIntent((Activity) thumbnailView.getContext(), youtubeDeveloperKey.get(), videoId, 0, true, true);
            } else {
                Uri videoUri = Uri.parse(String.format(itemView.getContext().getString(R.string.youtube_video_url), videoId));
                Timber.d("YouTube isn't installed, creating ACTION_VIEW intent for %s", videoUri.toString());
                youTubeIntent = new Intent(Intent.ACTION_VIEW, videoUri);
            }

            if (videoId != null) {
                // Logged as soon as an intent is built, whether or not an activity is later found
                // to handle it.
                frame.logEvent(new FrameEvent("Video View", "Video View", videoId));
            } else {
                Timber.w("videoId is null, skipping logEvent.");
            }

            // The intent starts, with the fade animation bundle, only when isIntentSafe accepts
            // it; otherwise an error is logged and nothing opens.
            if (Util.isIntentSafe(youTubeIntent, thumbnailView.getContext())) {
                thumbnailView.getContext().startActivity(youTubeIntent, animation);
            } else {
                Timber.e("No activity available to handle this intent");
            }
        }

        /**
         * The error state hides the thumbnail entirely but leaves the play icon only invisible, so
         * it keeps its layout space in both states.
         */
        private void showErrorMessage(boolean shouldShow) {
            if (shouldShow) {
                errorMessage.setVisibility(View.VISIBLE);
                thumbnailView.setVisibility(View.GONE);
                youtubePlayIcon.setVisibility(View.INVISIBLE);
            } else {
                errorMessage.setVisibility(View.INVISIBLE);
                thumbnailView.setVisibility(View.VISIBLE);
                youtubePlayIcon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        /**
         * Place to do any action, subclasses as necessary. Override and call super.
         *
         * @param visible visible
         */
        protected void onYoutubeFrameVisibilityChanged(boolean visible) {
            // Until the inline player exists there is nothing to update, and the thumbnail-only
            // mode never creates one.
            if (youTubePlayer == null) {
                Timber.d("Player not instantiated yet. Returning...");
                return;
            }

            if (visible) {
                // Only when the player reports state 2 is the static thumbnail hidden and the
                // controls pinned visible.
                if (youTubePlayer.getCurrentState() == 2) {
                    thumbnailView.setVisibility(View.GONE); //Stop showing the static thumbnail
                    // Show the controls permanently.
                    youTubePlayerView.getPlayerUIController().showUI(true);
                }
            }
        }

        /**
         * The only place the player field is set; an override that skips super leaves it null, so
         * onReady, autoplay and pausing all do nothing.
         */
        protected void onPlayerInitialized(YouTubePlayer youtubePlayer) {
            this.youTubePlayer = youtubePlayer;
        }

        /**
         * During a seek-bar press the controls stop fading and ancestors stop intercepting, so a
         * scrolling container cannot steal the horizontal drag; up or cancel restores both, and
         * the event still reaches the seek bar's own onTouchEvent.
         */
        private void initSeekBarTouchListenerOverride() {
            View seekBar = youTubePlayerView.findViewById(R.id.seek_bar);
            seekBar.setOnTouchListener((view, event) -> {
                ViewParent parent = view.getParent();
                final PlayerUIController playerUIController = youTubePlayerView.getPlayerUIController();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setAllowPlaybackUIControllerFade(playerUIController, false);
                        attemptClaimDrag(parent, true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        attemptClaimDrag(parent, false);
                        setAllowPlaybackUIControllerFade(playerUIController, true);
                        break;
                }

                return view.onTouchEvent(event); // handle seekbar touches.
            });
        }

        /**
         * Each loop step moves up first and then calls, so the calls go to the grandparent of the
         * seek bar and every ancestor above it, ending at the first ancestor that is not a
         * ViewGroup.
         */
        private void attemptClaimDrag(ViewParent parent, boolean isDrag) {
            while (parent instanceof ViewGroup) {
                parent = parent.getParent();
                parent.requestDisallowInterceptTouchEvent(isDrag);
            }
        }

        private void setAllowPlaybackUIControllerFade(PlayerUIController playerUIController, boolean allow) {
            try {
                // getDeclaredField searches only the runtime class itself, not its superclasses;
                // if the field is missing or inaccessible the error is logged and fading behaves
                // as before.
                Field field = playerUIController.getClass().getDeclaredField("canFadeControls");
                field.setAccessible(true);
                field.setBoolean(playerUIController, allow);
                // The prefix completes the word as "Allowing" or "Disallowing".
                Timber.d("%sllowing PlayerUIController fade.", (allow ? "A" : "Disa"));
            } catch (NoSuchFieldException e) {
                Timber.e(e);
            } catch (IllegalAccessException e) {
                Timber.e(e);
            }
        }
    }
}
