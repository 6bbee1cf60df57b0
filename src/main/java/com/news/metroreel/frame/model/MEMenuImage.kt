/*
 * Wraps an Image with an optional Margin for menu use. The loadInto extension converts each side
 * of the margin from dp to pixels. It writes them onto the view's margin layout params, then loads
 * the wrapped image.
 */
package com.news.metroreel.frame.model

import android.view.ViewGroup
import android.widget.ImageView

import com.news.screens.models.Image
import com.news.screens.models.styles.Margin
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.extensions.dpToPx
import java.io.Serializable

data class MEMenuImage(val image: Image, val margin: Margin?) : Serializable

fun ImageLoader.loadInto(image: MEMenuImage, imageView: ImageView): ImageLoader.ImageRequest {
    image.margin?.let {
        // The as? cast yields null when the params are not MarginLayoutParams, so margins are
        // skipped but loading still proceeds.
        val layoutParams = imageView.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.apply {
            // Each side is converted with dpToPx using the view's context, and the existing params
            // object is changed in place.
            leftMargin = imageView.context.dpToPx(it.left)
            topMargin = imageView.context.dpToPx(it.top)
            rightMargin = imageView.context.dpToPx(it.right)
            bottomMargin = imageView.context.dpToPx(it.bottom)
        }
    }

    // Overload resolution picks the Image version of loadInto from the static type of image.image,
    // so this call does not recurse into itself.
    return loadInto(image.image, imageView)
}
