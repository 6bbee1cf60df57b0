/*
 * Builds the options popup for a home section frame's view holder each time the function object is
 * invoked. It inflates the popup layout and wires each control to the holder. It stores the
 * compact switch, list adapter, unfollow group and update button back on the holder so the
 * holder's other methods can reach them. The close and edit-feed handlers dismiss through
 * holder.popupWindow rather than the window built here. The popup is shorter when the frame has
 * fewer than three widget options.
 */
package com.news.metroreel.frame

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.util.setAllOnClickListener

internal class MEHomeSectionFrameViewHolderPopupWindowClosure2(
    private val holder: MEHomeSectionFrame.ViewHolder,
    private val itemView: View
) : () -> PopupWindow {
    override fun invoke(): PopupWindow {
        val inflater = LayoutInflater.from(itemView.context)
        // Inflated without a parent, so the root's XML layout params are not applied; the
        // PopupWindow constructor below sets the size instead.
        val popupView = inflater.inflate(R.layout.layout_home_section_popup, null)
        popupView.findViewById<View>(R.id.close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                holder.popupWindow.dismiss()
            }
        })
        val compactSwitch: SwitchCompat = popupView.findViewById(R.id.compactSwitch)
        compactSwitch.setOnCheckedChangeListener(MEHomeSectionFrameViewHolderPopupWindowSpecialInlinedApplyLambda2x1(holder))
        holder.compactSwitch = compactSwitch
        val options = holder.frame?.params?.widgetsOptions
        // The options list may be null when the frame or its params are missing; each change in
        // the list calls back into holder.onListOptionsChange.
        val adapter = MEHomeSectionFrame.ViewHolder.PopupListAdapter(
            options,
            holder.getLayoutOptionsMap(),
            { holder.onListOptionsChange() }
        )
        holder.adapter = adapter
        val list: RecyclerView = popupView.findViewById(R.id.moreOptionsList)
        list.adapter = adapter
        val unfollow: Group = popupView.findViewById(R.id.unfollowGroup)
        unfollow.setAllOnClickListener(MEHomeSectionFrameViewHolderPopupWindowSpecialInlinedApplyLambda2x2(holder))
        holder.unfollow = unfollow
        popupView.findViewById<View>(R.id.editMyNewsFeed)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val context = this@MEHomeSectionFrameViewHolderPopupWindowClosure2.itemView.context
                    // Only an AppCompatActivity context opens news setup; with any other context
                    // the tap just dismisses the popup.
                    val activity: AppCompatActivity? = context as? AppCompatActivity
                    activity?.let { MERouter.goToNewsSetup(it, false) }
                    holder.popupWindow.dismiss()
                }
            })
        val updateBtn: View = popupView.findViewById(R.id.updateBtn)
        // The update button starts disabled each time a popup is built.
        updateBtn.setEnabled(false)
        updateBtn.setOnClickListener(MEHomeSectionFrameViewHolderPopupWindowSpecialInlinedApplyLambda2x3(holder))
        holder.updateBtn = updateBtn
        val ctx = itemView.context
        val fullHeight = ctx.resources.getDimensionPixelSize(R.dimen.home_section_popup_height)
        // A missing frame, params or options list counts as zero rows.
        val numberOfRows = (holder.frame?.params?.widgetsOptions?.size ?: 0)
        val popupWidth = ctx.resources.getDimensionPixelSize(R.dimen.home_section_popup_width)

        // With few options the popup takes only a share (in sevenths) of the full height
        val extra = if (holder.getMatchedFacet() == null) 4 else 5
        val popupHeight: Int
        // Example: 1 option with no matched facet gives (1 + 4) / 7.0, so 5/7 of the full height;
        // 2 options with a matched facet gives 7/7, the full height. toInt truncates any fraction
        // of a pixel.
        if (numberOfRows < 3) {
            popupHeight = ((numberOfRows + extra) / 7.0 * fullHeight).toInt()
        } else {
            popupHeight = fullHeight
        }
        // The last constructor argument makes the popup focusable, so it receives key events such
        // as back while shown.
        val popupWindow = PopupWindow(
            popupView,
            popupWidth,
            popupHeight, true
        )
        popupWindow.setOnDismissListener(MEHomeSectionFrameViewHolderPopupWindowSpecialInlinedApplyLambda2x4(holder))
        return popupWindow
    }

}
