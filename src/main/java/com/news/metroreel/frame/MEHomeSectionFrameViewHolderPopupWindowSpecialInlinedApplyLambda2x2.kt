/*
 * Click handler that starts the unfollow flow by passing toFollow as false and leaving the other
 * arguments at their defaults.
 */
package com.news.metroreel.frame

import android.view.View

internal class MEHomeSectionFrameViewHolderPopupWindowSpecialInlinedApplyLambda2x2(private val holder: MEHomeSectionFrame.ViewHolder) : (View) -> Unit {

    override fun invoke(it: View) {
        holder.executeFollowOrUnfollow(toFollow = false)
    }
}
