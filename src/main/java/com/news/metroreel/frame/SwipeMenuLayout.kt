package com.news.metroreel.frame

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.daimajia.swipe.SwipeLayout

/**
 * The swipe layout that wraps a list row with a menu behind it (missing from the tree; written from its callers,
 * the article frames' factories, which hand it the list the row sits in): a row that starts to open closes the
 * other open rows of that list, so one menu shows at a time.
 */
@SuppressLint("ViewConstructor")
open class SwipeMenuLayout(private val list: ViewGroup, context: Context) : SwipeLayout(context) {

    init {
        addSwipeListener(object : SwipeListener {
            override fun onStartOpen(layout: SwipeLayout) {
                for (i in 0 until list.childCount) {
                    (list.getChildAt(i) as? SwipeLayout)?.takeIf { it !== layout && it.isOpen }?.close()
                }
            }

            override fun onOpen(layout: SwipeLayout) {}
            override fun onStartClose(layout: SwipeLayout) {}
            override fun onClose(layout: SwipeLayout) {}
            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {}
            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {}
        })
    }
}
