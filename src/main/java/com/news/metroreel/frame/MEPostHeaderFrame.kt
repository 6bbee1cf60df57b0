/*
 * Renders a post header with a date, then either a coloured tag label or a relative time, plus a
 * share button. Factory builds the frame from MEPostHeaderFrameParams. ViewHolderFactory inflates
 * the layout for the same view-type key, and the private ViewHolder binds each frame's params into
 * the inflated views. Each bind resets the tag/time view's background before styling it, because
 * holders are reused across frames.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.news.metroreel.R
import com.news.metroreel.frame.model.menu.action.ShareProperties
import com.news.metroreel.frame.model.menu.action.createArticleShareIntent
import com.news.metroreel.util.NetworkUtil
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.util.extensions.dpToPx

class MEPostHeaderFrame(context: Context, params: MEPostHeaderFrameParams) : Frame<MEPostHeaderFrameParams>(context, params) {
    /**
     * Runs the shared text styles over every Text the holder may display; a null dateTimeAgo or
     * tagLabel is passed to applyTextStylesToText unchanged.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.date, textStyles)
        applyTextStylesToText(params.dateTimeAgo, textStyles)
        applyTextStylesToText(params.tagLabel, textStyles)
    }

    /**
     * Maps the frame's view-type key to the post header layout.
     */
    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolder<*> {
            val view = inflater.inflate(R.layout.frame_metros_post_header, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * Registered under the same key as the view holder factory, so the frames it creates resolve
     * to the holder built above.
     */
    class Factory : FrameFactory<MEPostHeaderFrameParams> {
        override fun make(context: Context, params: MEPostHeaderFrameParams): MEPostHeaderFrame {
            return MEPostHeaderFrame(context, params)
        }

        override fun typeKey(): String {
            return VIEW_TYPE
        }

        override fun paramClass(): Class<MEPostHeaderFrameParams> {
            return MEPostHeaderFrameParams::class.java
        }
    }

    private class ViewHolder(itemView: View) : FrameViewHolder<MEPostHeaderFrame>(itemView) {
        private val tagTimeAgoTextView: TextView
        private val timeTextView: TextView
        private val shareButton: ImageView
        private val defaultTimeAgoBackground: Drawable?

        init {
            tagTimeAgoTextView = itemView.findViewById(R.id.tag_time_ago_text_view)
            // Captured once, before any bind replaces it, so later binds can restore the layout's
            // own background.
            defaultTimeAgoBackground = tagTimeAgoTextView.background
            timeTextView = itemView.findViewById(R.id.time_text_view)
            shareButton = itemView.findViewById(R.id.share_btn)
        }

        public override fun bind(frame: MEPostHeaderFrame) {
            super.bind(frame)
            val params = frame.params
            bindTextView(timeTextView, params.date)
            // Restores the default first, so a recycled holder that last showed a tag does not
            // keep that tag drawable for a time-ago frame.
            tagTimeAgoTextView.background = defaultTimeAgoBackground
            // A null style, or any style other than "tag", falls through to the relative-time
            // branch.
            if (params.style == TAG_STYLE) {
                params.tagLabel?.let { bindTextView(tagTimeAgoTextView, it) }
                val tagBackgroundDrawable = GradientDrawable()
                // The corner radius is given in dp and converted to pixels for the drawable;
                // without it the corners stay square.
                params.tagCornerRadius?.let {
                    tagBackgroundDrawable.cornerRadius = tagTimeAgoTextView.context.dpToPx(it).toFloat()
                }
                if (params.tagBackgroundColor != null) {
                    // Both gradient colours are the same parsed value, so the fill is solid; for
                    // example "#FF0000" gives a plain red background. The string must be one that
                    // Color.parseColor accepts, or it throws.
                    tagBackgroundDrawable.colors = intArrayOf(Color.parseColor(params.tagBackgroundColor),
                            Color.parseColor(params.tagBackgroundColor))
                }
                tagTimeAgoTextView.background = tagBackgroundDrawable
            } else if (params.dateTimeAgo != null) {
                bindTextView(tagTimeAgoTextView, params.dateTimeAgo)
            }
            // The listener is replaced on each bind, so it always captures the currently bound
            // frame's params; nothing is shared when the title or the frame context is missing.
            shareButton.setOnClickListener(View.OnClickListener {
                val title = params.shareTitle
                val url = params.shareURL
                val context = frame.context
                if (title != null && url != null && context != null) {
                    val itemViewContext = itemView.context
                    // Share text is the title followed by the URL pointed at the app link host
                    itemViewContext.createArticleShareIntent(ShareProperties(title, title,
                            "$title\n\n${NetworkUtil.replaceHostInUrl(url, context.getString(R.string.app_link_host))}"))
                            .also { itemView.context.startActivity(it) }
                }
            })
        }
    }

    /**
     * Must match the key used by both factories.
     */
    override fun getViewType(): String {
        return VIEW_TYPE
    }

    companion object {
        private const val VIEW_TYPE = "metrosPostHeaderFrame"
        private const val TAG_STYLE = "tag"
        private const val DEFAULT_STYLE = "default"
    }
}
