/*
 * Shows a placeholder message when saved-article content is empty. The params pick a content type,
 * and getViewType maps that type to a view-type string. ViewHolderFactory maps the same string
 * back to a holder that fills in the description text. All three mappings must use the same
 * strings, or an IllegalArgumentException is thrown.
 */
package com.news.metroreel.ui.savedarticles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.news.metroreel.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry

class MEEmptyContentFrame(
    context: Context,
    params: MEEmptyContentFrameParams
) : Frame<MEEmptyContentFrameParams>(context, params) {
    /**
     * Does nothing; the only text shown is set later by EmptyBookmarksViewHolder.bind.
     */
    override fun setFrameTextStyle() {}

    class Factory : FrameFactory<MEEmptyContentFrameParams> {
        override fun make(context: Context, params: MEEmptyContentFrameParams): Frame<*> {
            return MEEmptyContentFrame(context, params)
        }

        override fun paramClass(): Class<MEEmptyContentFrameParams> {
            return MEEmptyContentFrameParams::class.java
        }

        /**
         * Returns the same key that MEEmptyContentFrameParams assigns as its type in init.
         */
        override fun typeKey(): String {
            return TYPE_KEY
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            // Every view type inflates this one layout; attachToRoot is false, so the view is not
            // added to parent here.
            val view: View = inflater.inflate(R.layout.me_empty_content_frame, parent, false)

            // Example: "VIEW_TYPE_EMPTY_BOOKMARKS" yields EmptyBookmarksViewHolder; null or any
            // other id throws.
            return when (viewTypeId) {
                VIEW_TYPE_EMPTY_BOOKMARKS -> EmptyBookmarksViewHolder(view)
                else -> throw IllegalArgumentException("Unknown view type")
            }
        }

        override fun getViewTypes(): Array<String> = arrayOf(
            VIEW_TYPE_EMPTY_BOOKMARKS
        )
    }

    open class ViewHolder constructor(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<MEEmptyContentFrame>(itemView) {
        /**
         * Looked up once per holder, so subclasses only set its text in bind.
         */
        protected val description: TextView = itemView.findViewById(R.id.empty_content_frame_description)
    }

    class EmptyBookmarksViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun bind(frame: MEEmptyContentFrame) {
            super.bind(frame)

            description.setText(R.string.no_bookmarks_title)
        }
    }


    override fun getViewType(): String {
        // Example: contentType 0 (TYPE_BOOKMARKS) gives VIEW_TYPE_EMPTY_BOOKMARKS; any other value
        // throws when the frame is asked for its view type.
        return when (params.contentType) {
            MEEmptyContentFrameParams.TYPE_BOOKMARKS -> VIEW_TYPE_EMPTY_BOOKMARKS
            else -> throw IllegalArgumentException("Unknown content type")
        }
    }

    companion object {
        const val TYPE_KEY = "empty_bookmarks"

        private const val VIEW_TYPE_EMPTY_BOOKMARKS = "VIEW_TYPE_EMPTY_BOOKMARKS"
    }
}
