/*
 * Shows a body frame with optional borders drawn by four edge views. Factory builds MEBodyFrame
 * under the "metrosBody" key, and ViewHolderFactory inflates the matching layout. Its ViewHolder
 * lets the base BodyFrame holder bind first, then passes the border, the edge views and the
 * container to setBorders.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.news.metroreel.R
import com.news.screens.frames.BodyFrame
import com.news.screens.frames.FrameFactory

class MEBodyFrame(context: Context, params: MEBodyFrameParams) : BodyFrame(context, params) {

    override fun getViewType() = VIEW_TYPE

    companion object {
        private const val VIEW_TYPE = "metrosBody"
    }

    class Factory : FrameFactory<MEBodyFrameParams> {
        override fun make(context: Context, params: MEBodyFrameParams) = MEBodyFrame(context, params)
        override fun typeKey() = VIEW_TYPE
        override fun paramClass() = MEBodyFrameParams::class.java
    }

    /**
     * Subclasses the base body holder factory so that only the layout and view type differ, and
     * the returned holder is still a BodyFrame.ViewHolder.
     */
    class ViewHolderFactory : BodyFrame.ViewHolderFactory() {

        override fun getViewTypes() = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): BodyFrame.ViewHolder {
            val view = inflater.inflate(R.layout.frame_metros_body, parent, false)
            return ViewHolder(view)
        }

        private class ViewHolder(itemView: View) : BodyFrame.ViewHolder(itemView) {
            private val borderRightView: View = itemView.findViewById(R.id.border_right)
            private val borderLeftView: View = itemView.findViewById(R.id.border_left)
            private val borderTopView: View = itemView.findViewById(R.id.border_top)
            private val borderBottomView: View = itemView.findViewById(R.id.border_bottom)
            /**
             * This container layout goes to setBorders together with the four edge views.
             */
            private var container: ConstraintLayout = itemView.findViewById(R.id.frame_metros_body)

            override fun bind(frame: BodyFrame) {
                super.bind(frame)
                // The cast holds for frames made by Factory, which always pass MEBodyFrameParams;
                // any other params type would throw ClassCastException.
                val border = (frame.params as MEBodyFrameParams).border
                // setBorders runs only when a border is set, and only after super.bind has bound
                // the base body content.
                border?.let {
                    frame.setBorders(
                        it,
                        borderLeftView,
                        borderTopView,
                        borderRightView,
                        borderBottomView,
                        container,
                        itemView.context
                    )
                }
            }
        }
    }
}
