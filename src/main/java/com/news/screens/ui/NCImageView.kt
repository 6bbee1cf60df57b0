/*
 * Sizes an ImageView from an image model's declared dimensions, and places the bitmap by fill mode
 * and alignment. applyImageParams must run before measuring, because onMeasure falls back to
 * normal ImageView measuring until both dimensions are known. onMeasure either uses the declared
 * size (converted from dp) when it fits the parent's constraints, or derives one side from the
 * aspect ratio. It records measuresExactlyOnView for configureScaleType, which setFrame calls on
 * every layout to choose a built-in scale type or a matrix crop.
 */
package com.news.screens.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.news.screens.models.Image
import com.news.screens.util.extensions.dpToPx

/**
 * ImageView that adjusts it's size to be exactly the size requested by the image unless the container is too small.
 */
open class NCImageView : ImageView {
    /**
     * Set to -1 while unknown. These are only overwritten by positive values, so a later image
     * without a size keeps the previous dimensions.
     */
    var imageWidth: Int = -1
        protected set
    var imageHeight: Int = -1
        protected set
    /**
     * Written by onMeasure and read by configureScaleType. It is true only when the image is not
     * being shown at its own size and both measure specs were EXACTLY.
     */
    var measuresExactlyOnView: Boolean = false
        protected set

    var fillMode = FillMode.FIT
    var horizontalAlignment = HorizontalAlignment.CENTER
    var verticalAlignment = VerticalAlignment.CENTER

    enum class FillMode {
        FIT,
        COVER
    }

    enum class HorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT
    }

    enum class VerticalAlignment {
        TOP,
        CENTER,
        BOTTOM
    }

    enum class CustomCropMode {
        CENTER_CROP_START,
        CENTER_CROP_END
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * A null image resets alignment and fill mode to CENTER/CENTER/FIT but leaves imageWidth and
     * imageHeight untouched.
     */
    open fun applyImageParams(image: Image?) {
        if ((image?.width ?: 0) > 0) imageWidth = image?.width!!
        if ((image?.height ?: 0) > 0) imageHeight = image?.height!!
        horizontalAlignment = image?.horizontalAlignment
                              ?: HorizontalAlignment.CENTER
        verticalAlignment = image?.verticalAlignment
                            ?: VerticalAlignment.CENTER
        fillMode = image?.fillMode ?: FillMode.FIT
    }

    open fun hasDimensions(): Boolean {
        return imageWidth != -1 && imageHeight != -1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!hasDimensions()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        // Aspect ratio is preserved in the image view, so even if the bounds of this view are
        // different than the intended bounds, as long as we know the size of the new
        // view we can measure it to work out the new bounds.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            if (heightMode != View.MeasureSpec.EXACTLY) {
                // Derives height from the image's aspect ratio, e.g. an EXACTLY width of 300 with
                // a 600x400 image gives 300/600*400 = 200.
                heightSize = ((widthSize * 1.0f / imageWidth) * imageHeight).toInt()
            }
        } else {
            if (heightMode == View.MeasureSpec.EXACTLY) {
                widthSize = ((heightSize * 1.0f / imageHeight) * imageWidth).toInt()
            }
        }

        val requestedWidth = context.dpToPx(imageWidth)
        val requestedHeight = context.dpToPx(imageHeight)
        // An UNSPECIFIED spec places no limit, so it always counts as within bounds.
        val widthWithinBounds =
                widthMode != View.MeasureSpec.EXACTLY && widthMode != View.MeasureSpec.AT_MOST ||
                requestedWidth <= widthSize
        val heightWithinBounds =
                heightMode != View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.AT_MOST ||
                requestedHeight <= heightSize

        // Example: a 100x50 dp image at density 2 requests 200x100 px, and under an AT_MOST
        // 360x300 spec it fits and is measured at 200x100.
        val shouldFitImage =
                fillMode == FillMode.FIT && requestedWidth != 0 && requestedHeight != 0 &&
                widthWithinBounds && heightWithinBounds

        measuresExactlyOnView =
                !shouldFitImage
                        && widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY

        // In the layout editor this branch is skipped, and the view measures like the else branch.
        if (shouldFitImage && !isInEditMode) {
            // The image is smaller than current bounds so take the hit to render before
            // too large and then resize small
            setMeasuredDimension(requestedWidth, requestedHeight)
        } else {
            // When either side is EXACTLY, both sides are pinned to the sizes computed above so
            // the aspect-ratio-derived side is honoured.
            if (widthMode == View.MeasureSpec.EXACTLY || heightMode == View.MeasureSpec.EXACTLY) {
                super.onMeasure(View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY))
            } else {
                // Can't scale to fit or crop, just go with image's preferred size
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    /**
     * The scale type is chosen before super.setFrame so the new bounds are laid out with it.
     * Nothing changes while there is no drawable.
     */
    override fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        drawable?.let {
            configureScaleType(left, top, right, bottom, it)
        }

        return super.setFrame(left, top, right, bottom)
    }

    /**
     * hor > vert means the view is relatively wider than the image. FIT then leaves horizontal
     * slack and uses horizontalAlignment, while COVER overflows vertically and uses
     * verticalAlignment. Example: a 400x200 view with a 100x100 drawable gives hor 4 and vert 2,
     * so horizontal is true.
     */
    open fun configureScaleType(left: Int, top: Int, right: Int, bottom: Int, drawable: Drawable) {
        val height = bottom - top
        val width = right - left

        val vert = height / drawable.getIntrinsicHeight().toFloat()
        val hor = width / drawable.getIntrinsicWidth().toFloat()
        // Horizontal or vertical?
        val horizontal = hor > vert

        if (fillMode == FillMode.FIT) {
            val alignment = if (horizontal) { horizontalAlignment } else { verticalAlignment }

            // LEFT/TOP, CENTER and RIGHT/BOTTOM share the same ordinals
            when (alignment.ordinal) {
                0 -> scaleType = ScaleType.FIT_START
                1 -> scaleType = ScaleType.FIT_CENTER
                2 -> scaleType = ScaleType.FIT_END
            }
        } else {
            // will fill view (crop image at edges)

            // There is no "crop at end" or "crop at start" scale type in Android
            var scaleType = ScaleType.CENTER_CROP
            // The CENTER_INSIDE switch only takes effect for the centre alignment, since start and
            // end alignments use a matrix instead.
            if (measuresExactlyOnView && (height < drawable.getIntrinsicHeight() &&
                    width < drawable.getIntrinsicWidth())) {
                scaleType = ScaleType.CENTER_INSIDE
            }
            val alignment = if (horizontal) { verticalAlignment } else { horizontalAlignment }

            // LEFT/TOP, CENTER and RIGHT/BOTTOM share the same ordinals
            when (alignment.ordinal) {
                0 -> setCustomScaleType(CustomCropMode.CENTER_CROP_START, width, height)
                1 -> setScaleType(scaleType)
                2 -> setCustomScaleType(CustomCropMode.CENTER_CROP_END, width, height)
            }
        }
    }

    /**
     * The scale is the larger of the two view/drawable ratios, so the image covers the view.
     * Scaling about the origin anchors it at the top-left for START crops. END crops shift it by
     * the negative overflow. Example: a 400x200 view with a 100x100 drawable gives scale 4, a
     * 400x400 image, and an END translate of y = 200 - 400 = -200, showing the bottom half.
     */
    open fun setCustomScaleType(cropMode: CustomCropMode, viewWidth: Int, viewHeight: Int) {
        val drawable = drawable

        val hor = viewWidth / drawable.getIntrinsicWidth().toFloat()
        val vert = viewHeight / drawable.getIntrinsicHeight().toFloat()
        // Horizontal or vertical?
        val horizontal = hor > vert

        if (cropMode == CustomCropMode.CENTER_CROP_START || cropMode == CustomCropMode.CENTER_CROP_END) {
            scaleType = ScaleType.MATRIX
            val matrix = imageMatrix

            val scale = if (horizontal) { viewWidth / drawable.getIntrinsicWidth().toFloat() }
                        else { viewHeight / drawable.getIntrinsicHeight().toFloat() }
            matrix.setScale(scale, scale, 0f, 0f)
            if (cropMode == CustomCropMode.CENTER_CROP_END) {
                if (horizontal) {
                    matrix.postTranslate(0f, (viewHeight - drawable.getIntrinsicHeight() * scale))
                } else {
                    matrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale), 0f)
                }
            }
            // Assigning the matrix and requesting layout is deferred to a later message-queue
            // turn, after the current setFrame call returns.
            post {
                imageMatrix = matrix
                requestLayout()
            }
        }
    }
}
