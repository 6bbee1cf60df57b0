/*
 * Follows the frame's facet as a suspend step. It builds one UserFacetInput from the frame params
 * and sends it to the c3po repository. On a non-null reply it closes the popup, adds the returned
 * facet to the local preferences, refreshes the holder and, if asked, reloads the screen. A null
 * reply is logged through the failure tracker instead.
 */
package com.news.metroreel.frame

import com.news.c3po.UserFacetInput
import com.news.metroreel.R
import com.news.metroreel.util.forceAdd
import kotlinx.coroutines.CoroutineScope

internal class MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowInlinedLetLambda1(
    private val params: MEHomeSectionFrameParams,
    private val userId: String,
    private val holder: MEHomeSectionFrame.ViewHolder,
    private val toFollow: Boolean,
    private val newLayoutOptins: Map<String, Boolean>?,
    private val wasUnfollowed: Boolean,
    private val needReload: Boolean,
    private val reloadScreen: MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowClosure2,
    private val trackFailed: MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowClosure
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repo = holder.meApp.c3poRepo
        val prefs = params.preference
        // A facet already stored with the same id supplies the order, layout id and followed URL.
        val matchedFacet = prefs?.facets?.firstOrNull { it.facetId == params.key }

        val newFacet = UserFacetInput(
            facetId = params.key,
            type = params.facetType,
            name = params.title?.text ?: "",
            followedFromDomain = holder.itemView.context.getString(R.string.label_my_account),
            order = matchedFacet?.order ?: params.preference?.newFacetOrder() ?: 0,
            layoutId = matchedFacet?.layoutId,
            followedFacetUrl = matchedFacet?.followedFacetUrl
        ).apply {
            // Layout options chosen in the popup are applied with setLayoutId after the facet is
            // built.
            if (newLayoutOptins != null) {
                setLayoutId(newLayoutOptins)
            }
        }

        val res = repo.followFacets(
            userId = userId,
            facets = listOf(newFacet)
        )
        // Null means the request failed; an empty list still closes the popup and refreshes, but
        // adds nothing locally.
        if (res != null) {
            holder.popupWindow.dismiss()

            if (res.isNotEmpty()) {
                // Only the first returned facet is added, matching the single facet that was sent.
                params.preference?.facets?.forceAdd(res[0])
            }

            holder.updateUI()

            if (needReload) {
                reloadScreen()
            }
        } else {
            trackFailed("c3po_follow_failed")
        }
    }
}
