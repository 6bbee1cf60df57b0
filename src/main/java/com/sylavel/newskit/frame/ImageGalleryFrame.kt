/*
 * Shows an image gallery frame as one thumbnail with an optional caption, and opens a full gallery
 * screen when the thumbnail is tapped. Factory builds the frame from its params, and
 * ViewHolderFactory inflates the layout for the one view type the frame reports. On each bind, the
 * ViewHolder rebuilds its image list from the params entries and sets the caption. If no entry
 * gives a usable image, it clears the image and stops; otherwise it styles the view, loads the
 * thumbnail and sets a click listener. That listener hands the collected list to the gallery
 * intent, and unbind clears the image and the listener.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ImageGalleryFrameParams

open class ImageGalleryFrame(context: Context,
                             params: ImageGalleryFrameParams) : Frame<ImageGalleryFrameParams>(context, params) {
    companion object {
        /**
         * Returned by getViewType and listed by ViewHolderFactory, so this one string is what
         * pairs the frame with its holder; both places must keep the same value.
         */
        const val VIEW_TYPE_IMAGE_GALLERY = "GalleryFrame.VIEW_TYPE_IMAGE_GALLERY"
    }

    open class Factory : FrameFactory<ImageGalleryFrameParams> {
        override fun paramClass(): Class<ImageGalleryFrameParams> = ImageGalleryFrameParams::class.java

        override fun make(context: Context,
                          params: ImageGalleryFrameParams): ImageGalleryFrame = ImageGalleryFrame(context, params)

        override fun typeKey(): String = "imagegallery"
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup,
                                    viewTypeId: String?): ViewHolder {
            // The view is inflated with the parent's layout params but is not attached
            // (attachToRoot false), because the caller adds the view itself.
            val view = inflater.inflate(R.layout.image_gallery_frame, parent, false)
            return ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> = arrayOf(
                VIEW_TYPE_IMAGE_GALLERY)
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ImageGalleryFrame>(itemView) {
        /**
         * Reused across binds: populateImageData clears and refills it on every bind, and the
         * click listener reads it at click time, so a tap always sees the latest bind's list.
         */
        protected val imageData = mutableListOf<ImageData>()
        protected val imageView: NCImageView = itemView
                .findViewById(R.id.gallery_image_view)
        protected val captionTextView: TextView = itemView
                .findViewById(R.id.caption_text_view)
        /**
         * Read once in init from the default display. If the WindowManager cast fails, the point
         * stays at 0,0 and every entry image gets width 0.
         */
        protected val screenWidth: Int

        init {
            val wm = itemView.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val display = wm?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            screenWidth = size.x
        }

        override fun bind(frame: ImageGalleryFrame) {
            super.bind(frame)

            val params = frame.params

            populateImageData(params)

            // Caption
            captionTextView.text = null
            // The caption is reset first so that a recycled holder does not keep the previous
            // frame's text when the new params have no caption.
            params.caption?.let { bindTextView(captionTextView, it) }

            // Entries that are null, have no image, or have a blank URL are dropped, so the list
            // can be empty even when entries exist. In that case this bind does no styling, no
            // thumbnail load and no click setup.
            if (imageData.isEmpty()) {
                imageView.setImageDrawable(null)
                return
            }

            setupImageView(imageView, frame)

            // Image
            params.thumbnail?.let {
                // The thumbnail, not an entry image, is what gets displayed here; the load request
                // is handed to addImageRequest.
                addImageRequest(frame.imageLoader.loadInto(it, imageView))
            }

            // Click
            imageView.setOnClickListener(imageClickListener(frame))
        }

        override fun unbind() {
            imageView.setImageDrawable(null)
            imageView.setOnClickListener(null)
            super.unbind()
        }

        /**
         * Returns null for a null image or a blank URL. Otherwise it wraps a new Image built from
         * the given one. When no argument is passed, credit and caption default to an empty
         * string; populateImageData passes only caption, so credit is always "" here.
         */
        protected fun createImageData(image: Image?,
                                      credit: String? = "",
                                      caption: String? = ""): ImageData? {
            if (image == null) return null

            if (image.url.isBlank()) {
                return null
            }

            return ImageData().apply {
                this.image = Image(image)
                this.credit = credit
                this.caption = caption
            }
        }

        /**
         * Each entry image is rebuilt with width = screenWidth and height 0. For example, on a
         * 1080-pixel-wide screen every entry becomes 1080 x 0, and entries with no usable image
         * are skipped. Null entries produce an empty list.
         */
        protected open fun populateImageData(params: ImageGalleryFrameParams) {
            imageData.clear()
            params.entries?.forEach { entry ->
                val imageData = createImageData(entry.image?.let {
                    Image(it).apply {
                        width = screenWidth
                        height = 0
                    }
                }, caption = entry.caption)

                imageData?.let {
                    this.imageData.add(it)
                }
            }
        }

        protected open fun imageClickListener(frame: ImageGalleryFrame): View.OnClickListener {
            return object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    // Uses slide_from_bottom as the enter animation for the gallery screen, with 0
                    // meaning no exit animation for the current screen.
                    val bundle = ActivityOptionsCompat
                            .makeCustomAnimation(itemView.context,
                                                 R.anim.slide_from_bottom,
                                                 0)
                            .toBundle()
                    val intent = frame.intentHelper.createImageGalleryIntent(imageData,
                                                                             colorStyles,
                                                                             containerInfo = frame.containerInfo)
                    itemView.context.startActivity(intent, bundle)
                }
            }
        }

        /**
         * The background uses the explicit color or the color style ID resolved against
         * colorStyles, falling back to white. Fill mode, horizontal alignment and vertical
         * alignment come from the thumbnail and default to COVER, CENTER and TOP when the
         * thumbnail or a field is null. adjustViewBounds is set so the view follows the image's
         * aspect ratio.
         */
        protected open fun setupImageView(imageView: NCImageView,
                                     frame: ImageGalleryFrame) {
            val params = frame.params

            // Background
            imageView.setBackgroundColor(
                    colorStyleHelper.obtainColor(
                            color = params.backgroundColor,
                            colorStyleID = params.backgroundColorID,
                            colorStyles = colorStyles,
                            defaultColor = "#ffffff"
                    )
            )

            // Fill Mode
            imageView.fillMode = frame.params.thumbnail?.fillMode
                    ?: NCImageView.FillMode.COVER

            // Horizontal Alignment
            imageView.horizontalAlignment = frame.params.thumbnail?.horizontalAlignment
                    ?: NCImageView.HorizontalAlignment.CENTER

            // Vertical Alignment
            imageView.verticalAlignment = frame.params.thumbnail?.verticalAlignment
                    ?: NCImageView.VerticalAlignment.TOP

            // Aspect Ratio
            imageView.adjustViewBounds = true
        }
    }

    override fun getViewType(): String =
        VIEW_TYPE_IMAGE_GALLERY

    /**
     * Only the caption carries text, so it is the only field styled with the frame's text styles.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.caption, textStyles)
    }
}
