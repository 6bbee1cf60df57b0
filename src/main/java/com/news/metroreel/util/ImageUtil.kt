/*
 * Bitmap helpers that return new bitmaps. One scales a source to fill a target size, cropping the
 * overflow equally on both sides. The other shrinks a bitmap and blurs it with RenderScript's
 * intrinsic blur.
 */
package com.news.metroreel.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import kotlin.math.roundToInt

object ImageUtil {

    private const val BLUR_RADIUS = 15f
    private const val BITMAP_SCALE = 0.6f

    fun bitmapScaleCenterCrop(source: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height
        val xScale = newWidth.toFloat() / sourceWidth
        val yScale = newHeight.toFloat() / sourceHeight
        // Taking the larger scale makes the image cover both dimensions. Example: a 200x100 source
        // into 100x100 gives scales 0.5 and 1.0, so it is drawn 200x100 at left -50, cutting 50 px
        // on each side.
        val scale = xScale.coerceAtLeast(yScale)

        val scaledWidth = scale * sourceWidth
        val scaledHeight = scale * sourceHeight
        val left = (newWidth - scaledWidth) / 2
        val top = (newHeight - scaledHeight) / 2

        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        val dest = Bitmap.createBitmap(newWidth, newHeight, source.config)
        val canvas = Canvas(dest)
        canvas.drawBitmap(source, null, targetRect, null)
        return dest
    }

    fun bitmapBlur(context: Context, bitmap: Bitmap): Bitmap {
        // Shrinking to 60% first reduces the pixels to blur; the returned bitmap stays at this
        // reduced size.
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * BITMAP_SCALE).roundToInt(),
            (bitmap.height * BITMAP_SCALE).roundToInt(),
            false
        )
        // A separate output bitmap receives the blur, copied back from tmpOut.
        val outputBitmap: Bitmap = Bitmap.createBitmap(scaledBitmap)
        val renderScript: RenderScript = RenderScript.create(context)
        val intrinsicBlur: ScriptIntrinsicBlur =
            ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val tmpIn: Allocation = Allocation.createFromBitmap(renderScript, scaledBitmap)
        val tmpOut: Allocation = Allocation.createFromBitmap(renderScript, outputBitmap)
        // ScriptIntrinsicBlur accepts radii above 0 up to 25, which 15 fits.
        intrinsicBlur.setRadius(BLUR_RADIUS)
        intrinsicBlur.setInput(tmpIn)
        intrinsicBlur.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)
        // The RenderScript objects are destroyed only after copyTo, when outputBitmap already
        // holds the result.
        tmpIn.destroy()
        tmpOut.destroy()
        intrinsicBlur.destroy()
        renderScript.destroy()
        return outputBitmap
    }
}
