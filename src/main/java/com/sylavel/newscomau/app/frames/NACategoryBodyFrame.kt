/*
 * Defines a frame that shows a podcast category name and, when tapped, opens a sub-category screen
 * for the frame's articleId. Factory builds it for the "podcastCategory" key, and getViewType
 * links it to ViewHolderFactory, which inflates the body layout into a holder. The frame applies
 * its text styles to the body in setFrameTextStyle. The holder's bind writes the styled body into
 * the title view and sets the click handler.
 */
package com.sylavel.newscomau.app.frames

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newscomau.app.NAApp
import com.sylavel.newscomau.app.R
import com.sylavel.newscomau.app.extensions.goToScreenStartActivityForResult
import com.sylavel.newscomau.app.ui.view.StyledTextViewHolder
import com.sylavel.newskit.ui.RouterImpl

class NACategoryBodyFrame constructor(context: Context, params: NACategoryBodyFrameParam) :
    Frame<NACategoryBodyFrameParam>(context, params) {



    /**
     * The cast throws ClassCastException if the application object is not an NAApp.
     */
    init {
        (context.applicationContext as NAApp).naComponent.inject(this)
    }

    override fun setFrameTextStyle() {
        // body may be null and is passed on as it is.
        val body = params?.body
        applyTextStylesToText(body, textStyles)
    }

    companion object {
        /**
         * ViewHolderFactory matches this view type, not the factory's typeKey.
         */
        const val VIEW_TYPE_CATEGORY_BODY_FRAME = "NACategoryBodyFrame.VIEW_TYPE_WEATHER"
    }

    override fun getViewType(): String = VIEW_TYPE_CATEGORY_BODY_FRAME

    class ViewHolderFactory : FrameViewHolderFactory<NACategoryBodyFrameViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_CATEGORY_BODY_FRAME)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): NACategoryBodyFrameViewHolder {
            val view = inflater.inflate(R.layout.na_podcast_body_frame, parent, false)

            return NACategoryBodyFrameViewHolder(view)
        }
    }

    class NACategoryBodyFrameViewHolder(itemView: View) :
        StyledTextViewHolder<NACategoryBodyFrame>(itemView) {


        /**
         * This is the same view that bind looks up again for the styled-text path; the cached
         * reference is used only to clear it.
         */
        private val place: TextView = itemView.findViewById(R.id.category_title)

        override fun bind(frame: NACategoryBodyFrame) {
            super.bind(frame)
            val body = frame.params.body
            // With no body, the title view is cleared.
            if (body != null) {
                bindTextView(itemView.findViewById(R.id.category_title), body)
            } else {
                place.text = null
            }

            // Each bind replaces the listener, so a click always reads the frame that was bound
            // last.
            itemView.setOnClickListener {
                val params = frame.params
                val articleId = frame.params.articleId
                val bundle = Bundle()
                // The flag and the category name, which is the body text and may be null, go to
                // the opened screen as extras.
                bundle.putBoolean("MY_NEWS_MORE_CATEGORY_EXTRA", true)
                bundle.putString("PODCAST_CATEGORY_NAME", frame.params.body?.text)
                // Without an articleId a click does nothing; the id serves both as the one-item
                // screen list and as the start screen, and the router and context casts throw if
                // they are not RouterImpl and Activity.
                articleId?.let {
                    (frame.router as RouterImpl).goToScreenStartActivityForResult(
                        itemView.context as Activity,
                        listOf(articleId),
                        articleId,
                        colorStyles,
                        "podcasts",
                        "subCategoryCollectionTheaterPodcast",
                        null,
                        bundle
                    )
                }
            }
        }
    }

    class Factory : FrameFactory<NACategoryBodyFrameParam> {
        override fun make(context: Context, params: NACategoryBodyFrameParam): Frame<*> {
            return NACategoryBodyFrame(context, params)
        }

        override fun paramClass(): Class<NACategoryBodyFrameParam> =
            NACategoryBodyFrameParam::class.java

        override fun typeKey(): String = "podcastCategory"
    }
}
