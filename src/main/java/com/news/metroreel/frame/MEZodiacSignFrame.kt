/*
 * Shows a horoscope sign card with a title, date and optional image, all taken from the article
 * frame params. The Factory creates the frame for the metrosZodiacSign type, and the frame's view
 * type connects it to the ViewHolderFactory, which inflates one layout. On bind, the holder fills
 * the two TextViews and either loads and shows the image or hides it. Only when an image is
 * present does it replace the click listener with one that routes to the article as a
 * horoscopeArticle screen.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.news.metroreel.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.frame.BaseArticleFrame
import kotlinx.android.extensions.LayoutContainer

class MEZodiacSignFrame(context: Context, params: ArticleFrameParams) : BaseArticleFrame<ArticleFrameParams>(context, params) {

    class Factory : FrameFactory<ArticleFrameParams> {

        override fun typeKey(): String {
            return TYPE
        }

        override fun paramClass(): Class<ArticleFrameParams> {
            return ArticleFrameParams::class.java
        }

        override fun make(context: Context, params: ArticleFrameParams): Frame<ArticleFrameParams> {
            return MEZodiacSignFrame(context, params)
        }

        companion object {
            /**
             * Key matched against frame data to pick this Factory.
             */
            const val TYPE = "metrosZodiacSign"
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_ME_ZODIAC_SIGN)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            return ViewHolder(inflater.inflate(getLayoutId(viewTypeId), parent, false))
        }

        @LayoutRes
        fun getLayoutId(viewTypeId: String?): Int {
            return R.layout.frame_metros_zodiac_sign
        }
    }

    class ViewHolder(override val containerView: View) : BaseArticleFrame.ViewHolder(containerView), LayoutContainer {

        private val zodiacImageView: ImageView = itemView.findViewById(R.id.zodiac_image)
        private val zodiacSign: TextView = itemView.findViewById(R.id.zodiac_sign)
        private val zodiacDate: TextView = itemView.findViewById(R.id.zodiac_date)

        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            // The cast throws ClassCastException if any other BaseArticleFrame is bound to this
            // holder.
            val params = (frame as MEZodiacSignFrame).params
            // A null title or date clears the TextView, so no text from an earlier bind of a
            // reused holder remains.
            params.title?.apply { bindTextView(zodiacSign, this) } ?: run { zodiacSign.text = null }
            params.date?.apply { bindTextView(zodiacDate, this) } ?: run { zodiacDate.text = null }

            // With no image, the picture is hidden and no click listener is set here, so a tap
            // keeps the article listener that super.bind set for this frame.
            params.image?.let { image ->
                frame.imageLoader.loadInto(image, zodiacImageView)
                // Set back to VISIBLE because an earlier bind without an image may have hidden the
                // view in this reused holder.
                zodiacImageView.visibility = View.VISIBLE

                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val articleId = params.articleId
                        val containerId = frame.containerInfo?.id
                        // Navigation needs both the article id and the frame's container id; if
                        // either is null, the tap is dropped. The single article id is both the
                        // list to show and the one to open first.
                        if (articleId != null && containerId != null) {
                            frame.router.goToScreen(itemView.context, listOf(articleId), colorStyles,
                                    articleId, containerId, "horoscopeArticle", null, null)
                        }
                    }

                })
            } ?: run {
                zodiacImageView.visibility = View.GONE
            }
        }

    }

    companion object {
        /**
         * Returned by getViewType and registered by ViewHolderFactory, which ties this frame to
         * its holder.
         */
        const val VIEW_TYPE_ME_ZODIAC_SIGN = "MEZodiacSignFrame"
    }

    override fun getViewType(): String {
        return VIEW_TYPE_ME_ZODIAC_SIGN
    }

}
