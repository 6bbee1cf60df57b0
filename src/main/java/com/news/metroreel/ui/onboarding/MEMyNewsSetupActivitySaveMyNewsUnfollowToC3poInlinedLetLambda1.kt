package com.news.metroreel.ui.onboarding

import com.news.metroreel.R
import kotlinx.coroutines.CoroutineScope

/**
 * Unfollows the given keys on C3po
 * on success removes them from the followed facets
 *  */
class MEMyNewsSetupActivitySaveMyNewsUnfollowToC3poInlinedLetLambda1 constructor(
    private val id: String,
    private val activity: MEMyNewsSetupActivity,
    private val userUnfollowKeyList: ArrayList<String>
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result =
            activity.meApp.c3poRepo.unfollowFacets(id, userUnfollowKeyList)
        // A null result skips all local changes, but the screen may still close below.
        if (result != null) {
            //update unfollow result C3 -> userProfile
            val removableData = ArrayList<String>()
            // Keys are matched against facet id, while removal below goes by facetId.
            // Result flags are read by position in userUnfollowKeyList; a missing or false flag
            // keeps the facets of that key.
            userUnfollowKeyList.forEachIndexed { index, u ->
                if (result.size > index && result[index]) {
                    activity.meApp.userPreference.value?.facets?.filter {
                        it.id == u
                    }?.forEach {
                        removableData.add(it.facetId)
                    }
                }
            }
            removableData.forEach { id ->
                run {
                    // Filtering first gives a separate list, so removing from facets inside
                    // forEach does not change the list being iterated.
                    activity.meApp.userPreference.value?.facets?.filter {
                        it.facetId == id
                    }?.forEach {
                        activity.meApp.userPreference.value?.facets?.remove(it)
                        activity.meApp.storeUserPreferences(true)
                    }
                }
            }
            //my-local skipped: mark onboarding done
            if (activity.meApp.myLocalSkipped) {
                activity.meApp.userPreference.value?.apply {
                    if (!onboarded) {
                        activity.setOnboardedToC3po()
                    }
                }
            }
        }
        // Stays open only when my-local was skipped and preference reports onboarded as false; a
        // null preference also closes.
        if (!activity.meApp.myLocalSkipped || activity.meApp.userPreference.value?.onboarded != false) {
            activity.finish()
            // Slide animation is on unless the intent passes false.
            if (activity.intent.getBooleanExtra("KEY_DO_POP_ANIMATION", true)) {
                activity.overridePendingTransition(
                    R.anim.slide_from_bottom,
                    R.anim.slide_to_bottom
                )
            }
        }
    }
}
