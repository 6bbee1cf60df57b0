/*
 * Adds an optional icon to the inherited caption frame, drawn as a glyph from the app's icon font.
 * The Factory builds the frame from MEImageCaptionFrameParams under the "metrosImageCaption" key.
 * The ViewHolderFactory inflates the matching layout for that same view type. The ViewHolder binds
 * the caption first, then sets up and styles the icon view.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.metroreel.R
import com.news.metroreel.util.AppUtils
import com.news.screens.frames.FrameFactory
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.TextStyle
import com.sylavel.newskit.frame.CaptionFrame

class MEImageCaptionFrame(context: Context, params: MEImageCaptionFrameParams) : CaptionFrame(context, params) {

    override
    /**
     * The same key is returned by Factory.typeKey and ViewHolderFactory.getViewTypes, which pairs
     * this frame with its layout.
     */
    fun getViewType() = STYLE_MEIMAGECAPTION

    /**
     * Applies the frame's text styles to the icon text.
     */
    override
    fun setFrameTextStyle() {
        // The inherited caption styles are applied first; the icon text is then styled from the
        // same textStyles map only when params carry an icon.
        super.setFrameTextStyle()
        (params as MEImageCaptionFrameParams?)?.icon?.let { applyTextStylesToText(it, textStyles) }
    }

    class Factory : FrameFactory<MEImageCaptionFrameParams> {
        override
        fun make(context: Context, params: MEImageCaptionFrameParams): MEImageCaptionFrame {
            return MEImageCaptionFrame(context, params)
        }

        override fun paramClass(): Class<MEImageCaptionFrameParams> = MEImageCaptionFrameParams::class.java

        override fun typeKey(): String = STYLE_MEIMAGECAPTION
    }

    class ViewHolderFactory : CaptionFrame.ViewHolderFactory() {
        override fun getViewTypes() = arrayOf(STYLE_MEIMAGECAPTION)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): CaptionFrame.ViewHolder {
            // The parent is passed only to resolve layout params, and attachToRoot is false
            // because the view holder's owner adds the view.
            val view = inflater.inflate(R.layout.frame_meimage_caption, parent, false)
            return ViewHolder(view)
        }
    }

    private class ViewHolder(itemView: View) : CaptionFrame.ViewHolder(itemView) {

        override fun bind(frame: CaptionFrame) {
            super.bind(frame)
            // The safe cast yields null for other params types, so only the inherited caption
            // binding runs.
            val params = frame.params as? MEImageCaptionFrameParams

            params?.let {
                it.icon?.let { iconText ->
                    iconView.typeface = AppUtils.getTypeface(itemView.context, itemView.context.resources.getString(R.string.font_app_icons))
                    bindTextView(iconView, iconText)
                    iconView.text = getUnicodeForIcon(it.icon!!.text)
                    // The icon's own style, looked up by its textStyleID, overrides the colour and
                    // size set by bindTextView when those values are present.
                    val appliedTextStyle: TextStyle? = (frame.textStyles[iconText.textStyleID] as FrameTextStyle?)?.textStyle
                    appliedTextStyle?.textColor?.let { appliedTextColor -> iconView.setTextColor(Color.parseColor(appliedTextColor)) }
                    // A float assigned to textSize is taken in scaled pixels.
                    appliedTextStyle?.fontSize?.let { appliedTextSize -> iconView.textSize = appliedTextSize.toFloat() }
                }
            }
        }

        private val iconView: TextView = itemView.findViewById(R.id.icon_image_view) as TextView

        private fun getUnicodeForIcon(captionIcon: String?): String {
            // An unknown or null icon name yields an empty string, so the view shows no glyph.
            return when (captionIcon) {
                CAPTION_ICON_PLAY -> "\ue900"
                CAPTION_ICON_CLOSEQUOTE -> "\ue901"
                CAPTION_ICON_CLOCK -> "\ue906"
                CAPTION_ICON_GALLERY -> "\ue908"
                CAPTION_ICON_COMMENTS -> "\ue909"
                CAPTION_ICON_LOCK -> "\ue904"
                CAPTION_ICON_IMAGE -> "\ue907"
                else -> ""
            }
        }
    }

    companion object {
        private const val CAPTION_ICON_PLAY = "play"
        private const val CAPTION_ICON_CLOSEQUOTE = "closeQuote"
        private const val CAPTION_ICON_CLOCK = "clock"
        private const val CAPTION_ICON_GALLERY = "gallery"
        private const val CAPTION_ICON_COMMENTS = "comments"
        private const val CAPTION_ICON_LOCK = "lock"
        private const val CAPTION_ICON_IMAGE = "image"
        private const val STYLE_MEIMAGECAPTION = "metrosImageCaption"

    }
}
