/*
 * Handles confirmation of the unfollow dialog. It removes the frame's facet from the local
 * preferences, refreshes the holder and, if asked, reloads the screen. Only then does it ask the
 * c3po repository to unfollow, in the params' lifecycle scope. A null reply is logged as a
 * failure, and the local removal is not undone.
 */
package com.news.metroreel.frame

import android.content.DialogInterface
import kotlinx.coroutines.launch

internal class MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowInlinedLetLambda2(
    private val userId: String,
    private val holder: MEHomeSectionFrame.ViewHolder,
    private val toFollow: Boolean,
    private val newLayoutOptins: Map<String, Boolean>?,
    private val wasUnfollowed: Boolean,
    private val needReload: Boolean,
    private val reloadScreen: MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowClosure2,
    private val trackFailed: MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowClosure
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        // Without a frame or params, the click does nothing.
        val f = holder.frame ?: return
        val p = f.params ?: return
        // Starts as the facet key and becomes the stored facet's id when a match is found; if
        // nothing matches, the key itself is sent.
        var removedId = p.key

        // Drop the facet locally and remember its id for the server request
        p.preference?.facets?.removeAll { facet ->
            if (facet.facetId == p.key) {
                removedId = facet.id
                true
            } else {
                false
            }
        }

        // The UI changes before the network call, so the removal shows at once.
        holder.updateUI()

        if (needReload) {
            reloadScreen()
        }

        // When the params have no lifecycle scope, no server request is made.
        p.lifecycleScope?.launch {
            val newPrefs = holder.meApp.c3poRepo.unfollowFacets(
                userId = userId,
                facetIds = listOf(removedId)
            )
            if (newPrefs == null) {
                trackFailed("c3po_unfollow_failed")
            }
        }
    }
}
