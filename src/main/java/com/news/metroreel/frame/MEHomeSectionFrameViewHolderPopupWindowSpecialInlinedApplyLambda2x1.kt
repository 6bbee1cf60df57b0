/*
 * Stores the compact switch state in the adapter's list options under the key compact, then tells
 * the holder that the options changed.
 */
package com.news.metroreel.frame

import android.widget.CompoundButton

internal class MEHomeSectionFrameViewHolderPopupWindowSpecialInlinedApplyLambda2x1(private val holder: MEHomeSectionFrame.ViewHolder) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, z: Boolean) {
        holder.adapter?.listOptionsMap?.put("compact", z)
        holder.onListOptionsChange()
    }
}
