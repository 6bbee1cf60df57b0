/*
 * Reloads the app on the holder's host screen, but only when that screen is a
 * METopStoriesActivity.
 */
package com.news.metroreel.frame

import com.news.metroreel.ui.home.METopStoriesActivity

internal class MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowClosure2(private val holder: MEHomeSectionFrame.ViewHolder) : () -> Unit {

    override fun invoke() {
        (holder.itemView.context as? METopStoriesActivity)?.loadApp(true)
    }
}
