/*
 * Paints a scroll container's background from a Picasso load by acting as its Target. The masthead
 * drawable shows while the load is pending and again if it fails, and a loaded bitmap becomes the
 * background.
 */
package com.news.metroreel.ui.breach

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.news.metroreel.R
import com.news.metroreel.util.AppUtils
import com.news.metroreel.util.ImageUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class BreachLayout(context: Context, attributeSet: AttributeSet?) : NestedScrollView(context, attributeSet), Target {
    override fun onBitmapFailed(errorDrawable: Drawable?) {
        this.setBackgroundResource(R.drawable.masthead_bg)
    }

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
        // Cropping to the screen's size rather than the view's, then blurring, gives a background
        // that fills the screen behind the content.
        val scaledBitmap = ImageUtil.bitmapScaleCenterCrop(bitmap, AppUtils.getScreenHeight(), AppUtils.getScreenWidth())
        val blurredBitmap = ImageUtil.bitmapBlur(context, scaledBitmap)

        // Later layers draw on top, so the gradient covers the blurred image.
        val layerDrawable = LayerDrawable(arrayOf(BitmapDrawable(resources, blurredBitmap), context.getDrawable(R.drawable.gradient_background)))
        this.background = layerDrawable
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        this.setBackgroundResource(R.drawable.masthead_bg)
    }
}
