/*
 * Reacts to expand events for a local frame by rotating the expander icon and then redrawing the
 * top background for the new expanded state.
 */
package com.news.metroreel.frame

import com.news.metroreel.util.KotlinUtil
import com.news.screens.events.Event
import io.reactivex.functions.Consumer

internal class MELocalFrameViewHolderBindInlinedRunLambda2(private val params: MELocalFrameParams,
                                                           private val holder: MELocalFrame.ViewHolder,
                                                           private val frame: MELocalFrame) : Consumer<Event> {

    @Throws(Exception::class)
    override fun accept(event: Event) {

        // Events of any other type are ignored.
        if (event is LocalFrameExpandEvent) {

            KotlinUtil.run {
                // Nothing happens unless gradient, cornerRadius and expandedCornerRadius are all
                // set; when they are, the icon rotation and the background redraw both use the
                // same isExpanded value.
                params.gradient?.let { gradient ->
                    params.cornerRadius?.let { cornerRadius ->
                        params.expandedCornerRadius?.let { expandedCornerRadius ->
                            holder.rotateExpanderIcon(event.isExpanded)
                            holder.setTopFrameBackground(gradient,
                                    cornerRadius,
                                    expandedCornerRadius,
                                    event.isExpanded,
                                    holder.itemView.context)
                        }

                    }

                }
            }


        }

    }

}
