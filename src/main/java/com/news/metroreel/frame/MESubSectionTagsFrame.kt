/*
 * Renders a horizontally scrolling row of tappable text tags described by
 * MESubSectionTagsFrameParams. Factory builds the frame for TYPE_KEY, and ViewHolderFactory builds
 * a HorizontalScrollView whose only child is an empty LinearLayout. On every bind, ViewHolder.bind
 * clears that layout and adds one text view per item. Each tag is given its text, an optional
 * rounded background with margins, a click that routes through MERouter and, on newer platforms, a
 * touch-feedback foreground.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.get
import com.news.metroreel.MERouter
import com.news.metroreel.ui.widget.NoFontPaddingTextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.extensions.dpToPx

class MESubSectionTagsFrame(context: Context, params: MESubSectionTagsFrameParams) :
    Frame<MESubSectionTagsFrameParams>(context, params) {

    override fun getViewType(): String = STYLE

    /**
     * A null items list leaves every text unstyled; otherwise each item's title gets the frame's
     * text styles.
     */
    override fun setFrameTextStyle() {
        params.items?.forEach { item ->
            applyTextStylesToText(item.title, textStyles)
        }
    }

    class Factory : FrameFactory<MESubSectionTagsFrameParams> {
        override fun make(context: Context, params: MESubSectionTagsFrameParams): MESubSectionTagsFrame =
            MESubSectionTagsFrame(context, params)

        override fun paramClass(): Class<MESubSectionTagsFrameParams> = MESubSectionTagsFrameParams::class.java

        override fun typeKey(): String = TYPE_KEY
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> = arrayOf(STYLE)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): FrameViewHolderRegistry.FrameViewHolder<*> {
            val scrollView = HorizontalScrollView(parent.context)
            scrollView.isHorizontalScrollBarEnabled = false

            // Default LinearLayout orientation is horizontal, so tags line up in one row; bind
            // finds this layout as child index 0, so it must stay the scroll view's only child.
            val linearLayout = LinearLayout(parent.context)

            scrollView.addView(linearLayout)

            val viewHolder = ViewHolder(scrollView)
            return viewHolder
        }
    }

    @Suppress("ViewConstructor")
    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<MESubSectionTagsFrame>(itemView) {
        override fun bind(frame: MESubSectionTagsFrame) {
            super.bind(frame)

            val rootView = (itemView as HorizontalScrollView)[0] as LinearLayout // element 0 is the LinearLayout
            // Holders are reused across frames, so old tags are removed before new ones are added;
            // without this they would pile up.
            rootView.removeAllViews()

            frame.params.items?.forEach { item ->
                val itemView = NoFontPaddingTextView(rootView.context).also {
                    rootView.addView(it)
                }

                val title = item.title
                if (title != null) {
                    title.selectable = false
                    bindTextView(itemView, title)

                    // A background and margins appear only when the title style has a background
                    // colour and the frame has a tagStyle; if either is missing the tag is plain
                    // text with no margins.
                    title.textStyle
                        ?.backgroundColor
                        ?.let { bgColorHex ->
                            frame.params.tagStyle?.let { tagStyle ->
                                val drawable = GradientDrawable()
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // cannot parse.
                                val bgColor = Color.parseColor(bgColorHex)
                                // Two equal colours make the gradient a solid fill.
                                drawable.setColors(intArrayOf(bgColor, bgColor))
                                // The corner radius comes in dp and is converted to pixels for
                                // this context.
                                drawable.cornerRadius =
                                    this@ViewHolder.itemView.context.dpToPx(tagStyle.cornerRadius).toFloat()
                                itemView.background = drawable

                                tagStyle.margins?.let { margins ->
                                    (itemView.layoutParams as LinearLayout.LayoutParams).apply {
                                        leftMargin = itemView.context.dpToPx(margins.left)
                                        topMargin = itemView.context.dpToPx(margins.top)
                                        rightMargin = itemView.context.dpToPx(margins.right)
                                        bottomMargin = itemView.context.dpToPx(margins.bottom)
                                    }
                                }
                            }
                        }
                }

                // Every tag is clickable, but a tap does nothing when the item has no navigation;
                // the frame's router must be an MERouter or the cast throws.
                itemView.setOnClickListener {
                    item.navigation?.let { navigation ->
                        (frame.router as MERouter).handleNavigation(
                            frame.context,
                            navigation,
                            colorStyles
                        )
                    }
                }

                // View.foreground exists only from API 23, so older devices get no
                // selectable-background feedback on tags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val ctx = itemView.context
                    val outValue = TypedValue()
                    itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    itemView.foreground = ctx.getDrawable(outValue.resourceId)
                }
            }
        }
    }

    companion object {
        private const val TYPE_KEY = "metrosSubSectionTags"
        /**
         * The class's simple name is the view type shared by the frame and ViewHolderFactory,
         * which links each frame to this holder.
         */
        private val STYLE = MESubSectionTagsFrame::class.java.simpleName
    }
}
