/*
 * Shows an image that can be pinched and double-tapped to zoom, with an optional text label, as a
 * frame in the screens framework. The Factory builds the frame from its params under the type key,
 * and the ViewHolderFactory inflates the layout for the frame's view type. On bind, the view
 * holder loads the image URL as a bitmap through Glide, hands it to the subsampling view, and only
 * then sets the zoom limits and a scale listener. Once the scale reaches the double-tap scale, the
 * next double tap goes to the maximum scale and swipe gestures are taken from the parent; below
 * it, the touch listener is removed.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.news.metroreel.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry

class MEZoomImageFrame(context: Context, frameParams: MEZoomImageFrameParams) :
    Frame<MEZoomImageFrameParams>(context, frameParams) {

    override fun setFrameTextStyle() {
        // The label may be null; it is the only text that receives the frame's text styles.
        applyTextStylesToText(params.label, textStyles)
    }

    /**
     * The frame factory used to create this frame from [FrameParams].
     */
    class Factory : FrameFactory<MEZoomImageFrameParams> {
        override fun paramClass() = MEZoomImageFrameParams::class.java

        override fun make(
            context: Context,
            params: MEZoomImageFrameParams
        ) = MEZoomImageFrame(context, params)

        override fun typeKey() = FRAME_FACTORY_TYPE_KEY
    }

    /**
     * The view holder that shows a zoomable image with an optional label.
     */
    open class MEZoomImageFrameViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<MEZoomImageFrame>(itemView) {
        val zoomImageView: SubsamplingScaleImageView = itemView.findViewById(R.id.zoom_image_frame_view)
        val zoomImageLabel: TextView = itemView.findViewById(R.id.zoom_image_label)
        /**
         * These zoom settings are open so subclasses can change them, and they are read in
         * initZoomImage each time a bitmap arrives.
         */
        open var zoomMaxScale = 5F
        open var doubleTapZoomDuration = 250
        open var doubleTapZoomScale = 3F
        open var doubleTapZoomStyle = SubsamplingScaleImageView.ZOOM_FOCUS_CENTER
        /**
         * Holds the pending Glide target so that a rebind can clear the previous request first,
         * which keeps a recycled holder from receiving an older frame's image.
         */
        private var imageTarget: CustomTarget<Bitmap>? = null

        override fun bind(frame: MEZoomImageFrame) {
            super.bind(frame)
            initImage(frame.params)
        }

        private fun initImage(params: MEZoomImageFrameParams) {
            val imageUrl = params.image.url
            // Cancels the load started for the frame this holder showed before, if there was one.
            imageTarget?.let { Glide.with(itemView.context).clear(it) }
            imageTarget = Glide.with(itemView.context).asBitmap().load(imageUrl)
                .error(ContextCompat.getDrawable(itemView.context, R.drawable.placeholder_image))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        zoomImageView.setImage(ImageSource.bitmap(bitmap))
                        // Zoom is reset and configured only after the new bitmap is set, so each
                        // image starts from the reset scale and centre.
                        initZoomImage()
                    }

                    // On failure the placeholder is set as the view's background, not as its
                    // image.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        zoomImageView.background = errorDrawable
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Do Nothing
                    }
                })

            // When a label is present it is bound and made visible; otherwise GONE hides it so it
            // takes no space.
            params.label?.let { zoomImageLabel ->
                bindTextView(this.zoomImageLabel, zoomImageLabel)
                this.zoomImageLabel.visibility = View.VISIBLE
            } ?: this.zoomImageLabel.run {
                visibility = View.GONE
            }
        }

        protected fun initZoomImage() {
            zoomImageView.resetScaleAndCenter()
            zoomImageView.maxScale = zoomMaxScale
            zoomImageView.setDoubleTapZoomDuration(doubleTapZoomDuration)
            zoomImageView.setDoubleTapZoomScale(doubleTapZoomScale)
            zoomImageView.setDoubleTapZoomStyle(doubleTapZoomStyle)
            zoomImageView.apply {
                this.setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {
                    // With the defaults, a scale of 3 or more sets the next double-tap target to
                    // maxScale 5 and takes swipes from the parent, while dropping below 3 restores
                    // a double-tap scale of 3 and removes the touch listener.
                    override fun onScaleChanged(newScale: Float, origin: Int) {
                        (if (newScale >= this@MEZoomImageFrameViewHolder.doubleTapZoomScale) {
                            this@apply.setDoubleTapZoomScale(maxScale)
                            true
                        } else {
                            this@apply.setDoubleTapZoomScale(this@MEZoomImageFrameViewHolder.doubleTapZoomScale)
                            false
                        }).run { toggleZoomTouchListener(zoomImageView, this) }
                    }

                    override fun onCenterChanged(newCenter: PointF?, origin: Int) {
                        // Do Nothing
                    }
                })
            }
        }

        /**
         * Enabling calls the inherited takeSwipeGestureFromParent on the view, and disabling
         * clears the view's touch listener.
         */
        protected fun toggleZoomTouchListener(zoomImageView: SubsamplingScaleImageView, enable: Boolean) {
            if (enable) takeSwipeGestureFromParent(zoomImageView)
            else zoomImageView.setOnTouchListener(null)
        }
    }

    /**
     * The view holder factory to create a view holder for this frame
     */
    class ViewHolderFactory : FrameViewHolderFactory<MEZoomImageFrameViewHolder> {
        override fun getViewTypes() = VIEW_TYPE_LAYOUT_MAP.keys.toTypedArray()
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): MEZoomImageFrameViewHolder {
            val itemView = inflater.inflate(getLayoutId(viewTypeId), parent, false)
            return MEZoomImageFrameViewHolder(itemView)
        }

        //get layout id according to the view type
        fun getLayoutId(viewTypeId: String?) =
            viewTypeId?.let {
                // A view type missing from the map falls back to its first layout,
                // frame_zoom_image, while a null view type uses metros_frame_playdetails.
                VIEW_TYPE_LAYOUT_MAP[viewTypeId] ?: VIEW_TYPE_LAYOUT_MAP.values.toTypedArray()[0]
            } ?: R.layout.metros_frame_playdetails
    }

    override fun getViewType() = viewType

    companion object {
        const val FRAME_FACTORY_TYPE_KEY = "metrosZoomImage"
        /**
         * Evaluates to "MEZoomImageFrame.VIEW_TYPE". It is both the frame's view type and the only
         * key in the layout map, so getViewTypes reports one type.
         */
        val VIEW_TYPE_DEFAULT = "${MEZoomImageFrame::class.java.simpleName}.VIEW_TYPE"
        val VIEW_TYPE_LAYOUT_MAP = mapOf(VIEW_TYPE_DEFAULT to R.layout.frame_zoom_image)
    }

    private val viewType = VIEW_TYPE_DEFAULT
}
