/*
 * Game frame built on the article frame, adding a description text. Factory creates it for the
 * "metrosGame" type key. ViewHolderFactory inflates frame_metros_game for the "default" view type.
 * The view holder binds the title, description and image when they are present. A tap on the item
 * routes to the frame's screen ids through the frame's router.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.metroreel.R
import com.news.metroreel.ui.MEGamesActivity
import com.news.metroreel.ui.widget.MEImageView
import com.news.metroreel.ui.widget.NoFontPaddingTextView
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.frame.BaseArticleFrame
import kotlinx.android.extensions.LayoutContainer

class MEGameFrame(context: Context, params: MEGameFrameParams) : BaseArticleFrame<MEGameFrameParams>(context, params) {
    /**
     * This must stay equal to the value returned by ViewHolderFactory.getViewTypes so that frames
     * of this type are paired with the holder inflating frame_metros_game.
     */
    private val viewType = STYLE

    override fun getViewType(): String = viewType

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        // After the base styling, the same text styles are also applied to the description, which
        // the base frame does not handle.
        applyTextStylesToText(params.description, textStyles)
    }

    class Factory : FrameFactory<MEGameFrameParams> {
        override fun typeKey(): String = TYPE_KEY

        override fun paramClass(): Class<MEGameFrameParams> = MEGameFrameParams::class.java

        override fun make(context: Context, params: MEGameFrameParams): MEGameFrame {
            return MEGameFrame(context, params)
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(STYLE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolderRegistry.FrameViewHolder<*> {
            // The view is inflated without attaching it to parent, leaving attachment to the list
            // that owns the holder.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.frame_metros_game, parent, false)
            return MEGameFrame.ViewHolder(view)
        }
    }

    private class ViewHolder(override val containerView: View) : BaseArticleFrame.ViewHolder(containerView), LayoutContainer {
        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            // The cast throws ClassCastException if any frame other than MEGameFrame is bound to
            // this holder.
            val params = (frame as MEGameFrame).params
            params.title?.let {
                bindTextView(containerView.findViewById<NoFontPaddingTextView>(R.id.game_text), it)
            }

            params.description?.let {
                bindTextView(containerView.findViewById<NoFontPaddingTextView>(R.id.game_description), it)
            }

            params.image?.let {
                frame.imageLoader.loadInto(it, containerView.findViewById<MEImageView>(R.id.game_image))
            }

            itemView.setOnClickListener {
                // The screen id list is built each time the item is tapped, and its first id is
                // passed as both of the two screen-id arguments after colorStyles.
                val screens = params.screenIds.toList()
                frame.router.goToScreen(
                        itemView.context,
                        screens,
                        colorStyles,
                        screens[0],
                        screens[0],
                        MEGamesActivity.TYPE,
                        null,
                        null)
            }
        }
    }

    companion object {
        private const val TYPE_KEY = "metrosGame"

        private const val STYLE = "default"
    }
}
