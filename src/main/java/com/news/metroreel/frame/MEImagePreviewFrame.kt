/*
 * An article frame that shows an image preview, picks one of three layouts from its style, and on
 * a debounced tap opens a photo gallery screen through the router. The Factory builds the frame
 * from its params. getViewType maps the style to a known view type, and ViewHolderFactory turns
 * that view type into a layout resource to inflate. The view holder's bind sets up the tap,
 * applies the card corner radius, and sizes and colours the divider. The tap handler picks the
 * activity name and extras from the same style, and a theater id from the container info.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.news.metroreel.MENewskitAppMetaData
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.ui.photogallery.MEPhotoGalleryCollectionActivity
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.models.styles.EffectType
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.frame.BaseArticleFrame
import com.sylavel.newskit.frame.DebouncedOnClickListener

open class MEImagePreviewFrame(
    context: Context,
    frameParams: MEImagePreviewFrameParams
) : BaseArticleFrame<MEImagePreviewFrameParams>(context, frameParams) {

    class Factory : FrameFactory<MEImagePreviewFrameParams> {
        override fun typeKey(): String = FRAME_FACTORY_TYPE_KEY
        override fun paramClass(): Class<MEImagePreviewFrameParams> =
            MEImagePreviewFrameParams::class.java

        override fun make(
            context: Context,
            params: MEImagePreviewFrameParams
        ): MEImagePreviewFrame = MEImagePreviewFrame(context, params)
    }

    class ViewHolderFactory : FrameViewHolderFactory<MEImagePreviewFrameViewHolder> {
        /**
         * The keys of VIEW_TYPE_LAYOUT_MAP are the view types this factory can build.
         */
        override fun getViewTypes(): Array<String> = VIEW_TYPE_LAYOUT_MAP.keys.toTypedArray()
        /**
         * A null id gives the default layout. An unknown id falls back to the first map entry,
         * which is also the default layout because mapOf keeps insertion order.
         */
        fun getLayoutId(viewTypeId: String?): Int {
            return viewTypeId?.let {
                VIEW_TYPE_LAYOUT_MAP[it] ?: VIEW_TYPE_LAYOUT_MAP.values.toTypedArray()[0]
            } ?: R.layout.frame_metros_imagepreview
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): MEImagePreviewFrameViewHolder =
            MEImagePreviewFrameViewHolder(
                inflater.inflate(
                    getLayoutId(viewTypeId),
                    parent,
                    false
                )
            )
    }

    open class MEImagePreviewFrameViewHolder(itemView: View) : BaseArticleFrame.ViewHolder(itemView) {
        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            // This cast assumes every frame bound here carries MEImagePreviewFrameParams.
            val params = frame.params as MEImagePreviewFrameParams
            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    // Without an articleId a tap does nothing.
                    if (params.articleId != null) {
                        // The theater screens come from the container's screen ids. Without a
                        // container, the list holds just this article. A container whose screenIds
                        // is empty yields an empty list, and the isNotEmpty check below then skips
                        // navigation.
                        val theaterScreens = frame.container?.screenIds?.toMutableList()
                            ?: mutableListOf(params.articleId!!)
                        val startId =
                            theaterScreens.firstOrNull { it == params.articleId } ?: params.articleId
                        // Gallery and header styles open the toolbar-less gallery, and the default
                        // style opens the plain gallery with no extras. Any other style, including
                        // null, opens the plain gallery with extras that ask for a toolbar image
                        // and title and no bottom bar. getViewType gives such styles the default
                        // layout, yet they still take this extras branch.
                        val (activityName, intentExtras) =
                                when {
                                    params.style == VIEW_TYPE_GALLERY
                                    || params.style == VIEW_TYPE_HEADER -> {
                                        "photoGalleryNoToolbarActivity" to null
                                    }

                                    params.style == VIEW_TYPE_DEFAULT -> {
                                        "photoGalleryActivity" to null
                                    }

                                    else -> {
                                        val extras = Bundle()
                                        extras.putBoolean(
                                            "INTENT_EXTRA_USES_TOOLBAR_IMAGE",
                                            true
                                        )
                                        extras.putBoolean(
                                            "INTENT_EXTRA_USES_TOOLBAR_TITLE",
                                            true
                                        )
                                        extras.putBoolean(
                                            "INTENT_EXTRA_USES_BOTTOM_BAR",
                                            false
                                        )
                                        "photoGalleryActivity" to extras
                                    }
                                }

                        // The router must be an MERouter, otherwise the cast throws.
                        if (theaterScreens.isNotEmpty()) {
                            (frame.router as MERouter).goToScreen(itemView.context,
                                theaterScreens,
                                this@MEImagePreviewFrameViewHolder.colorStyles,
                                startId!!,
                                getDefaultFullScreenPhotosTheaterId(frame.containerInfo),
                                activityName,
                                null,
                                intentExtras
                            )
                        }
                    }
                }
            })
            val imageView: ImageView = itemView.findViewById(R.id.article_frame_thumbnail)
            // The radius is applied only when the thumbnail's direct parent is a CardView and
            // cornerRadius is set. Otherwise the layout's own radius stays.
            val parentView = (imageView.parent as? CardView)
            if (parentView != null) {
                if (params.imageCornerRadius != null) {
                    parentView.radius =
                        itemView.context.dpToPx(params.imageCornerRadius)
                            .toFloat()
                }
            }
            // Without a divider configuration, the divider collapses to zero height and turns
            // white. With one, its width in dp becomes the divider's pixel height.
            val divider = dividerView
            if (divider != null) {
                val config = params.dividerConfiguration
                if (config != null) {
                    divider.layoutParams.height =
                        itemView.context.dpToPx(config.width)
                } else {
                    divider.layoutParams.height = 0
                }
                val color = config?.color
                if (color != null) {
                    // Color.parseColor throws IllegalArgumentException on a malformed colour
                    // string.
                    divider.setBackgroundColor(Color.parseColor(color))
                } else {
                    divider.setBackgroundColor(Color.WHITE)
                }
                // Use the same padding as the label
                labelView?.let {
                    val padding = it.paddingLeft
                    // This local params shadows the frame params read above.
                    val params = (divider.layoutParams as ConstraintLayout.LayoutParams)
                    params.setMargins(padding, 0, padding, 0)
                }
            }
        }

        // Inside the photo gallery theater the activity's theater id is used, elsewhere the container id comes first
        private fun getDefaultFullScreenPhotosTheaterId(containerInfo: ContainerInfo?): String {
            // The gallery theater name comes from the app metadata, or "photo-gallery" when none
            // is set. The frame's context must be a TheaterActivity, or the cast throws.
            val router = (this.frame?.context as TheaterActivity).app?.metadata.let {
                (it as? MENewskitAppMetaData)?.deepLinkingPhotoGalleryTheater
            } ?: "photo-gallery"
            // A null containerInfo compares a null theater with a non-null name, so it takes the
            // else branch. Its id is then null, so the result is the activity's
            // fullScreenPhotosTheaterId, or "photos" outside MEPhotoGalleryCollectionActivity.
            val isGallery = containerInfo?.theater == router
            return if (isGallery) {
                (itemView.context as? MEPhotoGalleryCollectionActivity)?.fullScreenPhotosTheaterId
                    ?: "photos"
            } else {
                containerInfo?.id
                    ?: (itemView.context as? MEPhotoGalleryCollectionActivity)?.fullScreenPhotosTheaterId
                    ?: "photos"
            }
        }

        /**
         * The whole item view is the parallax target, but only when the params' effect type is
         * PARALLAX.
         */
        override fun getParallaxView(): View? {
            val frame = frame as BaseArticleFrame<ArticleFrameParams>?
            return if (frame?.params?.effect?.type == EffectType.PARALLAX) itemView else null
        }
    }

    companion object {
        const val FRAME_FACTORY_TYPE_KEY = "metrosImagePreview"
        /**
         * This evaluates to "MEImagePreviewFrame.VIEW_TYPE", built from the class's simple name.
         */
        val VIEW_TYPE_DEFAULT = "${MEImagePreviewFrame::class.java.simpleName}.VIEW_TYPE"
        const val VIEW_TYPE_HEADER = "header"
        const val VIEW_TYPE_GALLERY = "gallery"

        /**
         * The default entry must stay first, since getLayoutId falls back to the first value.
         */
        val VIEW_TYPE_LAYOUT_MAP =
            mapOf(
                VIEW_TYPE_DEFAULT to R.layout.frame_metros_imagepreview,
                VIEW_TYPE_HEADER to R.layout.frame_metros_imagepreview_header,
                VIEW_TYPE_GALLERY to R.layout.frame_metros_imagepreview_gallery
            )
    }

    /**
     * Null or unrecognised styles map to the default view type, so every frame resolves to a
     * registered layout.
     */
    override fun getViewType(): String {
        return params.style?.let {
            if (it == VIEW_TYPE_DEFAULT || it == VIEW_TYPE_GALLERY || it == VIEW_TYPE_HEADER) {
                it
            } else VIEW_TYPE_DEFAULT
        } ?: VIEW_TYPE_DEFAULT
    }
}
