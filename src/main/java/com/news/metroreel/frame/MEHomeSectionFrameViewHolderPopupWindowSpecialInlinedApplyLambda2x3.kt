/*
 * Click handler that follows the facet using the list options currently held by the adapter.
 */
package com.news.metroreel.frame

import android.view.View

internal class MEHomeSectionFrameViewHolderPopupWindowSpecialInlinedApplyLambda2x3(private val holder: MEHomeSectionFrame.ViewHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A screen reload is requested only when getMatchedFacet returns null.
        holder.executeFollowOrUnfollow(
            toFollow = true,
            newLayoutOptins = holder.adapter?.listOptionsMap,
            wasUnfollowed = false,
            needReload = holder.getMatchedFacet() == null
        )
    }
}
