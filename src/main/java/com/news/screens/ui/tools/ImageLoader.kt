package com.news.screens.ui.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
import com.news.screens.models.Image
import timber.log.Timber

interface ImageLoader {
    fun loadInto(image: Image, imageView: ImageView): ImageRequest

    fun loadInto(
        image: Image,
        imageView: ImageView,
        placeholderDrawable: Drawable?,
        onSuccess: (() -> Unit)?,
        onFailure: ((Throwable) -> Unit)?
    ): ImageRequest

    fun loadInto(
        image: Image,
        imageView: ImageView,
        onSuccess: (() -> Unit)?,
        onFailure: ((Throwable) -> Unit)?
    ): ImageRequest

    @Deprecated(message = "Since 0.19.26. Use loadInto(image, imageView, onSuccess(), onFailure()")
    fun loadInto(image: Image, imageView: ImageView, callback: CallBack?): ImageRequest

    @Deprecated(message = "Since 0.19.26. Use loadInto(image, imageView, placeholderDrawable, onSuccess(), onFailure()")
    fun loadInto(image: Image, imageView: ImageView, callback: CallBack, placeholderDrawable: Drawable): ImageRequest

    fun loadBitmap(context: Context, imageUrl: String): Bitmap

    @Deprecated(message = "Since 0.19.26. Use loadBitmapAsync(context, imageUrl, onSuccess(), onFailure()")
    fun loadBitmapAsync(context: Context, imageUrl: String, callback: BitmapCallback)

    fun loadBitmapAsync(
        context: Context,
        imageUrl: String,
        onSuccess: ((Bitmap) -> Unit)?,
        onFailure: ((Throwable) -> Unit)?
    )

    suspend fun prefetch(context: Context, imageUrl: String)

    @Deprecated(message = "Since 0.19.26. Use prefetchImage(context, imageUrl, onSuccess(), onFailure()")
    fun prefetchImage(context: Context, imageUrl: String, callback: CallBack?)

    fun prefetchImage(
        context: Context,
        imageUrl: String,
        onSuccess: (() -> Unit)?,
        onFailure: ((Throwable) -> Unit)?
    )

    suspend fun obtainBitmap(context: Context, imageUrl: String): Bitmap

    fun createDecoderFactory(context: Context, tag: String): DecoderFactory<ImageDecoder>

    /**
     * Loads a drawable resource named by a "local://" url; other urls are not supported.
     */
    fun loadDrawableSync(context: Context, imageUrl: String): Drawable? {
        return if (imageUrl.startsWith(PREFIX_LOCAL)) {
            val resName = imageUrl
                .replace(PREFIX_LOCAL, "")
                .substringBeforeLast(".")
            val res = context.resources
            // getIdentifier returns 0 when no drawable of that name exists, so the check below
            // yields null instead of throwing.
            val resId = res.getIdentifier(resName, "drawable", context.packageName)
            if (resId > 0) ResourcesCompat.getDrawable(res, resId, context.theme) else null
        } else {
            // Any other url is logged and answered with null, so callers must handle a null
            // drawable in both branches.
            Timber.e("Can't load $imageUrl. Only local drawables can be loaded synchronously.")
            null
        }
    }

    @Deprecated(message = "Since 0.19.26")
    interface CallBack {
        fun onSuccess()

        fun onFailure()
    }

    @Deprecated(message = "Since 0.19.26")
    interface BitmapCallback {
        fun onSuccess(bitmap: Bitmap)

        fun onError()
    }

    /**
     * Handle returned by each loadInto overload; cancel() is the only operation it offers.
     */
    interface ImageRequest {
        fun cancel()
    }

    companion object {
        const val PREFIX_LOCAL = "local://"
    }
}
