/*
 * Turns a title-and-button frame description into a styled row. The Factory builds a frame from
 * its parameters, the ViewHolderFactory inflates the frame_title_button layout for the same type
 * key, and the ViewHolder binds a frame onto those views. Binding fills the title and button
 * texts, then gives the button a solid rounded background and dp margins. It also attaches a click
 * handler that passes the button's navigation to the router, and finally rounds and colors the
 * whole container. Each styling step runs only when its optional parameters are present.
 */
package com.news.metroreel.frame

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.frame.DebouncedOnClickListener

class METitleButtonFrame(context: Context, meTitleButtonFrameParams: METitleButtonFrameParams) :
    Frame<METitleButtonFrameParams>(context, meTitleButtonFrameParams) {

    /**
     * Factory.typeKey and ViewHolderFactory.getViewTypes return this same key, and that shared key
     * is how a frame is matched with the view holder that draws it.
     */
    override fun getViewType(): String =
        STYLE_METITLEBUTTON

    class Factory : FrameFactory<METitleButtonFrameParams> {
        override fun make(context: Context, params: METitleButtonFrameParams): METitleButtonFrame =
            METitleButtonFrame(context, params)

        override fun paramClass(): Class<METitleButtonFrameParams> =
            METitleButtonFrameParams::class.java

        override fun typeKey(): String = STYLE_METITLEBUTTON
    }

    /**
     * Serves only the one view type, and inflates with attachToRoot false so the parent is left to
     * attach the view itself.
     */
    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes() = arrayOf(STYLE_METITLEBUTTON)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): FrameViewHolderRegistry.FrameViewHolder<*> =
            ViewHolder(
                inflater.inflate(
                    R.layout.frame_title_button,
                    parent,
                    false
                )
            )
    }

    @SuppressLint("CheckResult")
    private class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<METitleButtonFrame>(itemView) {
        private val layout: ConstraintLayout = itemView.findViewById(R.id.frame_title_button)
        private val titleTextView: TextView = itemView.findViewById(R.id.local_title_text_view)
        private val changeLocationTextView: TextView =
            itemView.findViewById(R.id.change_location_text_view)

        override fun bind(frame: METitleButtonFrame) {
            super.bind(frame)

            // Texts are bound only when present, so a null title or a button without text leaves
            // that view as it was.
            frame.params.apply {
                title?.let { bindTextView(titleTextView, it) }
                button?.text?.let { bindTextView(changeLocationTextView, it) }
            }

            changeLocationTextView?.apply {
                // The style, margins and click handler are all skipped when the frame has no
                // button.
                frame.params.button?.let { titleButton ->
                    titleButton.style?.let { buttonStyle ->
                        buttonStyle.backgroundColor?.let { backgroundColor ->
                            val gradientDrawable = GradientDrawable()

                            //corner radius
                            buttonStyle.cornerRadius.let {
                                // The configured radius is in dp and is converted to pixels for
                                // the screen, for example 8 becomes 8 dp worth of pixels.
                                gradientDrawable.cornerRadius = context.dpToPx(it).toFloat()
                            }

                            //set background color
                            gradientDrawable.colors = listOf(
                                Color.parseColor(backgroundColor),
                                Color.parseColor(backgroundColor)
                            ).toIntArray()
                            // Two copies of the same color make the gradient a solid fill;
                            // Color.parseColor throws IllegalArgumentException for a color string
                            // it cannot parse.
                            background = gradientDrawable
                        }

                        //set margins
                        buttonStyle.margins?.let {
                            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                // Each side's margin is given in dp and converted separately; the
                                // cast requires the button's layout params to be
                                // MarginLayoutParams.
                                leftMargin = context.dpToPx(it.left)
                                topMargin = context.dpToPx(it.top)
                                rightMargin = context.dpToPx(it.right)
                                bottomMargin = context.dpToPx(it.bottom)
                            }
                        }
                    }

                    setOnClickListener(object :
                        DebouncedOnClickListener() {
                        // The navigation is read from the frame's params when the click happens,
                        // and a null navigation does nothing; the router must be an MERouter or
                        // the cast throws.
                        override fun onDebouncedClick(v: View) {
                            frame.params.button?.navigation?.let {
                                (frame.router as MERouter).handleNavigation(
                                    frame.context,
                                    it,
                                    colorStyles
                                )
                            }
                        }
                    })
                }
            }

            // The container is restyled only when both a background color and a corner radius are
            // set.
            itemView.context?.let { context ->
                frame.params.backgroundColor?.let { backgroundColor ->
                    frame.params.cornerRadius?.let { cornerRadiusParam ->
                        setCornerRadius(
                            cornerRadiusParam,
                            backgroundColor,
                            context
                        )
                    }
                }
            }
        }

        /**
         * Rounds the container's top and bottom edges separately. GradientDrawable.cornerRadii
         * takes an x and a y radius for each corner, so the first four values shape the two top
         * corners and the last four the two bottom corners. With top 12 and bottom 0, the
         * container gets rounded top corners and square bottom corners.
         */
        private fun setCornerRadius(
            cornerRadiusParam: METitleButtonFrameParams.CornerRadius,
            backgroundColor: String,
            context: Context
        ) {
            layout.apply {
                val gradientDrawable = GradientDrawable()

                //radii in the order of top left, top right, bottom right, bottom left
                gradientDrawable.cornerRadii = floatArrayOf(
                    context.dpToPx(cornerRadiusParam.top).toFloat(),
                    context.dpToPx(cornerRadiusParam.top).toFloat(),
                    context.dpToPx(cornerRadiusParam.top).toFloat(),
                    context.dpToPx(cornerRadiusParam.top).toFloat(),
                    context.dpToPx(cornerRadiusParam.bottom).toFloat(),
                    context.dpToPx(cornerRadiusParam.bottom).toFloat(),
                    context.dpToPx(cornerRadiusParam.bottom).toFloat(),
                    context.dpToPx(cornerRadiusParam.bottom).toFloat()
                )

                //set background color
                gradientDrawable.colors = listOf(
                    Color.parseColor(backgroundColor),
                    Color.parseColor(backgroundColor)
                ).toIntArray()
                // The two equal colors give a solid fill inside the rounded shape, and this
                // replaces the container's previous background.
                background = gradientDrawable
            }
        }
    }

    /**
     * Applies the frame's text styles to the title and the button label, the same Text objects
     * that the view holder binds.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.button?.text, textStyles)
    }

    companion object {
        private const val STYLE_METITLEBUTTON = "metrosTitleButton"
    }
}
