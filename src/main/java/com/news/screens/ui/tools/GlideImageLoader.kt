/*
 * Loads images into views and bitmaps through Glide. Every loadInto overload ends in the
 * five-argument one. That overload applies the image's params to an NCImageView and shows the
 * placeholder. It then either sets a local drawable at once or loads the transformed url into a
 * custom target. Bitmaps come blocking (loadBitmap), suspending on the IO dispatcher
 * (obtainBitmap, prefetch) or through callbacks (loadBitmapAsync, prefetchImage).
 */
package com.news.screens.ui.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
import com.news.screens.models.Image
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.NCImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The ImageLoader ScreenKit hands out by default: loads through Glide, after the
 * [ImageUriTransformer] has turned the image's url into the url of the size wanted. A "local://"
 * url names a bundled drawable, shown at once.
 */
open class GlideImageLoader(private val imageUriTransformer: ImageUriTransformer) : ImageLoader {

    override fun loadInto(image: Image, imageView: ImageView): ImageLoader.ImageRequest =
        loadInto(image, imageView, null, null, null)

    override fun loadInto(
        image: Image,
        imageView: ImageView,
        placeholderDrawable: Drawable?,
        onSuccess: (() -> Unit)?,
        onFailure: ((Throwable) -> Unit)?
    ): ImageLoader.ImageRequest {
        (imageView as? NCImageView)?.applyImageParams(image)
        // Set before any load starts, so it shows while the network request runs; a null
        // placeholder leaves the view's current drawable in place.
        placeholderDrawable?.let { imageView.setImageDrawable(it) }
        val url = image.url
        // Local urls skip both the url transformer and Glide: the drawable is set and the callback
        // runs before this method returns, and the returned request holds no target.
        if (url.startsWith(ImageLoader.PREFIX_LOCAL)) {
            val drawable = loadDrawableSync(imageView.context, url)
            if (drawable != null) {
                imageView.setImageDrawable(drawable)
                onSuccess?.invoke()
            } else {
                onFailure?.invoke(IOException("No drawable for $url"))
            }
            return GlideImageRequest(imageView.context, null)
        }
        // Width and height come from the Image, so the transformer can ask for that size. The
        // target below uses Glide's original-size default, so the drawable keeps the size the
        // server sends.
        val uri = imageUriTransformer.transform(url, image.width, image.height)
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                imageView.setImageDrawable(resource)
                onSuccess?.invoke()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The failure message names the transformed uri, not image.url.
                onFailure?.invoke(IOException("Failed to load $uri"))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        // The returned request keeps this target, which is the only handle on the load once this
        // method returns.
        Glide.with(imageView.context).load(uri).into(target)
        return GlideImageRequest(imageView.context, target)
    }

    override fun loadInto(
        image: Image,
        imageView: ImageView,
        onSuccess: (() -> Unit)?,
        onFailure: ((Throwable) -> Unit)?
    ): ImageLoader.ImageRequest = loadInto(image, imageView, null, onSuccess, onFailure)

    /**
     * A null callback still loads the image but reports nothing; CallBack.onFailure takes no
     * Throwable, so the cause of a failure is lost.
     */
    @Deprecated(message = "Since 0.19.26. Use loadInto(image, imageView, onSuccess(), onFailure()")
    override fun loadInto(image: Image, imageView: ImageView, callback: ImageLoader.CallBack?): ImageLoader.ImageRequest =
        loadInto(image, imageView, null, { callback?.onSuccess() }, { callback?.onFailure() })

    @Deprecated(message = "Since 0.19.26. Use loadInto(image, imageView, placeholderDrawable, onSuccess(), onFailure()")
    override fun loadInto(
        image: Image,
        imageView: ImageView,
        callback: ImageLoader.CallBack,
        placeholderDrawable: Drawable
    ): ImageLoader.ImageRequest =
        loadInto(image, imageView, placeholderDrawable, { callback.onSuccess() }, { callback.onFailure() })

    /** Blocks until the bitmap is loaded: not for the main thread. */
    override fun loadBitmap(context: Context, imageUrl: String): Bitmap =
        Glide.with(context).asBitmap().load(imageUrl).submit().get()

    /**
     * callback.onError takes no argument, so the Throwable from a failed load is dropped.
     */
    @Deprecated(message = "Since 0.19.26. Use loadBitmapAsync(context, imageUrl, onSuccess(), onFailure()")
    override fun loadBitmapAsync(context: Context, imageUrl: String, callback: ImageLoader.BitmapCallback) =
        loadBitmapAsync(context, imageUrl, { callback.onSuccess(it) }, { callback.onError() })

    override fun loadBitmapAsync(
        context: Context,
        imageUrl: String,
        onSuccess: ((Bitmap) -> Unit)?,
        onFailure: ((Throwable) -> Unit)?
    ) {
        Glide.with(context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onSuccess?.invoke(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onFailure?.invoke(IOException("Failed to load $imageUrl"))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Suspends until the bitmap is decoded and then discards it. A failed load is thrown from
     * here, whereas prefetchImage reports it to onFailure.
     */
    override suspend fun prefetch(context: Context, imageUrl: String) {
        obtainBitmap(context, imageUrl)
    }

    @Deprecated(message = "Since 0.19.26. Use prefetchImage(context, imageUrl, onSuccess(), onFailure()")
    override fun prefetchImage(context: Context, imageUrl: String, callback: ImageLoader.CallBack?) =
        prefetchImage(context, imageUrl, { callback?.onSuccess() }, { callback?.onFailure() })

    override fun prefetchImage(
        context: Context,
        imageUrl: String,
        onSuccess: (() -> Unit)?,
        onFailure: ((Throwable) -> Unit)?
    ) = loadBitmapAsync(context, imageUrl, { onSuccess?.invoke() }, onFailure)

    /**
     * Runs the blocking loadBitmap on Dispatchers.IO, so a caller on the main thread suspends
     * instead of blocking.
     */
    override suspend fun obtainBitmap(context: Context, imageUrl: String): Bitmap =
        withContext(Dispatchers.IO) { loadBitmap(context, imageUrl) }

    override fun createDecoderFactory(context: Context, tag: String): DecoderFactory<ImageDecoder> =
        GlideDecoderFactory(tag, Glide.with(context))
}
