/*
 * ImageLoader extension for MEImage. It passes the image's margin, with the view's context and
 * layout params, to applyFromScreenKit, then delegates to loadInto.
 */
package com.news.metroreel.frame.model

import android.widget.ImageView
import com.news.metroreel.util.applyFromScreenKit
import com.news.screens.ui.tools.ImageLoader

fun ImageLoader.load(image: MEImage, imageView: ImageView): ImageLoader.ImageRequest {
    val margin = image.margin
    // The margin step runs before loading starts; with no margin, the view's layout params are
    // left untouched.
    if (margin != null) {
        val context = imageView.context
        val layoutParams = imageView.layoutParams
        margin.applyFromScreenKit(context, layoutParams)
    }
    return loadInto(image, imageView)
}
