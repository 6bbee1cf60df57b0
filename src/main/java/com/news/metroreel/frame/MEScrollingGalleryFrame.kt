/*
 * Extends the base scrolling gallery frame for one frame type. setStyle narrows the peek ratio for
 * the section style on phones, and Factory builds the frame from params matched by TYPE_KEY.
 * ViewHolderFactory serves holders for the same key, and each holder turns off snapping and
 * supplies a horizontal layout manager. Because getViewType returns STYLE and the holder factory
 * registers TYPE_KEY, the frame only finds its holder while the two strings stay equal.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.news.metroreel.R
import com.news.screens.frames.FrameFactory
import com.news.screens.models.styles.FrameStyle
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.sylavel.newskit.frame.scroll.ScrollingGalleryLayoutManager

class MEScrollingGalleryFrame(context: Context, params: MEScrollingGalleryFrameParams) : ScrollingGalleryFrame(context, params) {

    companion object {
        /**
         * Holds the same string as TYPE_KEY. Changing one without the other would stop getViewType
         * from matching the view type that ViewHolderFactory registers.
         */
        private const val STYLE = "metrosScrollingGallery"
        private const val TYPE_KEY = "metrosScrollingGallery"
        private const val SECTION_STYLE_ID = "metrosSectionScrollingGallery"
    }

    override fun getViewType() = STYLE

    override fun setStyle(frameStyles: Map<String, FrameStyle>) {
        super.setStyle(frameStyles)
        // This runs after super.setStyle, so 0.48 is the value left even if the base styling also
        // sets peekRatio. It applies only to the section style id when the is_tablet resource is
        // false, and tablets keep the base ratio.
        if (params.styleID == SECTION_STYLE_ID && !context.resources.getBoolean(R.bool.is_tablet)) {
            params.peekRatio = 0.48f
        }
    }

    class Factory : FrameFactory<MEScrollingGalleryFrameParams> {
        override fun typeKey() = TYPE_KEY

        override fun paramClass(): Class<MEScrollingGalleryFrameParams> = MEScrollingGalleryFrameParams::class.java

        override fun make(context: Context, params: MEScrollingGalleryFrameParams): MEScrollingGalleryFrame {
            return MEScrollingGalleryFrame(context, params)
        }
    }

    class ViewHolderFactory : ScrollingGalleryFrame.ViewHolderFactory() {

        override fun getViewTypes(): Array<String> {
            return arrayOf(TYPE_KEY)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ScrollingGalleryFrame.ViewHolder {
            val root = inflater.inflate(getLayoutId(viewTypeId), parent, false)

            return MEScrollingGalleryFrame.ViewHolder(root)
        }
    }

    private class ViewHolder(root: View) : ScrollingGalleryFrame.ViewHolder(root) {

        override fun bind(frame: ScrollingGalleryFrame) {
            super.bind(frame)

            // Detach the base class's private snap helper so the gallery scrolls without snapping.
            val field = ScrollingGalleryFrame.ViewHolder::class.java.getDeclaredField("snapHelper")
            // The field is private to the base holder, so reading it without this would throw
            // IllegalAccessException.
            field.isAccessible = true
            val snapHelper = field.get(this) as SnapHelper
            // Passing null detaches the helper. This happens after super.bind, so it follows
            // whatever the base bind does and leaves the list scrolling freely on every bind.
            snapHelper.attachToRecyclerView(null)
        }

        override fun createLayoutManager(): ScrollingGalleryLayoutManager {
            // Horizontal and not reversed, so items run left to right.
            return LayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        }
    }
}
