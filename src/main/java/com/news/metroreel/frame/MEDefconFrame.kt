/*
 * Renders a header block of child frames split into a top and a bottom list, drawn over a
 * background that is either an image chosen by device orientation or a two-colour gradient. The
 * frame turns both param lists into child frames once, when it is built. `Factory` builds the
 * frame from its params. `ViewHolderFactory` injects a `FrameViewHolderRegistry` and inflates the
 * layout. On bind, the view holder sizes and fills the background and then rebuilds the child view
 * holders inside two `LinearLayout`s; unbind tears them down. A one-shot global layout listener
 * then corrects padding and background height using the measured top bar height.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.util.getActivity
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.ui.NCImageView
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.DeviceUtils
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newscomau.app.extensions.gone
import com.sylavel.newscomau.app.extensions.show
import com.sylavel.newscomau.app.utils.GeneralUtils
import com.sylavel.newskit.frame.ContainerFrame
import javax.inject.Inject

class MEDefconFrame(context: Context, params: MEDefconFrameParams) : ContainerFrame<MEDefconFrameParams>(context, params) {

    /**
     * Converted at construction, so every bind of this frame reuses the same child frame
     * instances.
     */
    val topChildFramesIterable: Iterable<Frame<*>> =
        DataTransforms(context).paramsToFrames(params.topFrames)

    val bottomChildFramesIterable: Iterable<Frame<*>> =
        DataTransforms(context).paramsToFrames(params.bottomFrames)

    /**
     * Kotlin's `Iterable.plus` builds a list eagerly, with the top children first and then the
     * bottom ones, in the order the view holder binds them.
     */
    private val childFramesIterable: Iterable<Frame<*>> = topChildFramesIterable + bottomChildFramesIterable

    /**
     * The class name is used as the view type, and `ViewHolderFactory.getViewTypes` returns the
     * same value, so the two always match.
     */
    override fun getViewType() = DEFAULT_STYLE

    override fun getChildFramesIterable(): Iterable<Frame<*>> {
        return childFramesIterable
    }

    class Factory : FrameFactory<MEDefconFrameParams> {
        override fun paramClass(): Class<MEDefconFrameParams> {
            return MEDefconFrameParams::class.java
        }

        override fun typeKey(): String {
            return TYPE_KEY
        }

        override fun make(context: Context, params: MEDefconFrameParams): Frame<*> {
            return MEDefconFrame(context, params)
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ContainerFrame.ViewHolder<*>> {

        /**
         * This is `lateinit` and only set by `inject` inside `makeViewHolder`, so reading it
         * before that first call throws.
         */
        @Inject
        internal lateinit var viewHolderFactory: FrameViewHolderRegistry

        override fun getViewTypes(): Array<String> {
            return arrayOf(DEFAULT_STYLE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ContainerFrame.ViewHolder<*> {
            val context = parent.context
            (context.applicationContext as MEApp).component.inject(this)
            return ViewHolder(
                viewHolderFactory,
                inflater.inflate(R.layout.frame_defcon, parent, false)
            )
        }
    }

    private class ViewHolder(val viewHolderFactory: FrameViewHolderRegistry, itemView: View) : ContainerFrame.ViewHolder<MEDefconFrame>(itemView) {

        private val defconBg: NCImageView = itemView.findViewById(R.id.defconBg)
        private val defconBgShadowTop: View = itemView.findViewById(R.id.defconBgShadowTop)
        private val defconBgShadowBottom: View = itemView.findViewById(R.id.defconBgShadowBottom)
        private val defconBgBottom: View = itemView.findViewById(R.id.defconBgBottom)
        private val defconTopContainer: LinearLayout = itemView.findViewById(R.id.defconTopContainer)
        private val defconBottomContainer: LinearLayout = itemView.findViewById(R.id.defconBottomContainer)
        /**
         * Holds child holders in creation order, top children before bottom ones, and is rebuilt
         * on every bind.
         */
        private val childFrameVHs: MutableList<FrameViewHolderRegistry.FrameViewHolder<*>> = ArrayList()
        /**
         * This view is nullable, so every use of its `ViewTreeObserver` is guarded with safe
         * calls.
         */
        private val defconLayout: ConstraintLayout? = itemView.findViewById(R.id.defconLayout)
        private val defconBgTopBar: View = itemView.findViewById(R.id.defconBgTopBar)

        override fun forEachChildViewHolder(consumer: Consumer<FrameViewHolderRegistry.FrameViewHolder<*>>) {
            for (holder in childFrameVHs) {
                consumer.accept(holder)
            }
        }

        override fun bind(frame: MEDefconFrame) {
            super.bind(frame)

            // The listener removes itself after the first layout pass. It is registered again on
            // each bind so the sizes are corrected for the new frame.
            defconLayout?.viewTreeObserver?.addOnGlobalLayoutListener(defconLayoutGlobalLayoutListener)

            // This is a first estimate based on the dimension resource. For example, a
            // `statusBarPadding` of 120 with a 40 px bar gives 80 px of top padding until the
            // listener substitutes the measured bar height.
            val topPadding = frame.params.statusBarPadding -
                itemView.resources.getDimensionPixelSize(R.dimen.defcon_top_bar_height)
            defconTopContainer.setPadding(0, topPadding, 0, 0)

            val background = frame.params.background

            defconBg.layoutParams.height = frame.params.defconHeight -
                itemView.resources.getDimensionPixelSize(R.dimen.defcon_top_bar_height)

            val portraitImage = background.portraitImage
            val landscapeImage = background.landscapeImage
            // This branch runs when either URL exists, even if neither load below fires, for
            // example on a phone in landscape with only a landscape image. The colour and shadows
            // are still applied in that case.
            if (portraitImage?.url != null || landscapeImage?.url != null) {
                val point = DisplayMetrics()
                // Without an activity the metrics stay zeroed, so `widthPixels` is 0, the computed
                // height is 0 and `FIT` is chosen.
                itemView.getActivity()?.windowManager?.defaultDisplay?.getMetrics(point)

                if (GeneralUtils.isDeviceInPortrait(itemView.context) && portraitImage?.url != null) {
                    frame.imageLoader.loadInto(Image(portraitImage.url).apply {
                        // Projects the image height at full screen width using integer maths. For
                        // example, at 1080 px wide a 1200x1600 image gives 1080*1600/1200 = 1440.
                        // A width of 0 yields 0 and avoids dividing by zero.
                        val portraitHeight =
                            if (portraitImage.width > 0) {
                                point.widthPixels * portraitImage.height / portraitImage.width
                            } else {
                                0
                            }
                        // An image taller than the background box is cropped with `COVER`;
                        // otherwise `FIT` keeps it whole. Either way it is anchored to the top.
                        fillMode =
                            if (portraitHeight > defconBg.layoutParams.height) {
                                NCImageView.FillMode.COVER
                            } else {
                                NCImageView.FillMode.FIT
                            }
                        verticalAlignment = NCImageView.VerticalAlignment.TOP
                    }, defconBg)
                } else if (DeviceUtils.checkIsTablet(itemView.context) &&
                    GeneralUtils.isDeviceInLandscape(itemView.context) &&
                    landscapeImage?.url != null
                ) {
                    // Landscape artwork is used only on tablets in landscape, with the same height
                    // projection and fill choice as the portrait case.
                    frame.imageLoader.loadInto(Image(landscapeImage.url).apply {
                        val landscapeHeight =
                            if (landscapeImage.width > 0) {
                                point.widthPixels * landscapeImage.height / landscapeImage.width
                            } else {
                                0
                            }
                        fillMode =
                            if (landscapeHeight > defconBg.layoutParams.height) {
                                NCImageView.FillMode.COVER
                            } else {
                                NCImageView.FillMode.FIT
                            }
                        verticalAlignment = NCImageView.VerticalAlignment.TOP
                    }, defconBg)
                }
                // A fixed colour sits behind the image and shows wherever the image does not cover
                // the view.
                defconBg.setBackgroundColor(Color.parseColor("#0059bf"))
                defconBgShadowTop.show()
                defconBgShadowBottom.show()
                defconBgBottom.show()
            }// Apply gradient when there is no defcon image
            else if (background.gradient != null) {
                // Clears any image left from an earlier bind, because holders are reused across
                // frames.
                defconBg.setImageDrawable(null)
                // `GradientDrawable` defaults to a top-to-bottom orientation. Only the first two
                // entries of `colors` are read.
                defconBg.background = GradientDrawable().apply {
                    colors = intArrayOf(
                        Color.parseColor(background.gradient.colors[0]),
                        Color.parseColor(background.gradient.colors[1])
                    )
                }
                defconBgShadowTop.gone()
                defconBgShadowBottom.gone()
                defconBgBottom.gone()
            }

            // Old children are removed before new ones are added, so rebinding never stacks
            // duplicate views.
            unbindAndClearChildFrames()

            for (child in frame.topChildFramesIterable) {
                val childVH: FrameViewHolderRegistry.FrameViewHolder<*> = createAndBindChildFrameViewHolder(child, defconTopContainer)
                childFrameVHs.add(childVH)
            }

            for (child in frame.bottomChildFramesIterable) {
                val childVH: FrameViewHolderRegistry.FrameViewHolder<*> = createAndBindChildFrameViewHolder(child, defconBottomContainer)
                childFrameVHs.add(childVH)
            }
        }

        /**
         * The list does not record which container each view came from, so removal is tried on
         * both. `removeView` does nothing for a view that is not a child.
         */
        private fun unbindAndClearChildFrames() {
            for (holder in childFrameVHs) {
                holder.unbind()
                defconTopContainer.removeView(holder.itemView)
                defconBottomContainer.removeView(holder.itemView)
            }
            childFrameVHs.clear()
        }

        /**
         * Resolves the child's view type through the registry, inflates the holder into the given
         * container, adds it with margins converted from dp, then binds it.
         */
        private fun createAndBindChildFrameViewHolder(childFrame: Frame<*>, parentContainer: ViewGroup): FrameViewHolderRegistry.FrameViewHolder<*> {
            val childViewType = childFrame.getViewType()
            if (TextUtils.isEmpty(childViewType)) {
                throw RuntimeException("Child frame of javaClass has no view type defined")
            }

            val childVHVt = viewHolderFactory.getViewType(childViewType)
            val inflater = LayoutInflater.from(parentContainer.context)
            val childVH = viewHolderFactory.makeViewHolder(inflater, parentContainer, childVHVt) as FrameViewHolderRegistry.FrameViewHolder<Frame<*>>
            // Children fill the container width and wrap their own height.
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.leftMargin = childVH.itemView.context.dpToPx(childFrame.leftMargin)
            lp.topMargin = childVH.itemView.context.dpToPx(childFrame.topMargin)
            lp.rightMargin = childVH.itemView.context.dpToPx(childFrame.rightMargin)
            lp.bottomMargin = childVH.itemView.context.dpToPx(childFrame.bottomMargin)

            // The view is attached before `bind` so the child binds while it already has its
            // parent.
            parentContainer.addView(childVH.itemView, lp)

            childVH.bind(childFrame)

            return childVH
        }

        /**
         * Children are released first. The listener is removed here too, in case no layout pass
         * happened after bind.
         */
        override fun unbind() {
            unbindAndClearChildFrames()
            super.unbind()
            defconLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(defconLayoutGlobalLayoutListener)
        }

        private val defconLayoutGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes the body run once per registration.
                defconLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                val point = DisplayMetrics()
                itemView.getActivity()?.windowManager?.defaultDisplay?.getMetrics(point)
                // Uses the measured bar height when a frame is bound; with no frame, the padding
                // falls back to the bar dimension.
                defconTopContainer.setPadding(0,
                    frame?.params?.let { it.statusBarPadding - defconBgTopBar.height }
                        ?: itemView.resources.getDimensionPixelSize(R.dimen.defcon_top_bar_height), 0, 0)
                // With no bound frame, the screen height from the display metrics is used in place
                // of `defconHeight`.
                defconBg.layoutParams.height = (frame?.params?.defconHeight
                    ?: point.heightPixels) - defconBgTopBar.height
            }
        }
    }

    companion object {
        /**
         * This key is returned by `Factory.typeKey` to match params with this frame.
         */
        private const val TYPE_KEY = "metrosDefcon"
        private val DEFAULT_STYLE = MEDefconFrame::class.java.name
    }

}
