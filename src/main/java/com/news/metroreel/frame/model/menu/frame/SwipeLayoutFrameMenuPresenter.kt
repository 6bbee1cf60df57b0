/*
 * Shows a frame's menu options in the bottom view of a SwipeLayout and sizes both the options and
 * the swipe distance to fit them. Creating a menu asks the view to take swipe gestures and
 * registers a layout listener and a swipe listener on the SwipeLayout. Each layout pass recomputes
 * the drag distance from the options' widths, margins and padding. The swipe listener disables
 * clicks while the layout opens or closes and restores them 250 ms after it closes. onDestroy
 * unregisters both listeners and cancels any pending click restore.
 */
package com.news.metroreel.frame.model.menu.frame

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.children
import com.daimajia.swipe.SwipeLayout
import com.news.metroreel.frame.model.menu.Menu
import com.news.metroreel.frame.model.menu.MenuContract
import com.news.metroreel.frame.model.menu.MenuOptionActionHandler
import com.news.metroreel.frame.model.menu.SwipeMenuContract
import com.news.screens.frames.Frame
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.dpToPx
import kotlin.math.max
import timber.log.Timber

class SwipeLayoutFrameMenuPresenter(
    application: Application,
    view: SwipeMenuContract.SwipeMenuView,
    menuOptionActionHandler: MenuOptionActionHandler,
    frame: Frame<*>,
    val swipeLayout: SwipeLayout?
) : FrameMenuPresenter(
    application,
    view,
    menuOptionActionHandler,
    frame
) {

    private val onLayoutListener = object: SwipeLayout.OnLayout {
        override fun onLayout(v: SwipeLayout) {
            setDragDistance(v)

            // Shift the bottom view up by the frame's vertical margins.
            v.currentBottomView?.let {

                // Top padding becomes the negative sum of both margins in pixels, so a 4dp top and
                // 4dp bottom margin at density 2 gives -16 px.
                it.setPadding(
                    it.paddingLeft,
                    (-v.context.dpToPx(frame.topMargin)) - (v.context.dpToPx(frame.bottomMargin)),
                    it.paddingRight,
                    it.paddingBottom
                )
            }
        }
    }

    private val swipeListener = object: SwipeLayout.SwipeListener {

        // Kept as one shared instance so removeCallbacks can cancel exactly the posted runnable;
        // onDestroy sets it to null.
        var allowClickRunnable: AllowClickRunnable? = AllowClickRunnable(swipeLayout)
        override fun onStartOpen(layout: SwipeLayout?) {
            removeClickability(layout)
        }

        override fun onStartClose(layout: SwipeLayout?) {
            removeClickability(layout)
        }

        override fun onOpen(layout: SwipeLayout?) {
            Timber.d("onOpen()")
            removeClickability(layout)
            layout?.isActivated = false
        }

        override fun onClose(layout: SwipeLayout?) {
            Timber.d("onClose()")
            // Clicks come back only after a 250 ms delay, so a swipe that ends in a close is not
            // also taken as a tap.
            layout?.postDelayed(allowClickRunnable, 250)
        }

        override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) { }

        override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) { }

        private fun removeClickability(layout: ViewGroup?) {
            layout?.isClickable = false
            // Cancels a pending restore, so reopening within 250 ms of a close keeps the layout
            // unclickable.
            layout?.removeCallbacks(allowClickRunnable)
        }

        inner class AllowClickRunnable(val swipeLayout: SwipeLayout?): Runnable {
            override fun run() {
                swipeLayout?.isClickable = true
            }
        }
    }

    override fun onCreateMenus() {
        super.onCreateMenus()
        // Starts the SwipeLayout clickable, because the swipe listener only toggles clickability
        // once a swipe begins.
        swipeLayout?.isClickable = true
    }

    override fun createMenuForType(menuType: Menu.Companion.MenuType, menu: Menu) {
        super.createMenuForType(menuType, menu)
        (view as SwipeMenuContract.SwipeMenuView).onRequestTakeSwipeGesture()
        // Both listeners are registered on each call of this method; onDestroy removes each once.
        swipeLayout?.addOnLayoutListener(onLayoutListener)
        swipeLayout?.addSwipeListener(swipeListener)
    }

    override fun onMenuOptionCreated(menuOption: Menu.Option, menuOptionView: View, menu: Menu) {

        view?.getMenuViewGroupParentForType(menu)?.let {
            // Measuring with UNSPECIFIED specs yields the option's natural size before any width
            // or height is imposed.
            menuOptionView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val defaultMeasuredHeight = menuOptionView.measuredHeight
            val defaultMeasuredWidth = menuOptionView.measuredWidth
            it.addView(
                menuOptionView,
                getMenuOptionLayoutParams(
                    menuOption,
                    it
                ).apply {
                    width = getMenuOptionTextViewWidth(menuOptionView.context, menuOption, defaultMeasuredWidth)
                    height = getMenuOptionHeight(it, defaultMeasuredHeight)
                }
            )
        }
    }

    private fun getMenuOptionTextViewWidth(context: Context,
                                           menuOption: Menu.Option,
                                           optionMeasuredWidth: Int): Int {

        // One scratch TextView is reused for both state texts; it is only measured and never
        // attached.
        val measuringTextView = TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // WRAP_CONTENT is negative, so a missing text drops out of the max below and never wins.
        var defaultTextWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        menuOption.defaultStateText?.let {
            view?.bindTextView(measuringTextView, it)
            measuringTextView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            defaultTextWidth = measuringTextView.measuredWidth
        }


        var selectedTextWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        menuOption.selectedStateText?.let {
            view?.bindTextView(measuringTextView, it)
            measuringTextView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            selectedTextWidth = measuringTextView.measuredWidth
        }

        val imageWidth: Int = optionMeasuredWidth


        // For example, a default text of 80 px, a selected text of 120 px and a view of 96 px give
        // 120.
        return max(
            defaultTextWidth, max(
                selectedTextWidth, imageWidth))
    }

    private fun getMenuOptionHeight(
        menuViewGroup: ViewGroup,
        optionMeasuredHeight: Int
    ): Int {
        /**
         * Gives all option views in the group the height of the tallest one.
         */
        var result = optionMeasuredHeight
        // Each existing option is raised to the running maximum at the moment it is visited. The
        // returned value is the largest height among the existing options and the new one.
        menuViewGroup.children.forEach { menuOptionView ->
            result = max(menuOptionView.layoutParams.height, result)

            if (menuOptionView.layoutParams.height < result) {
                menuOptionView.layoutParams.height = result
            }
        }
        return result
    }

    private fun setDragDistance(swipeLayout: SwipeLayout) {
        val context = swipeLayout.context
        (swipeLayout.currentBottomView as ViewGroup).run {
            // Sums each option's measured width plus its start and end margins; options without
            // MarginLayoutParams add no margin.
            val menuViewWidth: Int = children.map { menuOptionView ->
                menuOptionView.measuredWidth +
                        ((menuOptionView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                            MarginLayoutParamsCompat.getMarginStart(this)
                        } ?: 0) +
                        ((menuOptionView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                            MarginLayoutParamsCompat.getMarginEnd(this)
                        } ?: 0)
            }.sum()

            val leftRightMargin: Int =
                (context.dpToPx(frame.leftMargin) +
                        context.dpToPx(frame.rightMargin) +
                        (swipeLayout.currentBottomView as ViewGroup).paddingStart +
                        (swipeLayout.currentBottomView as ViewGroup).paddingEnd)


            // Converts the pixel total to dp by dividing by density. For example, two 100 px
            // options plus 8dp left and right frame margins at density 2 give (200 + 32) / 2 =
            // 116.
            val dragDistance = ((menuViewWidth + leftRightMargin) / context.resources.displayMetrics.density).toInt()

            swipeLayout.dragDistance = dragDistance
        }
    }

    /**
     * Callbacks are removed before the runnable reference is cleared, because removeCallbacks
     * needs the same instance that was posted.
     */
    override fun onDestroy() {
        swipeLayout?.removeOnLayoutListener(onLayoutListener)
        swipeLayout?.removeCallbacks(swipeListener.allowClickRunnable)
        swipeListener.allowClickRunnable = null
        swipeLayout?.removeSwipeListener(swipeListener)
        super.onDestroy()
    }
}
