/*
 * When the popup is dismissed, resets the adapter's list options from the holder's
 * getLayoutOptionsMap result.
 */
package com.news.metroreel.frame

import android.widget.PopupWindow

internal class MEHomeSectionFrameViewHolderPopupWindowSpecialInlinedApplyLambda2x4(private val holder: MEHomeSectionFrame.ViewHolder) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        holder.adapter?.resetListOptionsMap(holder.getLayoutOptionsMap())
    }
}
