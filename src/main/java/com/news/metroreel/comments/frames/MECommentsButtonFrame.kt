/*
 * Renders a tinted button card that, when tapped, routes to a configured comments screen. Factory
 * turns MECommentsButtonFrameParams into frames under the "metrosCommentsButton" type key, and
 * ViewHolderFactory inflates the button layout for that same view type. ViewHolder binds each
 * frame's colour, text, elevation and side margins, and sets the click handler. Navigation happens
 * only when the params hold both a screen id and a theater id.
 */
package com.news.metroreel.comments.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.news.metroreel.R
import com.news.metroreel.util.KotlinUtil
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.util.color.ColorParserImpl
import com.sylavel.newskit.frame.DebouncedOnClickListener

class MECommentsButtonFrame(
    context: Context,
    meCommentsButtonFrameParams: MECommentsButtonFrameParams
) : Frame<MECommentsButtonFrameParams>(context, meCommentsButtonFrameParams) {
    override fun getViewType(): String {
        return STYLE_MECOMMENTSBUTTON
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.buttonText, textStyles)
    }

    class Factory : FrameFactory<MECommentsButtonFrameParams> {
        override fun paramClass(): Class<MECommentsButtonFrameParams> {
            return MECommentsButtonFrameParams::class.java
        }

        override fun make(context: Context, params: MECommentsButtonFrameParams): MECommentsButtonFrame {
            return MECommentsButtonFrame(context, params)
        }

        override fun typeKey(): String {
            return STYLE_MECOMMENTSBUTTON
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(STYLE_MECOMMENTSBUTTON)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolder<*> {
            val view = inflater.inflate(R.layout.frame_comments_button, parent, false)
            return ViewHolder(view)
        }
    }

    private class ViewHolder(itemView: View) : FrameViewHolder<MECommentsButtonFrame>(itemView) {
        private val tvButtonText: TextView
        private val cvCommentsButton: CardView
        override fun bind(frame: MECommentsButtonFrame) {
            super.bind(frame)
            val tvButtonText = tvButtonText
            // Calling mutate() gives this view its own drawable state, so tinting one button does
            // not recolour other views sharing the same background; the tinted wrapper is assigned
            // back below.
            val buttonBackground = DrawableCompat.wrap(tvButtonText.background.mutate())
            val configuredColor = frame.params.buttonColor
            // A null buttonColor falls back to the na_water_blue colour resource; a set value is
            // parsed as a colour string.
            val buttonColor = if (configuredColor != null) ColorParserImpl.parse(configuredColor) else ResourcesCompat.getColor(itemView.context.resources, R.color.na_water_blue, null)
            DrawableCompat.setTint(buttonBackground, buttonColor)
            tvButtonText.background = buttonBackground
            val buttonText = frame.params.buttonText
            // With null text or null elevation the view keeps what it already shows, which for a
            // recycled holder may come from an earlier frame.
            if (buttonText != null) {
                bindTextView(tvButtonText, buttonText)
            }
            val elevation = frame.params.elevation
            if (elevation != null) {
                cvCommentsButton.elevation = elevation.toFloat()
            }
            // The card's layout params must be MarginLayoutParams or this cast throws; the margins
            // are taken from the frame on every bind.
            val buttonParams = cvCommentsButton.layoutParams as ViewGroup.MarginLayoutParams
            buttonParams.leftMargin = frame.leftMargin
            buttonParams.rightMargin = frame.rightMargin
            // The listener is replaced on every bind, so a recycled holder navigates with the
            // frame it currently shows.
            cvCommentsButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    val params = frame.params
                    val util = KotlinUtil
                    val screenId = params.screenId
                    val theaterId = params.theaterId
                    // If either id is missing, the tap does nothing.
                    if (screenId != null && theaterId != null) {
                        // Open the comments screen in the given theater
                        frame.router.goToScreen(itemView.context, listOf(screenId), colorStyles, screenId, theaterId, "comments", null, null)
                    }
                }
            })
        }

        /**
         * Views are looked up once per holder and reused across binds.
         */
        init {
            tvButtonText = itemView.findViewById(R.id.button_text)
            cvCommentsButton = itemView.findViewById(R.id.comments_button_card_view)
        }
    }

    companion object {
        /**
         * The same key is used by getViewType, typeKey and getViewTypes, so frames of this type
         * are matched to this holder.
         */
        private const val STYLE_MECOMMENTSBUTTON = "metrosCommentsButton"
    }
}
