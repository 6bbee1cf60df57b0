/*
 * Gallery page for animated GIFs. When the page is built it starts a background fetch that
 * downloads the image file with Glide. The file is decoded into a GifDrawable, which is delivered
 * on the main thread and then loops on an ImageView. A tap on the image pauses or resumes the
 * animation. The subscription is disposed when the object is finalized.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.TextScale;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

import timber.log.Timber;

public class GifGalleryItem extends GalleryItem {

    private final ImageUriTransformer transformer;
    private ImageView imageView;
    /**
     * Tracks whether the GIF is currently paused; the tap listener flips it after each tap.
     */
    private boolean paused;
    private Disposable disposable;


    public GifGalleryItem(Context context, TextScale textScale, ImageData imageData, ImageUriTransformer transformer, Map<String, ColorStyle> colorStyles) {
        super(context, textScale, imageData, colorStyles);
        this.transformer = transformer;

        paused = false;
    }

    protected View inflateContentView() {
        imageView = new ImageView(getContext());
        // The download runs on the IO scheduler and the result is handled on the main thread,
        // because the ImageView may only be touched there. Errors are only logged, which leaves
        // the image blank.
        disposable = GifObservable.instance.call(getImageData(), imageView, transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGifReady, Timber::e);

        return imageView;
    }

    private void onGifReady(final GifDrawable gif) {
        if (gif == null) {
            Timber.w("onGifReady called with a null gif, skipping.");
            return;
        }

        if (imageView != null) {
            imageView.setImageDrawable(gif);
            // A new listener is set for each drawable, so every tap toggles the GIF that is
            // currently shown.
            imageView.setOnClickListener(view -> {
                if (paused) {
                    gif.start();
                } else {
                    gif.pause();
                }
                paused = !paused;
            });
        } else {
            Timber.w("onGifReady called with a null imageView, skipping imageView setup.");
        }
        // A loop count of 0 makes the GIF library loop the animation without end.
        gif.setLoopCount(0);
        gif.start();
    }

    @Override
    protected void finalize() throws Throwable {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        super.finalize();
    }

    private static class GifObservable {
        private static final GifObservable instance = new GifObservable();

        /**
         * submit().get() blocks until the file is ready, which is why callers subscribe on a
         * background scheduler. The result is dropped if the subscriber has already disposed.
         */
        public Single<GifDrawable> call(ImageData imageData, View view, ImageUriTransformer transformer) {
            return Single.create(emitter -> {
                final File file = Glide.with(view)
                        .asFile()
                        .load(transformer.transform(imageData.getImage().getUrl(), 0, 0))
                        .submit()
                        .get();

                if (!emitter.isDisposed()) {
                    emitter.onSuccess(new GifDrawable(file));
                }
            });
        }
    }
}
