/*
 * Image-loader callback for the competitor logo in a player stats details view holder; a
 * successful load makes the holder lay out again.
 */
package com.news.metroreel.frame

import android.view.View
import com.news.screens.models.Image
import com.news.screens.ui.tools.ImageLoader

class MEPlayerStatsDetailsFrameMEPlayerStatsDetailsFrameViewHolderSetupLogoInlinedLetLambda1 internal constructor(
    private val height: Int,
    private val width: Int,
    private val holder: MEPlayerStatsDetailsFrame.MEPlayerStatsDetailsFrameViewHolder,
    private val logoImage: Image?
) : ImageLoader.CallBack {
    override fun onSuccess() {
        holder.requestLayout()
    }

    override fun onFailure() {
        // GONE rather than INVISIBLE, so a logo that failed to load takes no space in the layout.
        holder.competitorImageView.visibility = View.GONE
    }
}
