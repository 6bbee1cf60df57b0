/*
 * Renders a header row with a logo, an optional decoration icon, and title, header and description
 * texts. Factory builds the frame from MEAvatarHeaderFrameParams under one type key, and
 * ViewHolderFactory inflates the layout for that same key. Its ViewHolder looks up the child views
 * once and fills them on each bind. Binding runs in a fixed order: texts, then images and the icon
 * margin, then logo constraints chosen by the style.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.news.metroreel.R
import com.news.metroreel.ui.widget.MEImageView
import com.news.metroreel.util.applyFromScreenKit
import com.news.metroreel.util.MEGlideImageLoader
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry

class  MEAvatarHeaderFrame(context: Context, params: MEAvatarHeaderFrameParams) : Frame<MEAvatarHeaderFrameParams>(context, params) {

    /**
     * Applies the frame's textStyles to title, description and header in turn, using one style set
     * for all three.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.description, textStyles)
        applyTextStylesToText(params.header, textStyles)
    }

    override fun getViewType() = VIEW_TYPE

    companion object {
        /**
         * getViewType, Factory.typeKey and ViewHolderFactory.getViewTypes all return this key,
         * which is what pairs frames built here with this holder.
         */
        private const val VIEW_TYPE = "metrosAvatarHeader"
        private const val STYLE_START = "start"
    }

    class Factory : FrameFactory<MEAvatarHeaderFrameParams> {
        override fun make(context: Context, params: MEAvatarHeaderFrameParams) = MEAvatarHeaderFrame(context, params)
        override fun typeKey() = VIEW_TYPE
        override fun paramClass() = MEAvatarHeaderFrameParams::class.java
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {

        override fun getViewTypes() = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): FrameViewHolderRegistry.FrameViewHolder<*> {
            // With attachToRoot false, the parent only supplies layout params and the view comes
            // back unattached.
            val view = inflater.inflate(R.layout.frame_metros_avatar_header, parent, false)
            return ViewHolder(view)
        }

        private class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<MEAvatarHeaderFrame>(itemView) {

            private val titleTextView: TextView = itemView.findViewById(R.id.title)
            private val headerTextView: TextView = itemView.findViewById(R.id.header)
            private val descriptionTextView: TextView = itemView.findViewById(R.id.description)
            private val logoImageView: MEImageView = itemView.findViewById(R.id.logo_image)
            private val decorationIconImageView: MEImageView = itemView.findViewById(R.id.decoration_icon)
            private val constraintLayout = itemView.findViewById<View>(R.id.metros_avatar_header_frame) as ConstraintLayout
            /**
             * This copy of the logo's inflated layout params is taken at construction, before any
             * bind changes constraints, and bind restores from it for styles other than start.
             */
            private val initialLogoParams = ConstraintLayout.LayoutParams(logoImageView.layoutParams as ConstraintLayout.LayoutParams)

            override fun bind(frame: MEAvatarHeaderFrame) {
                super.bind(frame)

                // Title and header are emptied when null, so a recycled holder shows no text from
                // an earlier row.
                frame.params.title?.let {
                    bindTextView(titleTextView, it)
                } ?: run {
                    titleTextView.text = null
                }

                frame.params.header?.let {
                    bindTextView(headerTextView, it)
                } ?: run {
                    headerTextView.text = null
                }

                // Unlike title and header, a null description hides the view with GONE so it takes
                // no space, and a present one makes it visible again after a recycle.
                frame.params.description?.let {
                    bindTextView(descriptionTextView, it)
                    descriptionTextView.visibility = View.VISIBLE
                } ?: run {
                    descriptionTextView.visibility = View.GONE
                }

                // The logo goes through MEGlideImageLoader so that the corner radius can be
                // passed, so frame.imageLoader must be that type or the cast throws
                // ClassCastException.
                frame.params.logo?.let {
                    (frame.imageLoader as MEGlideImageLoader).loadInto(it, logoImageView, frame.params.cornerRadius)
                }

                frame.params.decorationIcon?.let {
                    frame.imageLoader.loadInto(it, decorationIconImageView)
                }

                // The margin is applied onto the icon's existing layoutParams object, resolved
                // with the icon's context.
                frame.params.decorationIconMargin?.let {
                    it.applyFromScreenKit(decorationIconImageView.context, decorationIconImageView.layoutParams)
                }

                // Only the "start" style changes constraints; other styles restore the logo's
                // inflated layout params.
                if (frame.params.style == STYLE_START) {
                    // Release the logo's bottom constraint so it stays anchored at the top
                    ConstraintSet().apply {
                        // clone copies the layout's current constraints, clear drops only the
                        // logo's bottom link, and applyTo writes the result back to the children.
                        clone(constraintLayout)
                        clear(R.id.logo_image, ConstraintSet.BOTTOM)
                        applyTo(constraintLayout)
                    }
                } else {
                    // Assigning a fresh copy undoes constraint changes left by an earlier
                    // start-style bind of this recycled holder, and initialLogoParams itself stays
                    // unchanged.
                    logoImageView.layoutParams = ConstraintLayout.LayoutParams(initialLogoParams)
                }
            }
        }
    }
}
