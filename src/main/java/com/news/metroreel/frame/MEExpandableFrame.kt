/*
 * Supplies a view holder for the expandable frame whose root is a vertical LinearLayout that takes
 * every touch itself and turns confirmed single taps into clicks on its own descendants. The
 * GestureDetector receives all events through dispatchTouchEvent. When a tap is confirmed, the
 * tree is searched depth-first from the layout using the tap's raw coordinates. The first view
 * that accepts performClick ends the search. Children never receive the raw touch stream, so they
 * cannot scroll, press or long-press.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.get
import com.news.metroreel.util.contains
import com.sylavel.newskit.data.api.model.ExpandableFrameParams
import com.sylavel.newskit.frame.ExpandableFrame

class MEExpandableFrame(context: Context, params: ExpandableFrameParams)
    : ExpandableFrame(context, params) {

    class ViewHolderFactory: ExpandableFrame.ViewHolderFactory() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {

            val linearLayout: LinearLayout = object : LinearLayout(parent.context) {
                private val gestureDetector: GestureDetector

                // Hands the click to the deepest view under the touch point that accepts it.
                private fun recursiveConsumeOnClickEvent(view: View, motionEventX: Int, motionEventY: Int): Boolean {
                    var consumed = false

                    if (view.contains(motionEventX, motionEventY)) {
                        if (view is ViewGroup) {
                            val viewGroup = view as ViewGroup

                            var i = 0
                            val length = viewGroup.childCount
                            // Children are tried in index order, and the loop stops at the first
                            // one whose subtree consumes the click, so later overlapping siblings
                            // are never clicked.
                            while (i < length && !consumed) {
                                val childView = viewGroup[i]
                                consumed = recursiveConsumeOnClickEvent(childView, motionEventX, motionEventY)
                                i++
                            }

                            // A ViewGroup performs its own click only when no descendant under the
                            // point accepted it, which gives the deepest view priority.
                            if (!consumed) {
                                consumed = view.performClick()
                            }
                        } else {
                            consumed = view.performClick()
                        }
                    }

                    return consumed
                }

                override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(ev)
                    // Returning true claims every event without calling super, so children are
                    // reached only through the performClick calls made by the tap handler.
                    return true
                }

                init {
                    orientation = VERTICAL
                    gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                            val parentLayout = (getChildAt(0)).parent as LinearLayout
                            // If no view under the tap accepted the click, the result falls back
                            // to the listener's default.
                            return if (recursiveConsumeOnClickEvent(parentLayout, e.rawX.toInt(), e.rawY.toInt())) true else super.onSingleTapConfirmed(e)
                        }
                    })
                }
            }

            return ViewHolder(linearLayout)
        }
    }
}
