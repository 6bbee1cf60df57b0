/*
 * Plays an animated GIF inside a frame. Factory builds a GifFrame from GifFrameParams under the
 * "gif" key, and ViewHolderFactory inflates the layout for the matching view type. On bind,
 * ViewHolder downloads the image to a file through Glide on the frame's high-priority scheduler.
 * GifSubscriber then passes the decoded GifDrawable to onGifReady on the main thread. Playback
 * state lives in the drawable and in the stoppedPlaying flag: stop() sets the flag so visibility
 * changes won't restart playback, and start() clears it.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.GifFrameParams;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

import timber.log.Timber;

public class GifFrame extends com.news.screens.frames.Frame<GifFrameParams> {

    /**
     * getViewType and getViewTypes must return this same string so the registry routes GifFrame
     * instances to this holder.
     */
    private static final String VIEW_TYPE_GIF = "GifFrame.VIEW_TYPE_GIF";

    public GifFrame(Context context, GifFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {

    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_GIF;
    }

    public static class Factory implements FrameFactory<GifFrameParams> {
        @Override
        public String typeKey() {
            return "gif";
        }

        @Override
        public Frame make(Context context, GifFrameParams params) {
            return new GifFrame(context, params);
        }

        @Override
        public Class<GifFrameParams> paramClass() {
            return GifFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent,
                                         String viewType) {
            return new ViewHolder(
                    inflater.inflate(R.layout.gif_frame, parent, false)
            );
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_GIF};
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<GifFrame> implements AnimationListener {

        private final ImageView imageView;
        private final ImageView playButton;
        private final ViewGroup viewGroup;
        /**
         * Set by stop() and cleared by start(). While it is true, onVisibilityChange leaves the
         * animation stopped when the view becomes visible again.
         */
        private boolean stoppedPlaying = false;

        /**
         * Null until the download completes, and null again after unbind. Every playback path
         * checks it before use.
         */
        private GifDrawable gifDrawable;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast requires the root of R.layout.gif_frame to be a RelativeLayout; any other
            // root throws ClassCastException here.
            this.viewGroup = (RelativeLayout) itemView;
            this.imageView = itemView.findViewById(R.id.gif_frame_view);
            this.playButton = itemView.findViewById(R.id.btn_play);
        }

        @Override
        public void bind(GifFrame frame) {
            super.bind(frame);

            // Listeners are reassigned on every bind, so a recycled holder never keeps callbacks
            // from its previous frame.
            playButton.setOnClickListener(view -> {
                if (gifDrawable == null) {
                    Timber.w("Click triggered but the gif drawable is null, skipping.");
                    return;
                }
                // A manual replay always loops without end (loop count 0). The listener is removed
                // so onAnimationCompleted cannot stop it after one pass, even when the params say
                // not to loop.
                gifDrawable.removeAnimationListener(this);
                gifDrawable.setLoopCount(0);
                this.start();
            });

            // Tapping the image stops playback and sets stoppedPlaying, so the gif stays stopped
            // when scrolled back into view.
            imageView.setOnClickListener(view -> stop());

            // The download and decode block, so they run off the main thread. Results are observed
            // on the main thread because onGifReady touches views.
            final Single<GifDrawable> gifSingle = GifObservable.instance.call(frame, itemView)
                    .subscribeOn(frame.getSchedulersProvider().highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread());

            final GifSubscriber gifSubscriber = new GifSubscriber();

            // Adding the subscription to the holder's disposable lets unbind cancel a load that is
            // still in flight.
            getDisposable().add(gifSingle.subscribe(gifSubscriber::onSuccess, gifSubscriber::onError));
        }

        @Override
        public void unbind() {
            super.unbind();
            // The image is cleared and the load cancelled before the listener is detached, so a
            // recycled holder neither shows nor reacts to the old gif.
            imageView.setImageDrawable(null);
            getDisposable().dispose();
            if (gifDrawable != null) {
                gifDrawable.removeAnimationListener(this);
                gifDrawable = null;
            }
        }

        @Override
        public void onVisibilityChange(boolean visible) {
            super.onVisibilityChange(visible);

            // Visibility can change before the gif has loaded. In that case nothing happens here,
            // and onGifReady later decides the initial state.
            if(gifDrawable == null) {
                Timber.w("onVisibilityChange called but gifDrawable is null, skipping.");
                return;
            }

            // When visible, playback resumes unless the user or a finished one-shot run stopped
            // it. When hidden, pause() shows the play button but leaves stoppedPlaying unchanged.
            if (visible) {
                if (!stoppedPlaying)
                    this.start();
            } else {
                this.pause();
            }
        }

        private void onGifReady(final GifDrawable gif) {
            // The drawable is stored and displayed before the frame check, so it still appears
            // even if the frame has gone.
            this.gifDrawable = gif;
            imageView.setImageDrawable(gif);

            final GifFrame frame = getFrame();
            if (frame == null) {
                Timber.w("onGifReady called but frame is null, skipping.");
                return;
            }
            if(gifDrawable == null) {
                Timber.w("onGifReady called but gifDrawable is null, skipping.");
                return;
            }
            final GifFrameParams params = frame.getParams();


            // With autoplay off, stop() shows the play button and keeps the gif still through
            // visibility changes.
            if (!params.isAutoPlay()) {
                this.stop();
            } else {
                if (params.isLooping()) {
                    // A loop count of 0 means the animation repeats without end.
                    gifDrawable.setLoopCount(0);
                } else {
                    // A one-shot run plays a single loop. The listener then calls stop() in
                    // onAnimationCompleted, which brings back the play button for a replay.
                    gifDrawable.setLoopCount(1);
                    gifDrawable.addAnimationListener(this);
                }
                this.start();
            }

        }

        /**
         * Start the gif
         * hide the play button
         */
        private void start() {
            stoppedPlaying = false;
            if(gifDrawable != null)
                gifDrawable.start();
            else
                Timber.w("start called but gifDrawable is null, not starting.");
            viewGroup.findViewById(R.id.btn_play).setVisibility(View.INVISIBLE);
        }

        /**
         * Pause if playing
         * show the play button
         */
        private void pause() {
            if(gifDrawable != null)
                gifDrawable.pause();
            else
                Timber.w("pause called but gifDrawable is null, not pausing.");
            viewGroup.findViewById(R.id.btn_play).setVisibility(View.VISIBLE);
        }

        /**
         * Stop playing and keep it stopped when visibility changes
         * show the play button
         */
        private void stop() {
            stoppedPlaying = true;
            if(gifDrawable != null)
                gifDrawable.stop();
            else
                Timber.w("stop called but gifDrawable is null, not stopping.");
            viewGroup.findViewById(R.id.btn_play).setVisibility(View.VISIBLE);

        }

        /**
         * Called only while the listener is attached. Looping frames ignore it; non-looping frames
         * stop here.
         */
        @Override
        public void onAnimationCompleted(int loopNumber) {
            final GifFrame frame = getFrame();
            if (frame != null && !frame.getParams().isLooping()) {
                this.stop();
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            // Opts into visibility callbacks, which onVisibilityChange relies on to pause and
            // resume.
            return true;
        }

        /**
         * bind uses only onSuccess and onError, through method references, so onSubscribe is never
         * reached.
         */
        private class GifSubscriber implements SingleObserver<GifDrawable> {
            @SuppressWarnings("all")
            @Override
            public void onSubscribe(Disposable d) {
            } // no-op

            @Override
            public void onSuccess(GifDrawable gif) {
                onGifReady(gif);
                // Layout is requested again because the newly set drawable can change the frame's
                // measured size.
                requestLayout();
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged. gifDrawable stays null, so later taps on the play
                // button log a warning and return.
                Timber.e(e, "Error loading gif");
            }
        }

        private static class GifObservable {
            public static final GifObservable instance = new GifObservable();

            public Single<GifDrawable> call(GifFrame frame, View itemView) {
                return Single.create(emitter -> {
                    // A missing image gives a null URL, which is passed on to Glide unchanged. Any
                    // exception from the blocking get() or from decoding becomes an onError
                    // through Single.create.
                    String imageUrl = Optional.ofNullable(frame.getParams().getImage())
                            .map(Image::getUrl).orElse(null);
                    final Uri url;

                    if (imageUrl != null) {
                        url = frame.getImageUriTransformer().transform(imageUrl);
                    } else {
                        url = null;
                    }

                    // submit().get() blocks the calling thread until the file is ready, which is
                    // why bind subscribes on a background scheduler.
                    File file = Glide.with(itemView).asFile().load(url).submit().get();
                    // If unbind disposed the subscription during the download, nothing is emitted
                    // to the recycled holder.
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(new GifDrawable(file));
                    }
                });
            }
        }
    }

}
