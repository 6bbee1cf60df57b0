/*
 * Loads an Image's URL into an ImageView through Glide, first passing the URL and the image's
 * width and height through the injected transformer. A circle or rounded-corner shape is chosen
 * from the radius argument, NCImageView targets also get the image's params applied, and load
 * failures are logged before the request is wrapped for the caller.
 */
package com.news.metroreel.util

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.news.screens.models.Image
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.GlideImageLoader
import com.news.screens.ui.tools.GlideImageRequest
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.extensions.dpToPx
import timber.log.Timber

class MEGlideImageLoader(private val imageUriTransformer: ImageUriTransformer) : GlideImageLoader(imageUriTransformer) {

    fun loadInto(image: Image, imageView: ImageView, cornerRadius: Int? = 0): ImageLoader.ImageRequest? {
        val url = image.url
        // A null or empty URL starts no Glide request and yields null, so callers must handle a
        // null result.
        if (TextUtils.isEmpty(url)) {
            return null
        }
        val requestBuilder = Glide.with(imageView.context)
                .load(imageUriTransformer.transform(url, image.width, image.height))

        // A null radius skips shaping entirely, and the default 0 applies no RoundedCorners.
        if (cornerRadius != null) {
            // Circle crop needs a square image whose width, halved with integer division, equals
            // the radius: a 100x100 image with radius 50 qualifies, and so does 101x101.
            if ((image.width == image.height) && cornerRadius == (image.width / 2)) {
                requestBuilder.circleCrop()
            } else if (cornerRadius > 0) {
                // The radius is treated as dp and converted to pixels here.
                requestBuilder.transform(RoundedCorners(imageView.context.dpToPx(cornerRadius)))
            }
        }

        (imageView as? NCImageView)?.applyImageParams(image)

        // clearOnDetach lets Glide clear the request when the view detaches from its window.
        val request = requestBuilder
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        e?.let { Timber.e("Error loading image: %s", it.message) }
                        // Returning false leaves Glide's default failure handling, such as showing
                        // an error drawable, in place.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, ds: DataSource, isFirstResource: Boolean): Boolean {
                        // Returning false lets Glide set the loaded drawable on the view.
                        return false
                    }
                })
                .into(imageView)
                .clearOnDetach()

        return GlideImageRequest(imageView.context, request)
    }
}
