// Stand-in for com.bumptech.glide.RequestBuilder (Glide). It does the work of a request: shows the
// placeholder, fetches the URL over HTTP (OkHttp) on a background thread, decodes the bytes with
// BitmapFactory and hands the result to the view or target on the main thread; a failed fetch or
// decode shows the error drawable. No disk or memory cache. Bytes, a bitmap or a
// drawable can be loaded instead of a URL; transform(RoundedCorners) rounds the image, listener hears a load into a view,
// addListener a load by submit(width, height).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder<T> implements com.bumptech.glide.request.BaseRequestOptions {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-standin-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final boolean asBitmap;
    /** asFile(): submit() hands back the fetched bytes saved in a file of the cache folder. */
    boolean asFile;
    private String url;
    private int placeholderId;
    private int errorId;
    private Drawable errorDrawable;
    private boolean centerCrop;
    private boolean circleCrop;
    private com.bumptech.glide.load.resource.bitmap.RoundedCorners roundedCorners;
    private com.bumptech.glide.request.RequestListener<T> viewListener;
    private byte[] sourceBytes;
    private Bitmap sourceBitmap;

    RequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    /** Encoded image bytes: decoded, nothing fetched. */
    public RequestBuilder<T> load(byte[] bytes) {
        this.sourceBytes = bytes;
        return this;
    }

    /** A bitmap: shown as it is. */
    public RequestBuilder<T> load(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        return this;
    }

    /** A drawable: shown as its bitmap when it has one. */
    public RequestBuilder<T> load(Drawable drawable) {
        this.sourceBitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        return this;
    }

    /** The stand-in does not resize, so the image keeps its size. */
    public RequestBuilder<T> override(int width, int height) {
        return this;
    }

    public RequestBuilder<T> override(int size) {
        return this;
    }

    /** downsample(strategy): no downsampling here. */
    @Override
    public RequestBuilder<T> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return this;
    }

    private com.bumptech.glide.request.RequestListener<T> listener;

    public RequestBuilder<T> addListener(com.bumptech.glide.request.RequestListener<T> requestListener) {
        listener = requestListener;
        return this;
    }

    /** Loads without a view and reports to the listener set by addListener. */
    @SuppressWarnings("unchecked")
    public RequestBuilder<T> submit(int width, int height) {
        final com.bumptech.glide.request.RequestListener<T> requestListener = listener;
        final String model = url;
        // The target a submitted load reports to: it keeps the loaded resource, as a future target does.
        final Target<T> submitTarget = new Target<T>() {
            private T result;

            @Override
            public void onLoadStarted(android.graphics.drawable.Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                result = null;
            }

            @Override
            public void onResourceReady(T resource, com.bumptech.glide.request.transition.Transition<? super T> transition) {
                result = resource;
            }

            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
                result = null;
            }
        };
        start(bitmap -> {
            if (requestListener == null) {
                return;
            }
            if (bitmap == null) {
                requestListener.onLoadFailed(new com.bumptech.glide.load.engine.GlideException("Failed to load " + model), model, submitTarget, true);
            } else {
                Bitmap scaled = width > 0 && height > 0 ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap;
                T resource = asBitmap ? (T) scaled : (T) new BitmapDrawable(context.getResources(), scaled);
                requestListener.onResourceReady(resource, model, submitTarget, com.bumptech.glide.load.DataSource.REMOTE, true);
            }
        });
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<T> error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestBuilder<T> error(Drawable drawable) {
        errorDrawable = drawable;
        return this;
    }

    public RequestBuilder<T> centerCrop() {
        centerCrop = true;
        return this;
    }

    /** The decoded image is cut to the largest centred circle. */
    public RequestBuilder<T> circleCrop() {
        circleCrop = true;
        return this;
    }

    /** The decoded image's corners are rounded. */
    public RequestBuilder<T> transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners transformation) {
        roundedCorners = transformation;
        return this;
    }

    /** Told of a load into a view (into(ImageView)); when it handles the result, the view is left alone. */
    public RequestBuilder<T> listener(com.bumptech.glide.request.RequestListener<T> requestListener) {
        viewListener = requestListener;
        return this;
    }

    private static Bitmap circle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(out);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new android.graphics.BitmapShader(source, android.graphics.Shader.TileMode.CLAMP,
                android.graphics.Shader.TileMode.CLAMP));
        canvas.translate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        canvas.drawCircle(source.getWidth() / 2f, source.getHeight() / 2f, size / 2f, paint);
        return out;
    }

    /** Nothing is cached here, so every strategy reads the network. */
    public RequestBuilder<T> diskCacheStrategy(Object strategy) {
        return this;
    }

    /** Results are shown at once, without an animated transition. */
    public RequestBuilder<T> transition(Object options) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public com.bumptech.glide.request.target.ViewTarget<ImageView, T> into(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Drawable placeholder = drawable(placeholderId);
        view.setImageDrawable(placeholder);
        view.setTag(this);
        final com.bumptech.glide.request.target.ViewTarget<ImageView, T> target = new com.bumptech.glide.request.target.ViewTarget<>(view);
        final com.bumptech.glide.request.RequestListener<T> requestListener = viewListener;
        final String model = url;
        start(bitmap -> {
            if (view.getTag() != this) {
                return; // a later request took over this view
            }
            Drawable result = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
            boolean handled = requestListener != null && (result == null
                    ? requestListener.onLoadFailed(new com.bumptech.glide.load.engine.GlideException("Failed to load " + model), model, target, true)
                    : requestListener.onResourceReady(asBitmap ? (T) bitmap : (T) result, model, target, com.bumptech.glide.load.DataSource.REMOTE, true));
            if (!handled) {
                view.setImageDrawable(result != null ? result : (errorDrawable != null ? errorDrawable : drawable(errorId)));
            }
        });
        return target;
    }

    @SuppressWarnings("unchecked")
    public <Y extends Target<T>> Y into(Y target) {
        target.onLoadStarted(drawable(placeholderId));
        start(bitmap -> {
            if (bitmap == null) {
                target.onLoadFailed(errorDrawable != null ? errorDrawable : drawable(errorId));
            } else if (asBitmap) {
                target.onResourceReady((T) bitmap, null);
            } else {
                target.onResourceReady((T) new BitmapDrawable(context.getResources(), bitmap), null);
            }
        });
        return target;
    }

    private Drawable drawable(int resourceId) {
        return resourceId == 0 ? null : context.getDrawable(resourceId);
    }

    private interface Delivery {
        void deliver(Bitmap bitmap);
    }

    private void start(Delivery delivery) {
        final String source = url;
        final byte[] bytesSource = sourceBytes;
        final Bitmap bitmapSource = sourceBitmap;
        LOADER.execute(() -> {
            final Bitmap result = fetch(source, bytesSource, bitmapSource);
            MAIN.post(() -> delivery.deliver(result));
        });
    }

    /** Fetches and decodes the source (on the calling thread); null when it can't be had. */
    private Bitmap fetch(String source, byte[] bytesSource, Bitmap bitmapSource) {
        Bitmap bitmap = null;
        if (bitmapSource != null) {
            bitmap = bitmapSource;
        } else if (bytesSource != null) {
            bitmap = BitmapFactory.decodeByteArray(bytesSource, 0, bytesSource.length);
        } else if (source != null && !source.isEmpty()) {
            try (Response response = CLIENT.newCall(new Request.Builder().url(source).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    byte[] bytes = response.body().bytes();
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            } catch (Exception e) {
                bitmap = null;
            }
        }
        if (roundedCorners != null && bitmap != null) {
            bitmap = roundedCorners.transform(bitmap);
        }
        return circleCrop && bitmap != null ? circle(bitmap) : bitmap;
    }

    public RequestBuilder<T> load(android.net.Uri uri) {
        return load(uri == null ? null : uri.toString());
    }

    /**
     * submit(): loads without a view; the future's get() waits (off the main thread) for the
     * loaded resource and throws when the load failed.
     */
    @SuppressWarnings("unchecked")
    public java.util.concurrent.Future<T> submit() {
        final String source = url;
        final byte[] bytesSource = sourceBytes;
        final Bitmap bitmapSource = sourceBitmap;
        final String model = url;
        if (asFile) {
            return LOADER.submit(() -> (T) saveToFile(source));
        }
        return LOADER.submit(() -> {
            Bitmap bitmap = fetch(source, bytesSource, bitmapSource);
            if (bitmap == null) {
                throw new com.bumptech.glide.load.engine.GlideException("Failed to load " + model);
            }
            return asBitmap ? (T) bitmap : (T) new BitmapDrawable(context.getResources(), bitmap);
        });
    }

    private java.io.File saveToFile(String source) throws Exception {
        if (source == null || source.isEmpty()) {
            throw new com.bumptech.glide.load.engine.GlideException("Failed to load " + source);
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(source).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new com.bumptech.glide.load.engine.GlideException("Failed to load " + source);
            }
            java.io.File file = java.io.File.createTempFile("glide", null, context.getCacheDir());
            java.nio.file.Files.write(file.toPath(), response.body().bytes());
            return file;
        }
    }
}
