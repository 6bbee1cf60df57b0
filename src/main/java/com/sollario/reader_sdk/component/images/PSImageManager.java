/*
 * Loads images into ImageViews and fetches raw image bytes. It uses a bitmap LRU cache, the
 * download cache manager, the content manager and Glide. The public loadImage runs on a
 * PSThreadManager task. It first sets up the placeholder, fallback and error drawables. It then
 * looks for the image in the memory cache, then in a cached entry (memory, then disk, unless the
 * entry is expired while the device is online), and finally fetches it through the content
 * manager. The private loadImage decrypts the bytes if asked, sizes them to the screen and calls
 * Glide on the UI thread. Every load needs the view's R.id.tag_imageUrl tag to equal the url, and
 * this is checked again just before display. Placeholder, error and fallback drawables and urls
 * are shared state that downloadImageResource writes and the load methods read.
 */
package com.sollario.reader_sdk.component.images;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;
import com.sollario.reader_sdk.component.downloads2.cache.ICacheManager;
import com.sollario.reader_sdk.component.encryption.IEncryptionManager;
import com.sollario.reader_sdk.component.encryption.PSEncryptionManager;
import com.sollario.reader_sdk.component.listener.Listeners;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.styling.PSStylingManager;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.DeviceUtils;
import com.sollario.utilities.NetworkUtils;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * Most public methods catch Throwable and pass it to ReaderManager.reportError or to a listener
 * instead of throwing. Callers therefore learn of failures only through callbacks, or not at all
 * when no listener is given.
 */
public class PSImageManager extends BaseManager implements IImageManager {

    private static final String TAG = "PS_" + PSImageManager.class.getSimpleName();

    /**
     * These three supply cached entries, network fetching and image decryption. All three come
     * from the reader manager passed to the constructor.
     */
    private ICacheManager mCacheManager;
    private IContentManager mContentManager;
    private IEncryptionManager mEncryptionManager;
    /**
     * Index 0 is compared with image widths and index 1 with heights whenever a decode size is
     * chosen. This happens in loadBytesAsDrawable and in the private loadImage.
     */
    private int[] mScreenSize;

    /**
     * Each url names the last placeholder, error or fallback image that downloadImageResource
     * decoded and stored, or whatever a setter last wrote. In this class the paired drawables are
     * written only by that download, so a url set through a setter can sit next to a drawable that
     * belongs to an earlier url.
     */
    protected String mPlaceHolderUrl, mErrorUrl, mFallbackUrl;
    protected Drawable mPlaceHolder, mError, mFallback;
    /**
     * These are manager-wide defaults. The private loadImage uses the placeholder and error values
     * when the request's ImageOptions gives none. Fallback images use only the options' own scale
     * type there, so the fallback default is only returned by its getter.
     */
    private ImageView.ScaleType mPlaceholderScaleType = ImageView.ScaleType.FIT_CENTER;
    private ImageView.ScaleType mErrorScaleType = ImageView.ScaleType.FIT_CENTER;
    private ImageView.ScaleType mFallbackScaleType = ImageView.ScaleType.FIT_CENTER;

    /**
     * Keys are image or resource urls. Values are decoded Bitmaps measured in kilobytes by sizeOf,
     * so the limit given to the constructor is a kilobyte budget.
     */
    private final LruCache<String, Bitmap> mMemCache;
    private RequestOptions mDefaultRequestOptions;

    /**
     * The memory cache is created before the try block, so it exists even when reading the screen
     * size or the other managers throws. Such a failure is reported and leaves those fields null.
     */
    public PSImageManager(IReaderManager readerManager) {
        super(readerManager);

        // Max available VM memory in kilobytes.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;

        // For example, a 256 MB heap gives 262144 KB and a cache of 32768 KB. A 1080x1500
        // ARGB_8888 bitmap is 6480000 bytes, counted as 6328 KB. About five such bitmaps fit
        // before the least recently used one is evicted.
        mMemCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                try {
                    final int bitmapSize = bitmap.getByteCount() / 1024;
                    // Bitmaps under 1 KB are counted as 1, so every entry uses part of the budget.
                    return bitmapSize == 0 ? 1 : bitmapSize;
                }catch(Throwable t)
                {
                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                }
                // This is reached only after measuring the bitmap failed; that entry is then
                // counted as taking no space.
                return 0;
            }
        };

        try {
            // This is read once. The sizing code later reads two entries from this array on every
            // byte load.
            mScreenSize = DeviceUtils.getScreenSize(mApplication);
            mCacheManager = readerManager.getCacheManager();
            mContentManager = readerManager.getContentManager();
            mEncryptionManager = readerManager.getEncryptionManager();

            // These are the Glide defaults for every request this class builds: no disk cache, no
            // Glide memory cache and IMMEDIATE priority. The LruCache above is therefore the only
            // in-memory reuse, and each Glide request decodes its source again. A priority set
            // through RequestOptionsBuilder is merged on top and replaces IMMEDIATE.
            mDefaultRequestOptions = new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).priority(Priority.IMMEDIATE).skipMemoryCache(true);
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * A bitmap is stored only when its key is absent, so an existing entry is never replaced. The
     * lock makes the check and the put one step against other callers of this method.
     */
    public void addToMemCache(String key, Bitmap bitmap) {
        try {
            synchronized (mMemCache) {
                if (getBitmapFromMemCache(key) == null) {
                    mMemCache.put(key, bitmap);
                }
            }
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Returns true only when the view's R.id.tag_imageUrl tag equals url. A missing or different
     * tag, for example after the view was rebound to another url, is logged and returns false. The
     * load paths that call this then stop.
     */
    public boolean checkTag(View imageView, String url) {
        try {
            Object tag = imageView.getTag(R.id.tag_imageUrl);
            if (tag != null) {
                if (tag.equals(url)) {
                    return true;
                } else
                    Log.e(TAG, "Tag does not match: " + url);
            } else
                Log.e(TAG, "Missing tag on image, expected: " + url);
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return false;
    }

    @Override
    public void downloadImage(Context context, String url, IContentManager.IContentListener<ByteContent> imageContentListener) {
        downloadImage(context, url, new ImageOptions(), imageContentListener);
    }

    @Override
    public void downloadImage(final Context context, final String url, final ImageOptions options, final IContentManager.IContentListener<ByteContent> imageContentListener) {
        try {
            // The returned drawable is not kept. If options.fallbackResource does not resolve, the
            // exception reaches the outer catch, nothing is submitted and imageContentListener is
            // never called.
            ContextCompat.getDrawable(mApplication, options.fallbackResource);

            final IContentManager.IContentListener<ByteContent> contentListener = new IContentManager.IContentListener<ByteContent>() {

                @Override
                public void deliverContent(ByteContent content) {
                    try {
                        if (imageContentListener != null)
                            imageContentListener.deliverContent(content);
                    } catch (Throwable t) {
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }
                }

                @Override
                public void failed(ContentException exception) {
                    try {
                        if (imageContentListener != null)
                            imageContentListener.failed(exception);
                    } catch (Throwable t) {
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }
                }

            };

            // All lookups run in a PSThreadManager task, so this method returns at once. The
            // listener is called later, from whichever thread completes the work.
            PSThreadManager.getInstance().submit(() -> {
                try {
                    Bitmap bitmap = null;

                    if (options.useMemCache)
                        bitmap = getBitmapFromMemCache(url);

                    if (bitmap == null) {
                        // Turns a cache or content-manager result into one callback. A ByteContent
                        // with non-null bytes is passed on unchanged. A null content or null bytes
                        // becomes an INVALID_IMAGE failure. An exception while delivering becomes
                        // an UNKNOWN failure after it is reported.
                        final IContentManager.IContentListener<ByteContent> contentListener1 = new IContentManager.IContentListener<ByteContent>() {

                            @Override
                            public void deliverContent(ByteContent content) {
                                try {
                                    if (content != null) {
                                        final byte[] data = content.getContent();
                                        if (data != null) {
                                            if (imageContentListener != null)
                                                imageContentListener.deliverContent(content);
                                        } else {
                                            if (imageContentListener != null)
                                                imageContentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE, TAG));
                                        }
                                    } else {
                                        if (imageContentListener != null)
                                            imageContentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE, TAG));
                                    }
                                } catch (Throwable t) {
                                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                    if (imageContentListener != null)
                                        imageContentListener.failed(new ContentException(ContentException.Reason.UNKNOWN, TAG));
                                }
                            }

                            @Override
                            public void failed(ContentException exception) {
                                try {
                                    Log.e(TAG, "Failed to load image2: " + url);
                                    if (imageContentListener != null)
                                        imageContentListener.failed(exception);
                                } catch (Throwable t) {
                                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                }
                            }

                        };

                        // A url rejected by PSUtils.isValidUrl fails at once with an Empty Image
                        // URL exception, and nothing is fetched.
                        if (PSUtils.isValidUrl(url)) {
                            if (options.checkForDownloaded) {
                                // If the cache lookup fails, the content manager fetches the image
                                // instead. A found entry is served from its in-memory bytes or
                                // from disk. If the entry is expired while online, or has no bytes
                                // in either place, the image is fetched through the content
                                // manager.
                                ICacheManager.CacheDaoListener listener = new ICacheManager.CacheDaoListener() {
                                    @Override
                                    public void failure(String message, ContentException ce) {
                                        try {
                                            mContentManager.getImage(url, new ContentOptions(options), contentListener1);
                                        } catch (Throwable t) {
                                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                        }
                                    }

                                    @Override
                                    public void success(CachedObject cachedObject) {
                                        if (cachedObject != null) {
                                            try {
                                                /*************************************************************************
                                                 * entry expired so should download again
                                                 *************************************************************************/
                                                if (NetworkUtils.isConnected(mApplication)
                                                        && cachedObject.isExpired()
                                                        && !cachedObject.isFromZip()) {
                                                    // An expired entry is fetched again only when the
                                                    // device is connected and the entry did not come
                                                    // from a zip. When offline, or for zip entries, the
                                                    // stale bytes below are still served.
                                                    mContentManager.getImage(url, new ContentOptions(options), contentListener1);
                                                    return;
                                                }

                                                // This is set before either ByteContent below is
                                                // built from the entry.
                                                cachedObject.setIsFromCache(true);

                                                // let's check if we have it in memory
                                                if (cachedObject.data != null) {
                                                    // Bytes already held by the entry are delivered
                                                    // without reading the disk.
                                                    ByteContent byteContent = new ByteContent(cachedObject);
                                                    contentListener1.deliverContent(byteContent);
                                                    return;
                                                }

                                                // check disk
                                                if (!TextUtils.isEmpty(cachedObject.getDirPath()))
                                                    cachedObject.data = mCacheManager.getCachedBytesFromDisk(cachedObject);
                                                // getCachedBytesFromDisk runs only when the entry
                                                // names a directory. Its result is written back into
                                                // cachedObject.data, so the entry keeps the bytes
                                                // afterwards.
                                                if (cachedObject.data != null) {
                                                    ByteContent byteContent = new ByteContent(cachedObject);
                                                    contentListener1.deliverContent(byteContent);
                                                    return;
                                                }
                                            } catch (Throwable t) {
                                                // An exception while reading the entry fails the
                                                // request here and does not fall through to the
                                                // network fetch below.
                                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                                try {
                                                    if (imageContentListener != null)
                                                        imageContentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                                } catch (Throwable t2) {
                                                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t2));
                                                }
                                                return;
                                            }
                                        }
                                        // Reached when cachedObject is null or has no bytes in
                                        // memory or on disk.
                                        try {
                                            mContentManager.getImage(url, new ContentOptions(options), contentListener1);
                                        } catch (Throwable t) {
                                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                        }
                                    }
                                };
                                mCacheManager.getCachedObjectByUrl(url, listener);
                            } else
                                mContentManager.getImage(url, new ContentOptions(options), contentListener1);
                        } else {
                            if (imageContentListener != null)
                                imageContentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, new Exception("Empty Image URL")));
                        }
                    } else {    // we have a MEM CACHE bitmap so pass it on
                        try {
                            // The memory cache holds only decoded Bitmaps, so the bitmap is
                            // re-encoded to PNG to give the listener bytes. PNG is lossless and
                            // Android ignores the quality value 100 for it. The resulting bytes
                            // need not match the file that was first downloaded.
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            byte[] data = stream.toByteArray();
                            ByteContent simpleContent = new ByteContent();
                            simpleContent.setContent(data);

                            if (imageContentListener != null)
                                imageContentListener.deliverContent(simpleContent);
                        } catch (Throwable t) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));

                            if (imageContentListener != null)
                                imageContentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                        }
                    }
                } catch (Throwable t) {
                    // Any other exception in the task is reported and then fails the request with
                    // EXCEPTION.
                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    if (imageContentListener != null)
                        imageContentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                }
            });
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Downloads one placeholder, error or fallback image, decodes it through loadBytesAsDrawable,
     * and may store the drawable and url in the matching manager field. The listener gets the
     * Drawable on success. It gets null for an invalid url, a failed fetch, missing bytes, an
     * exception or a Glide decode failure.
     */
    protected void downloadImageResource(final String url, ImageOptions options, final Listeners.SimpleResult<Drawable> listener, final RESOURCE_TYPE resourceType) {
        try {
            if (PSUtils.isValidUrl(url)) {
                final IContentManager.IContentListener<ByteContent> contentListener = new IContentManager.IContentListener<ByteContent>() {

                    @Override
                    public void deliverContent(ByteContent content) {
                        if (content != null) {
                            // Null bytes or an exception while starting the decode give the
                            // listener null. A failed decode gives null through onLoadFailed.
                            try {
                                byte[] bytes = content.getContent();
                                if (bytes != null) {
                                    // An empty RequestOptions means only the manager defaults
                                    // apply. The result arrives only through this listener,
                                    // because the target inside loadBytesAsDrawable ignores it.
                                    loadBytesAsDrawable(bytes, new RequestOptions(), new com.bumptech.glide.request.RequestListener<Drawable>() {

                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                            try {
                                                if (e != null)
                                                    e.printStackTrace();
                                                else Log.e(TAG, "Error loading placeholder");
                                                if (listener != null)
                                                    listener.result(null);
                                            } catch (Throwable t) {
                                                t.printStackTrace();
                                            }

                                            // Returning false lets Glide go on and notify its
                                            // target as usual.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                            try {
                                                // A drawable is stored only when url equals the
                                                // options url for its type; the three-argument
                                                // overload builds options that pass this test. The
                                                // last branch does not test resourceType. Whenever
                                                // the first two tests fail, a url equal to
                                                // options.fallbackUrl is stored as the fallback.
                                                if (resourceType == RESOURCE_TYPE.PLACEHOLDER && url.equals(options.placeholderUrl)) {
                                                    mPlaceHolder = drawable;
                                                    mPlaceHolderUrl = url;
                                                } else if (resourceType == RESOURCE_TYPE.ERROR && url.equals(options.errorUrl)) {
                                                    mError = drawable;
                                                    mErrorUrl = url;
                                                } else if (url.equals(options.fallbackUrl)) {
                                                    mFallback = drawable;
                                                    mFallbackUrl = url;
                                                }

                                                // Only BitmapDrawable results are cached. They are
                                                // keyed by the resource url, which is where the
                                                // public loadImage looks for a placeholder before
                                                // downloading one.
                                                if (options.useMemCache && drawable instanceof BitmapDrawable)
                                                    addToMemCache(url, ((BitmapDrawable) drawable).getBitmap());

                                                if (listener != null)
                                                    listener.result(drawable);
                                            } catch (Throwable t) {
                                                t.printStackTrace();
                                            }

                                            return false;
                                        }

                                    });
                                } else if (listener != null)
                                    listener.result(null);
                            } catch (Throwable t) {
                                t.printStackTrace();

                                if (listener != null)
                                    listener.result(null);
                            }
                        } else if (listener != null)
                            listener.result(null);
                    }

                    @Override
                    public void failed(ContentException exception) {
                        exception.printStackTrace();
                        if (listener != null) listener.result(null);
                    }
                };
                // ContentOptions is built from options. This fetch goes straight to the content
                // manager, without the download-cache lookup that downloadImage can do.
                mContentManager.getImage(url, new ContentOptions(options), contentListener);
            } else if (listener != null)
                listener.result(null);
        } catch (Throwable t) {
            t.printStackTrace();
            if (listener != null)
                listener.result(null);
        }
    }

    /**
     * ONLY called for downloading Placeholder, error or fallback Drawables
     */
    protected void downloadImageResource(final String url, final Listeners.SimpleResult<Drawable> listener, final RESOURCE_TYPE resourceType) {
        // Builds options whose url field for resourceType equals url, so the storing test in the
        // four-argument overload passes. Any type other than PLACEHOLDER or ERROR sets
        // fallbackUrl.
        ImageOptions options = new ImageOptions();
        if (resourceType == RESOURCE_TYPE.PLACEHOLDER)
            options.placeholderUrl = url;
        else if (resourceType == RESOURCE_TYPE.ERROR)
            options.errorUrl = url;
        else options.fallbackUrl = url;

        downloadImageResource(url, options, listener, resourceType);
    }

    /**
     * Returns null on a miss. LruCache.get also marks a hit as most recently used.
     */
    public Bitmap getBitmapFromMemCache(String key) {
        return mMemCache.get(key);
    }

    @Override
    public Drawable getDrawable(Context context, String resourceName) {
        return getDrawable(context, resourceName, null);
    }

    @Override
    public Drawable getDrawable(Context context, String resourceName, IContentManager.IContentListener<ByteContent> contentListener) {
        try {
            int resourceId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
            if (resourceId > 0) {
                Drawable drawable = ContextCompat.getDrawable(context, resourceId);
                if (drawable != null)
                    return drawable;
                if (contentListener != null)
                    contentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE, TAG));
            } else if (contentListener != null)
                contentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE, TAG));
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return null;
    }

    @Override
    public Drawable getErrorDrawable() {
        return mError;
    }

    @Override
    public ImageView.ScaleType getErrorScaleType() {
        return mErrorScaleType;
    }

    @Override
    public String getErrorUrl() {
        return mErrorUrl;
    }

    @Override
    public Drawable getFallbackDrawable() {
        return mFallback;
    }

    @Override
    public ImageView.ScaleType getFallbackScaleType() {
        return mFallbackScaleType;
    }

    @Override
    public String getFallbackUrl() {
        return mFallbackUrl;
    }

    /**
     * Both spellings of the placeholder getter read the same field. Likewise, the two placeholder
     * url getters and the two placeholder url setters share one field.
     */
    @Override
    public Drawable getPlaceHolderDrawable() {
        return mPlaceHolder;
    }

    @Override
    public String getPlaceHolderUrl() {
        return mPlaceHolderUrl;
    }

    @Override
    public Drawable getPlaceholderDrawable() {
        return mPlaceHolder;
    }

    @Override
    public ImageView.ScaleType getPlaceholderScaleType() {
        return mPlaceholderScaleType;
    }

    @Override
    public String getPlaceholderUrl() {
        return mPlaceHolderUrl;
    }

    /**
     * Decodes bytes into a Drawable with Glide, at a size no larger than the screen, and reports
     * only through requestListener. Null bytes or an unreadable image return without ever calling
     * it.
     */
    @Override
    public void loadBytesAsDrawable(byte[] bytes, RequestOptions requestOptions, com.bumptech.glide.request.RequestListener requestListener) {
        try {
            // setDefaultRequestOptions replaces the defaults of the RequestManager for the
            // application context, and applyDefaultRequestOptions then merges requestOptions on
            // top. Every call changes that same shared manager.
            RequestManager requestBuilder =
                    Glide.with(mApplication)
                            .setDefaultRequestOptions(mDefaultRequestOptions)
                            .applyDefaultRequestOptions(requestOptions);


            // Null bytes build no request.
            if (bytes != null) {

                //First decode with inJustDecodeBounds=true to check dimensions
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, only the size is read into options and no pixels
                // are allocated. If the bytes are not a readable image, outWidth and outHeight are
                // -1.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                int imageWidth = options.outWidth;
                int imageHeight = options.outHeight;

                int targetWidth = imageWidth;
                int targetHeight = imageHeight;

                // Width & Height Spec
                if (imageWidth >= mScreenSize[0] || imageHeight >= mScreenSize[1]) {
                    // Scales the image to fit the screen while keeping its aspect ratio, using the
                    // side with the smaller screen-to-image ratio. On a 1080x1920 screen, a
                    // 2160x3000 image gives 0.5 against 0.64, so the width becomes 1080 and the
                    // height round(1080*3000/2160) = 1500. A 1000x4000 image gives 1.08 against
                    // 0.48, so the height becomes 1920 and the width 480. Images smaller than the
                    // screen on both sides keep their size.
                    if (mScreenSize[0] / (float) imageWidth <= mScreenSize[1] / (float) imageHeight) {
                        targetWidth = mScreenSize[0];
                        targetHeight = (int) Math.round(targetWidth * (imageHeight / (double) imageWidth));
                    } else {
                        targetHeight = mScreenSize[1];
                        targetWidth = (int) Math.round(targetHeight * (imageWidth / (double) imageHeight));
                    }
                }

                // Catches the -1 sizes of an unreadable image. requestListener is not called on
                // this path.
                if (targetWidth <= 0 || targetHeight <= 0) {
                    Log.e(TAG, "loadImage - bitmap width: " + targetWidth + " height: " + targetHeight);
                    return;
                }

                // override fixes the decode size computed above; the listener added here receives
                // the decoded Drawable.
                RequestBuilder requestBuilder2 =
                        (RequestBuilder) requestBuilder.asDrawable()
                                .addListener(requestListener)
                                .load(bytes)
                                .override(targetWidth, targetHeight);

                // The target ignores its resource, but Glide starts a request only once into() is
                // given a target.
                requestBuilder2.into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> glideAnimation) {
                        // the result is handed over through the request listener
                    }

                });

            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Uses the manager's current error url. Success is reported as deliverContent(null), and the
     * drawable itself is then read through getErrorDrawable.
     */
    @Override
    public void loadErrorDrawable(IContentManager.IContentListener<ByteContent> contentListener) {
        ImageOptions imageOptions = new ImageOptions();

        imageOptions.errorUrl = getErrorUrl();

        loadErrorDrawable(imageOptions, contentListener);
    }

    @Override
    public void loadErrorDrawable(ImageOptions imageOptions, IContentManager.IContentListener<ByteContent> contentListener) {
        try {

            // The url passed in is imageOptions.errorUrl from the same options object, so
            // downloadImageResource's storing test can match and keep the result as the error
            // drawable.
            downloadImageResource(imageOptions.errorUrl, imageOptions, new Listeners.SimpleResult<Drawable>() {

                @Override
                public void result(Drawable drawable) {
                    if (drawable == null) {
                        if (contentListener != null)
                            contentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE));
                    } else {
                        if (contentListener != null)
                            contentListener.deliverContent(null);
                    }
                }
            }, RESOURCE_TYPE.ERROR);

        } catch (Throwable t) {
            t.printStackTrace();
            if (contentListener != null)
                contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, PSStylingManager.class.getSimpleName(), t));
        }

    }

    /**
     * Same flow as loadErrorDrawable, but with the fallback url, the fallback field and
     * getFallbackDrawable.
     */
    @Override
    public void loadFallbackDrawable(IContentManager.IContentListener<ByteContent> contentListener) {
        ImageOptions imageOptions = new ImageOptions();

        imageOptions.fallbackUrl = getFallbackUrl();

        loadFallbackDrawable(imageOptions, contentListener);
    }

    @Override
    public void loadFallbackDrawable(ImageOptions imageOptions, IContentManager.IContentListener<ByteContent> contentListener) {
        try {

            downloadImageResource(imageOptions.fallbackUrl, imageOptions, new Listeners.SimpleResult<Drawable>() {

                @Override
                public void result(Drawable drawable) {
                    if (drawable == null) {
                        if (contentListener != null)
                            contentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE));
                    } else {
                        if (contentListener != null)
                            contentListener.deliverContent(null);
                    }
                }
            }, RESOURCE_TYPE.FALLBACK);

        } catch (Throwable t) {
            t.printStackTrace();
            if (contentListener != null)
                contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, PSStylingManager.class.getSimpleName(), t));
        }
    }

    /**
     * The shorter overloads fill in a new ImageOptions and a null listener; they all end in the
     * four-argument loadImage.
     */
    @Override
    public void loadImage(ImageView imageView, String url) {
        try {
            loadImage(imageView, url, new ImageOptions());
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public void loadImage(ImageView imageView, String url, IContentManager.IContentListener<ByteContent> imageContentListener) {
        try {
            loadImage(imageView, url, new ImageOptions(), imageContentListener);
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public void loadImage(ImageView imageView, String url, ImageOptions options) {
        try {
            loadImage(imageView, url, options, null);
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Shows url in imageView. It sets up the placeholder, fallback and error drawables, then gets
     * the image from the memory cache, the download cache or the content manager and hands it to
     * the private loadImage. The view must already carry url in its R.id.tag_imageUrl tag, or
     * nothing is loaded.
     */
    @Override
    public void loadImage(ImageView imageView, String url, ImageOptions options, IContentManager.IContentListener<ByteContent> imageContentListener) {
        PSThreadManager.getInstance().submit(() -> {
            // Kept so later steps can tell whether something else replaced the view's image while
            // this request was running.
            Drawable currentImage = imageView.getDrawable();

            // Options for placeholder work. The memory cache is turned on, so a downloaded
            // placeholder is kept by its url, and the placeholder scale type follows the
            // request's.
            ImageOptions placeholderOptions = new ImageOptions();
            placeholderOptions.useMemCache = true;
            placeholderOptions.placeholderScaleType = options.placeholderScaleType;

            RequestOptionsBuilder requestOptionsBuilder = new RequestOptionsBuilder();

            // Each drawable comes from options when it is set, and otherwise from its resource id.
            Drawable placeholder = options.placeholder != null ? options.placeholder : ContextCompat.getDrawable(mApplication, options.placeholderResource);
            Drawable fallback = options.fallback != null ? options.fallback : ContextCompat.getDrawable(mApplication, options.fallbackResource);
            Drawable error = options.error != null ? options.error : ContextCompat.getDrawable(mApplication, options.errorResource);

            // The builder is mutable, and each build() copies its fields at that moment. A
            // placeholder set on it later only affects requests built after that.
            requestOptionsBuilder.fallback(fallback);
            requestOptionsBuilder.error(error);
            requestOptionsBuilder.priority(options.mPriority);

            IContentManager.IContentListener<ByteContent> contentListener = new IContentManager.IContentListener<ByteContent>() {
                @Override
                public void deliverContent(ByteContent content) {
                    try {
                        if (imageContentListener != null)
                            imageContentListener.deliverContent(content);
                    } catch (Throwable t) {
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }
                }

                @Override
                public void failed(ContentException exception) {
                    // Suppose the view now shows an image other than the one it had when this
                    // request began. Then the fallback is only recorded on the builder. Otherwise
                    // the fallback is loaded into the view as a PLACEHOLDER, so it takes the
                    // placeholder scale type. The caller's listener is told of the failure either
                    // way.
                    try {
                        if (hasImage(imageView) && imageView.getDrawable() != currentImage)
                            requestOptionsBuilder.fallback(fallback);
                        else
                            loadImage(imageView, url, requestOptionsBuilder.build(), placeholderOptions, fallback, null, RESOURCE_TYPE.PLACEHOLDER);

                        if (imageContentListener != null)
                            imageContentListener.failed(exception);
                    } catch (Throwable t) {
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    }
                }
            };

            try {
                // If the view was rebound to another url before this task ran, nothing happens and
                // no listener is called.
                if (checkTag(imageView, url)) {
                    // check our placeholder
                    if (placeholder != null && placeholder != currentImage) {
                        PSThreadManager.getInstance().submitOnUiThread(() -> imageView.setImageDrawable(placeholder));
                    } else {
                        // Used only when a downloaded placeholder is loaded into the view. A
                        // failure there goes through contentListener, which may then show the
                        // fallback.
                        com.bumptech.glide.request.RequestListener<Drawable> requestListener = new com.bumptech.glide.request.RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                Log.d(TAG, "onResourceReady: placeholder " + url + " " + isFirstResource);
                                return false;
                            }
                        };

                        // Picks a placeholder url to fetch. It uses the request's own url unless
                        // the manager already holds a drawable for that same url, and otherwise
                        // the manager's url when its drawable is missing. For example, with
                        // request url A and manager url A plus a stored drawable, the result is
                        // null and nothing is fetched; with manager url B, the result is A.
                        String placeholderUrl = null;
                        if (!TextUtils.isEmpty(options.placeholderUrl)) {
                            if (!options.placeholderUrl.equals(getPlaceholderUrl()) || getPlaceholderDrawable() == null)
                                placeholderUrl = options.placeholderUrl;
                        } else if (!TextUtils.isEmpty(getPlaceholderUrl()) && getPlaceholderDrawable() == null)
                            placeholderUrl = getPlaceholderUrl();

                        final String placeholderUrl2 = placeholderUrl;
                        if (!TextUtils.isEmpty(placeholderUrl2)) {
                            // A cached placeholder bitmap goes on the builder, so the main request
                            // below carries it. Otherwise it is downloaded and passed to a
                            // callback that is built with the same values applyPlaceholder takes,
                            // apart from the loaded drawable.
                            Bitmap memCachePlaceholder = getBitmapFromMemCache(placeholderUrl2);
                            if (memCachePlaceholder == null) {
                                downloadImageResource(placeholderUrl2, placeholderOptions, new ImageLoadCallback(this, imageView, url,
                                        contentListener, currentImage, requestOptionsBuilder, placeholderOptions, requestListener), RESOURCE_TYPE.PLACEHOLDER);
                            } else {
                                Resources res = imageView.getResources();
                                requestOptionsBuilder.placeholder(new BitmapDrawable(res, memCachePlaceholder));
                            }
                        }
                    }

                    Bitmap bitmap = null;

                    // With useMemCache off, the cache is skipped and the image is always fetched.
                    if (options.useMemCache)
                        bitmap = getBitmapFromMemCache(url);

                    // we dont have the bitmap in MemCache
                    if (bitmap == null) {
                        // Receives fetched or cached bytes and loads them into the view as a
                        // NORMAL image. The Glide listener inside caches the decoded bitmap under
                        // the view's current tag and forwards the original ByteContent.
                        IContentManager.IContentListener<ByteContent> imageListener = new IContentManager.IContentListener<ByteContent>() {

                            @Override
                            public void deliverContent(ByteContent content) {
                                try {
                                    if (content != null) {
                                        final byte[] data = content.getContent();
                                        if (data != null) {
                                            com.bumptech.glide.request.RequestListener<Bitmap> listener = new com.bumptech.glide.request.RequestListener<Bitmap>() {

                                                @Override
                                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                    try {

                                                        contentListener.failed(new ContentException(ContentException.Reason.CONNECTION_ERROR, TAG, e));
                                                    } catch (Throwable t) {
                                                        contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                                                    }
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                                    try {
                                                        // Caching and delivery happen only for a view target
                                                        // whose tag is not empty. For any other target
                                                        // contentListener is not called.
                                                        if (target instanceof ViewTarget) {
                                                            String resourceUrl = (String) ((ViewTarget) target).getView().getTag(R.id.tag_imageUrl);
                                                            if (!TextUtils.isEmpty(resourceUrl)) {

                                                                // use bitmap copy
                                                                if (options.useMemCache)
                                                                    addToMemCache(resourceUrl, Bitmap.createBitmap(bitmap));

                                                                contentListener.deliverContent(content);
                                                            }
                                                        }
                                                    } catch (Throwable t) {
                                                        contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                                    }
                                                    return false;
                                                }

                                            };

                                            // The builder is built at this point, so a placeholder
                                            // found in the memory cache above is part of this
                                            // request.
                                            loadImage(imageView, url, requestOptionsBuilder.build(), options, data, listener, RESOURCE_TYPE.NORMAL);
                                        } else
                                            contentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE, TAG));

                                    } else
                                        contentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE, TAG));
                                } catch (Throwable t) {
                                    contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                }
                            }

                            @Override
                            public void failed(ContentException exception) {
                                try {

                                    // retry without the last-modified parameter
                                    if (url.contains("lm")) {
                                        String lm = Uri.parse(url).getQueryParameter("lm");
                                        String oldUrl = PSUtils.stripLastModified(url, lm);
                                        imageView.setTag(R.id.tag_imageUrl, oldUrl);
                                        loadImage(imageView, oldUrl, options, imageContentListener);
                                    } else {
                                        Log.e(TAG, "Failed to load image: " + url);
                                        contentListener.failed(exception);
                                    }
                                } catch (Throwable t) {
                                    contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                }
                            }
                        };

                        // Same cache order as downloadImage. Here, exceptions in the cache
                        // handling go to contentListener instead of only being reported.
                        if (PSUtils.isValidUrl(url)) {
                            if (options.checkForDownloaded) {
                                ICacheManager.CacheDaoListener listener = new ICacheManager.CacheDaoListener() {

                                    @Override
                                    public void failure(String message, ContentException ce) {
                                        try {
                                            mContentManager.getImage(url, new ContentOptions(options), imageListener);
                                        } catch (Throwable t) {
                                            contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                        }
                                    }

                                    @Override
                                    public void success(CachedObject cachedObject) {
                                        try {
                                            if (cachedObject != null) {
                                                /*************************************************************************
                                                 * entry expired so should download again
                                                 *************************************************************************/
                                                if (NetworkUtils.isConnected(mApplication)
                                                        && cachedObject.isExpired()
                                                        && !cachedObject.isFromZip()) {
                                                    mContentManager.getImage(url, new ContentOptions(options), imageListener);
                                                    return;
                                                }

                                                cachedObject.setIsFromCache(true);

                                                // let's check if we have it in memory
                                                if (cachedObject.data != null) {
                                                    ByteContent byteContent = new ByteContent(cachedObject);
                                                    imageListener.deliverContent(byteContent);
                                                    return;
                                                }

                                                // check disk
                                                if (!TextUtils.isEmpty(cachedObject.getDirPath()))
                                                    cachedObject.data = mCacheManager.getCachedBytesFromDisk(cachedObject);
                                                if (cachedObject.data != null) {
                                                    ByteContent byteContent = new ByteContent(cachedObject);
                                                    imageListener.deliverContent(byteContent);
                                                    return;
                                                }
                                            }
                                            // Reached for a null entry or one with no bytes in
                                            // memory or on disk.
                                            mContentManager.getImage(url, new ContentOptions(options), imageListener);
                                        } catch (Throwable t) {
                                            contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                        }
                                    }
                                };
                                mCacheManager.getCachedObjectByUrl(url, listener);
                            } else
                                mContentManager.getImage(url, new ContentOptions(options), imageListener);
                        } else {

                            // Input that is not a valid URL is treated as the name of a drawable
                            // resource in the app package. When the name does not resolve,
                            // the listener receives a single failure.
                            Drawable drawable = getDrawable(imageView.getContext(), url, null);
                            // Loaded as FALLBACK, so only options.mFallbackScaleType can change
                            // the view's scale type. There are no bytes, so success is reported as
                            // deliverContent(null).
                            if (drawable != null) {

                                com.bumptech.glide.request.RequestListener<Drawable> listener = new com.bumptech.glide.request.RequestListener<Drawable>() {

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        try {
                                            contentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE, TAG, e));
                                        } catch (Throwable t) {
                                            contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                                        }
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                        try {
                                            contentListener.deliverContent(null);
                                        } catch (Throwable t) {
                                            contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                        }
                                        return false;
                                    }

                                };

                                loadImage(imageView, url, requestOptionsBuilder.build(), options, drawable, listener, RESOURCE_TYPE.FALLBACK);
                            } else
                                contentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE, TAG));
                        }
                    } else {

                        // On a memory-cache hit the bitmap is loaded as it is, and success is
                        // reported as deliverContent(null), so the listener gets no bytes on this
                        // path.
                        com.bumptech.glide.request.RequestListener<Bitmap> listener = new com.bumptech.glide.request.RequestListener<Bitmap>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                try {
                                    contentListener.failed(new ContentException(ContentException.Reason.CONNECTION_ERROR, TAG, e));
                                } catch (Throwable t) {
                                    contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                try {
                                    contentListener.deliverContent(null);
                                } catch (Throwable t) {
                                    contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                }
                                return false;
                            }

                        };

                        loadImage(imageView, url, requestOptionsBuilder.build(), options, bitmap, listener, RESOURCE_TYPE.NORMAL);
                    }
                }
            } catch (Throwable t) {
                // An exception thrown while reporting the failure is itself only reported, so it
                // does not escape the task.
                try {
                    contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                } catch (Throwable t2) {
                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t2));
                }
            }
        });
    }

    /**
     * Uses the manager's placeholder url. The three-argument downloadImageResource marks it as the
     * placeholder, so a successful result is stored.
     */
    @Override
    public void loadPlaceHolder(Listeners.SimpleResult<Drawable> listener) {
        try {
            downloadImageResource(getPlaceHolderUrl(), listener, RESOURCE_TYPE.PLACEHOLDER);
        } catch (Throwable t) {
            t.printStackTrace();

            if (listener != null)
                listener.result(null);
        }
    }

    /**
     * Success is reported as deliverContent(null); the drawable is then available from
     * getPlaceholderDrawable.
     */
    @Override
    public void loadPlaceholder(ImageOptions imageOptions, IContentManager.IContentListener<ByteContent> contentListener) {
        try {
            downloadImageResource(imageOptions.placeholderUrl, new Listeners.SimpleResult<Drawable>() {

                @Override
                public void result(Drawable drawable) {
                    if (drawable == null) {
                        if (contentListener != null)
                            contentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE));
                    } else {
                        if (contentListener != null)
                            contentListener.deliverContent(null);
                    }
                }
            }, RESOURCE_TYPE.PLACEHOLDER);
        } catch (Throwable t) {
            t.printStackTrace();
            if (contentListener != null)
                contentListener.failed(new ContentException(ContentException.Reason.EXCEPTION, PSStylingManager.class.getSimpleName(), t));
        }
    }

    @Override
    public void setErrorScaleType(ImageView.ScaleType scaleType) {
        mErrorScaleType = scaleType;
    }

    @Override
    public void setErrorUrl(String url) {
        mErrorUrl = url;
    }

    @Override
    public void setFallbackScaleType(ImageView.ScaleType scaleType) {
        mFallbackScaleType = scaleType;
    }

    @Override
    public void setFallbackUrl(String url) {
        mFallbackUrl = url;
    }

    /**
     * Setting a url here does not change the stored placeholder drawable, which may still belong
     * to the previous url until loadPlaceHolder stores a new one.
     */
    @Override
    public void setPlaceHolderUrl(String url) {
        mPlaceHolderUrl = url;
    }

    @Override
    public void setPlaceholderScaleType(ImageView.ScaleType scaleType) {
        mPlaceholderScaleType = scaleType;
    }

    @Override
    public void setPlaceholderUrl(String url) {
        mPlaceHolderUrl = url;
    }

    @Override
    public void tint(ImageView imageView, int color) {
    }

    /** The downloaded placeholder's turn (ImageLoadCallback): fail, keep it for the request, or show it. */
    static void applyPlaceholder(PSImageManager manager, ImageView imageView, String url,
                                 IContentManager.IContentListener<ByteContent> contentListener, Drawable currentImage,
                                 RequestOptionsBuilder requestOptionsBuilder, ImageOptions placeholderOptions,
                                 com.bumptech.glide.request.RequestListener requestListener, Drawable loadedPlaceholder) {
        // The tag check matters because the view may have been rebound while the placeholder was
        // downloading. Whether the view shows something else is judged by hasImage and by identity
        // against currentImage.
        if (manager.checkTag(imageView, url)) {
            if (loadedPlaceholder == null)
                contentListener.failed(new ContentException(ContentException.Reason.INVALID_IMAGE, TAG));
            else if (manager.hasImage(imageView) && imageView.getDrawable() != currentImage)
                requestOptionsBuilder.placeholder(loadedPlaceholder);
            else
                manager.loadImage(imageView, url, requestOptionsBuilder.build(), placeholderOptions, loadedPlaceholder, requestListener, RESOURCE_TYPE.PLACEHOLDER);
        }
    }

    /**
     * A view counts as showing an image unless its drawable is null, a BitmapDrawable without a
     * bitmap, or a ColorDrawable whose color equals Color.TRANSPARENT. Any other drawable type
     * counts as an image.
     */
    private boolean hasImage(ImageView view) {
        Drawable drawable = view.getDrawable();
        boolean result = drawable != null;
        if (result) {
            if (drawable instanceof BitmapDrawable) {
                result = ((BitmapDrawable) drawable).getBitmap() != null;
            } else if (drawable instanceof ColorDrawable) {
                result = ((ColorDrawable) drawable).getColor() != Color.TRANSPARENT;
            }
        }
        return result;
    }

    /**
     * Selects the storing field in downloadImageResource and the scale-type source in the private
     * loadImage.
     */
    protected enum RESOURCE_TYPE {PLACEHOLDER, FALLBACK, NORMAL, ERROR}

    /**
     * Builds a Glide request for a byte array, a Bitmap or a Drawable and puts it into imageView;
     * any other imageResource type builds nothing. It needs a live context and a matching tag.
     * Both are checked again on the UI thread just before into(), because the view may be rebound
     * between the two moments.
     */
    private void loadImage(ImageView imageView, String url, RequestOptions requestOptions,
                           ImageOptions options, Object imageResource,
                           com.bumptech.glide.request.RequestListener listener, RESOURCE_TYPE resourceType) {
        try {
            Context context = imageView.getContext();
            if (!PSUtils.isDestroyed(context) && checkTag(imageView, url)) {
                // the scale type depends on the kind of image being shown
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // imageView.post runs this on the view's UI thread. With no options
                            // the view gets FIT_CENTER. ERROR and PLACEHOLDER use the manager
                            // defaults when options has none. FALLBACK changes the scale type only
                            // when options sets one. NORMAL falls back to FIT_CENTER.
                            if (options != null) {
                                if (resourceType == RESOURCE_TYPE.ERROR) {
                                    ImageView.ScaleType errorScaleType = options.errorScaleType;
                                    if (errorScaleType != null)
                                        imageView.setScaleType(errorScaleType);
                                    else
                                        imageView.setScaleType(mErrorScaleType);
                                } else if (resourceType == RESOURCE_TYPE.PLACEHOLDER) {
                                    ImageView.ScaleType placeholderScaleType = options.placeholderScaleType;
                                    if (placeholderScaleType != null)
                                        imageView.setScaleType(placeholderScaleType);
                                    else
                                        imageView.setScaleType(mPlaceholderScaleType);
                                } else if (resourceType == RESOURCE_TYPE.FALLBACK) {
                                    ImageView.ScaleType fallbackScaleType = options.mFallbackScaleType;
                                    if (fallbackScaleType != null)
                                        imageView.setScaleType(fallbackScaleType);
                                } else {
                                    ImageView.ScaleType loadedScaleType = options.loadedScaleType;
                                    if (loadedScaleType != null)
                                        imageView.setScaleType(loadedScaleType);
                                    else
                                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                }
                            } else
                                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        } catch (Throwable t) {
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            exception.setInternalException(t);
                            ReaderManager.reportError(exception);
                        }
                    }
                });

                // As in loadBytesAsDrawable, the RequestManager's defaults are replaced, and the
                // builder's options are merged on top.
                RequestManager requestBuilder =
                        Glide.with(context)
                            .setDefaultRequestOptions(mDefaultRequestOptions)
                            .applyDefaultRequestOptions(requestOptions);

                com.bumptech.glide.request.BaseRequestOptions requestBuilder2 = null;

                // In the calls this class makes, a byte array comes from a fetch or cache entry, a
                // Bitmap from the memory cache, and a Drawable is a placeholder, a fallback or a
                // named resource.
                if (imageResource instanceof byte[]) {
                    byte[] bytes = (byte[]) imageResource;
                    // Encrypted images are decrypted before sizing, with a key derived from the
                    // page guid found in url. The bounds decode below has to see the plain bytes.
                    if (options != null && options.isEncrypted)
                        bytes = mEncryptionManager.decryptImage(bytes,
                                PSEncryptionManager.getDecryptionKey(PSEncryptionManager.getPageGuidFromUri(url)));

                    //First decode with inJustDecodeBounds=true to check dimensions
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inJustDecodeBounds = true;
                    // Same bounds-only sizing as loadBytesAsDrawable. An unreadable image leaves
                    // requestBuilder2 null and is only logged.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options2);
                    int imageWidth = options2.outWidth;
                    int imageHeight = options2.outHeight;

                    int targetWidth = imageWidth;
                    int targetHeight = imageHeight;

                    // Width & Height Spec
                    if (imageWidth >= mScreenSize[0] || imageHeight >= mScreenSize[1]) {
                        if (mScreenSize[0] / (float) imageWidth <= mScreenSize[1] / (float) imageHeight) {
                            targetWidth = mScreenSize[0];
                            targetHeight = (int) Math.round(targetWidth * (imageHeight / (double) imageWidth));
                        } else {
                            targetHeight = mScreenSize[1];
                            targetWidth = (int) Math.round(targetHeight * (imageWidth / (double) imageHeight));
                        }
                    }

                    if (targetWidth > 0 && targetHeight > 0)
                        requestBuilder2 =
                                requestBuilder
                                        .asBitmap()
                                        .addListener(listener)
                                        .load(bytes)
                                        .override(targetWidth, targetHeight);
                    else
                        Log.e(TAG, "loadImage - bitmap width: " + targetWidth + " height: " + targetHeight);
                } else if (imageResource instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) imageResource;
                    // A recycled bitmap builds no request. Integer.MIN_VALUE is Glide's
                    // Target.SIZE_ORIGINAL, so cached bitmaps and drawables are requested at their
                    // own size.
                    if (!bitmap.isRecycled())
                        requestBuilder2 = requestBuilder
                                .asBitmap()
                                .addListener(listener)
                                .load(bitmap)
                                .override(Integer.MIN_VALUE);
                } else if (imageResource instanceof Drawable) {
                    requestBuilder2 = requestBuilder
                            .asDrawable()
                            .addListener(listener)
                            .load((Drawable) imageResource)
                            .override(Integer.MIN_VALUE);
                }

                // Every built request gets CENTER_INSIDE downsampling and a fade-in. into() is
                // called on the UI thread, because Glide requires it there for views.
                if (requestBuilder2 != null) {
                    final RequestBuilder request = ((RequestBuilder) requestBuilder2.downsample(DownsampleStrategy.CENTER_INSIDE))
                            .transition(GenericTransitionOptions.with(android.R.anim.fade_in));

                    PSThreadManager.getInstance().submitOnUiThread(() -> {
                        try {
                            // Checked again because the context may have been destroyed, or the
                            // view rebound, while the request was being built.
                            if (!PSUtils.isDestroyed(context) && checkTag(imageView, url))
                                request.into(imageView);
                        } catch (Throwable t) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                        }
                    });
                }
            }
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Collects drawables and priority across the stages of the public loadImage. Each build()
     * makes a new RequestOptions from the four fields as they are at that moment, so earlier
     * requests keep the values they were built with.
     */
    public class RequestOptionsBuilder implements Glide.RequestOptionsFactory {
        private Drawable fallback;
        private Drawable error;
        private Drawable placeholder;
        private Priority priority;

        @Override
        public RequestOptions build() {
            return new RequestOptions()
                    .placeholder(placeholder)
                    .fallback(fallback)
                    .error(error)
                    .priority(priority);
        }

        public void error(Drawable error) {
            this.error = error;
        }

        public void fallback(Drawable fallback) {
            this.fallback = fallback;
        }

        public void placeholder(Drawable placeholder) {
            this.placeholder = placeholder;
        }

        public void priority(Priority priority) {
            this.priority = priority;
        }
    }

}
