/*
 * Shows an article's author, byline and brand as a screens frame. The frame turns params.style
 * into a view type. The view holder factory inflates one of two layouts for that type, and the
 * view holder fills it on each bind. Binding shows either an author profile (image, name and
 * follow button) or, without authorInfo, a plain author text. It then rebuilds the byline row and
 * binds the brand. Holders are recycled, so bind clears containers, images and listeners before
 * adding new ones.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.ui.widget.FacetFollowButton
import com.news.metroreel.ui.widget.MEImageView
import com.news.metroreel.ui.widget.NoFontPaddingTextView
import com.news.metroreel.util.MEGlideImageLoader
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newscomau.app.extensions.gone
import com.sylavel.newskit.frame.DebouncedOnClickListener

import kotlinx.android.extensions.LayoutContainer

class MEBylineInfoFrame(
        context: Context,
        params: MEBylineInfoFrameParams
) : Frame<MEBylineInfoFrameParams>(context, params) {
    companion object {
        private const val TYPE_KEY = "metrosBylineInfo"

        private const val STYLE_SINGLE_COLUMN = "singleColumn"
        private const val STYLE_DOUBLE_COLUMN = "doubleColumn"
        private val STYLE_DEFAULT = MEBylineInfoFrame::class.java.simpleName
    }

    /**
     * Null or unknown styles map to the class's simple name, so a view type is still produced; for
     * example, style "compact" becomes "MEBylineInfoFrame", which inflates the single-column
     * layout.
     */
    override fun getViewType(): String = when (params.style) {
        // The `!!` cannot fail here, because this branch only matches the two non-null constants.
        STYLE_SINGLE_COLUMN, STYLE_DOUBLE_COLUMN -> params.style!!
        else -> STYLE_DEFAULT
    }

    /**
     * Styles both the regular and the V8Dot3 byline and brand, since bind may swap the V8Dot3
     * values into byline and brand on tablets.
     */
    override fun setFrameTextStyle() {
        params.author?.let { applyTextStylesToText(it, textStyles) }
        applyTextStylesToText(params.authorInfo?.name, textStyles)
        params.bylineV8Dot3?.let { applyTextStylesToTextForByline(it) }
        params.byline?.let { applyTextStylesToTextForByline(it) }
        applyTextStylesToText(params.brandV8Dot3, textStyles)
        applyTextStylesToText(params.brand, textStyles)
    }

    private fun applyTextStylesToTextForByline(byline: MEBylineInfoFrameParams.Byline) {
        applyTextStylesToText(byline.readingEstimate, textStyles)
        applyTextStylesToText(byline.divider, textStyles)
        applyTextStylesToText(byline.date, textStyles)
    }

    class Factory : FrameFactory<MEBylineInfoFrameParams> {
        override fun paramClass() = MEBylineInfoFrameParams::class.java

        override fun make(context: Context, params: MEBylineInfoFrameParams) =
                MEBylineInfoFrame(context, params)

        override fun typeKey() = TYPE_KEY
    }

    /**
     * getViewTypes must list every value getViewType can return, including the default.
     */
    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes() = arrayOf(STYLE_SINGLE_COLUMN, STYLE_DOUBLE_COLUMN, STYLE_DEFAULT)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup,viewTypeId: String?): FrameViewHolderRegistry.FrameViewHolder<*> {
            return when (viewTypeId) {
                STYLE_SINGLE_COLUMN -> ViewHolder(inflater.inflate(R.layout.frame_metros_byline_info, parent, false))
                STYLE_DOUBLE_COLUMN -> ViewHolder(inflater.inflate(R.layout.frame_metros_byline_info_tablet, parent, false))
                else -> ViewHolder(inflater.inflate(R.layout.frame_metros_byline_info, parent, false))
            }
        }
    }

    private class ViewHolder(override val containerView: View) : FrameViewHolderRegistry.FrameViewHolder<MEBylineInfoFrame>(containerView), LayoutContainer {
        private val authorsNameListTextView: TextView = itemView.findViewById(R.id.authors_name_list)
        private val authorProfileLayout: ConstraintLayout = itemView.findViewById(R.id.author_profile_layout)
        private val authorImageView: MEImageView = itemView.findViewById(R.id.author_image)
        private val authorNameTextView: TextView = itemView.findViewById(R.id.author_name)
        private val followButtonLayout: FrameLayout = itemView.findViewById(R.id.follow_button_layout)

        override fun bind(frame: MEBylineInfoFrame) {
            super.bind(frame)

            // Emptied on every bind so a recycled holder does not keep views added for an earlier
            // frame.
            containerView.findViewById<LinearLayout>(R.id.fmbiAuthorsContainer).removeAllViews()

            // The tablet double column layout shows the v8.3 byline and brand
            if (itemView.context.resources.getBoolean(R.bool.is_tablet) && frame.params.style == STYLE_DOUBLE_COLUMN) {
                frame.params.byline = frame.params.bylineV8Dot3
                frame.params.brand = frame.params.brandV8Dot3
            }

            // The let lambda ends in an assignment and so returns Unit, never null, which means
            // the elvis fallback runs only when authorInfo is null; with both authorInfo and
            // author null, neither layout's visibility changes.
            frame.params.authorInfo?.let { authorInfo ->
                authorImageView.setImageDrawable(null)
                authorImageView.setOnClickListener(null)
                authorNameTextView.text = null
                authorNameTextView.setOnClickListener(null)
                authorInfo.image?.let { image ->
                    (frame.imageLoader as MEGlideImageLoader).loadInto(
                        image,
                        authorImageView,
                        36
                    )

                    // Tapping the image or the name leads to the same author navigation.
                    authorImageView.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            navigateToAuthorPage(frame)
                        }
                    })
                }

                authorInfo.name?.let { bindTextView(
                    authorNameTextView,
                    it
                )
                    authorNameTextView.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            navigateToAuthorPage(frame)
                        }
                    })
                }

                // Clear any follow button left from a previous bind
                followButtonLayout.removeAllViews()
                // The label falls back to an empty string when there is no name, and facetId falls
                // back to an empty string when there is no route.
                val followButton = FacetFollowButton(
                    itemView.context,
                    null,
                    0,
                    true,
                    authorInfo.name?.text ?: ""
                )
                followButton.facetId = authorInfo.route ?: ""
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Line the follow button up with the author name's left inset
                authorInfo.name?.let { name ->
                    val textStyle = frame.textStyles[name.textStyleID] as? FrameTextStyle
                    // The textInset.left value goes through dpToPx; for example, an inset of 16
                    // gives dpToPx(16) pixels, and a missing style or a non-FrameTextStyle entry
                    // gives 0.
                    params.leftMargin = itemView.context.dpToPx(textStyle?.textInset?.left ?: 0)
                }
                followButtonLayout.addView(followButton, params)
                authorsNameListTextView.gone()
                authorProfileLayout.visibility = View.VISIBLE
            } ?: frame.params.author?.let {
                bindTextView(
                    authorsNameListTextView,
                    it
                )
                authorsNameListTextView.visibility = View.VISIBLE
                authorProfileLayout.gone()
            }

            // Views are appended in the order reading estimate, divider, date, and each one is
            // skipped when null.
            frame.params.byline?.let { byline ->
                containerView.findViewById<LinearLayout>(R.id.fmbiBylineContainer).removeAllViews()

                byline.readingEstimate?.let { addBylineTextView(it) }
                // On tablets the divider is always left out, whatever the style.
                if (!itemView.context.resources.getBoolean(R.bool.is_tablet)) {
                    byline.divider?.let { addBylineTextView(it) }
                }
                // When the date text parses, it is rewritten in place with the pattern and
                // lowercase am/pm, so "PM" becomes "pm". When parsing fails, the raw text is shown
                // unchanged.
                byline.date?.let { date ->
                    frame.parseDateStringToCalendar(date.text)?.let { publishedDate ->
                        val dateFormat = frame.simpleDateFormat.apply {
                            applyPattern(frame.context.getString(R.string.date_time_format_month_day_year_time_am_pm))
                        }
                        date.text = dateFormat.format(publishedDate.time).replace("AM", "am").replace("PM", "pm")
                    }
                    addBylineTextView(date)
                }
            }

            frame.params.brand?.let { bindTextView(
                containerView.findViewById<NoFontPaddingTextView>(R.id.fmbiBrand),
                it
            ) }
        }

        /**
         * Each call appends a new text view to the end of the container, so the order of the calls
         * sets the order shown.
         */
        private fun ViewHolder.addBylineTextView(text: Text) {
            val bylineContainer = containerView.findViewById<LinearLayout>(R.id.fmbiBylineContainer)
            val textView = NoFontPaddingTextView(bylineContainer.context)
            bylineContainer.addView(textView)
            bindTextView(textView, text)
        }

        /**
         * Navigates only when both authorInfo and its navigation are non-null; if the router is
         * not an MERouter, the cast throws ClassCastException.
         */
        private fun navigateToAuthorPage(frame: MEBylineInfoFrame) {
            frame.params.authorInfo?.let { authorInfo ->
                authorInfo.navigation?.let { (frame.router as MERouter).handleNavigation(frame.context, it, colorStyles)  }
            }
        }
    }
}
