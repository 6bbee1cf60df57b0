/*
 * Builds follow requests for the sections chosen on the My News setup screen, sends them to C3po,
 * then hands control to saveMyNewsUnfollowToC3po. When orderedSections exists, every entry marked
 * true in myNewsListMap is sent. Otherwise only entries that were false in originalListMap and now
 * differ in myNewsListMap are sent. Each request takes its name, category and position from
 * allSectionsRouteMap, journalistsList and orderedSections, and copies layout, device and URL from
 * any stored facet with the same id. On success the returned facets join the stored preference
 * before unfollowing; on failure an error dialog offers a retry of saveMyNewsFollowToC3po.
 */
package com.news.metroreel.ui.onboarding

import androidx.lifecycle.lifecycleScope
import com.news.c3po.FacetType
import com.news.c3po.UserFacetInput
import com.news.metroreel.R
import com.news.metroreel.util.AppUtils
import com.news.metroreel.util.forceAddAll
import com.news.metroreel.util.getThinkId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MEMyNewsSetupActivitySaveMyNewsFollowToC3poClosure constructor(private val activity: MEMyNewsSetupActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userFacetInputList: ArrayList<UserFacetInput> = ArrayList()
        // Base position for entries that orderedSections cannot place; it is 0 when there is no
        // stored preference.
        val newFacetOrder: Int = activity.meApp.userPreference.value?.newFacetOrder() ?: 0
        val loopActionBlock: (Map.Entry<String, Boolean>) -> Unit = { entry ->
            var sourceCategory: FacetType = FacetType.route
            var name: String = entry.key

            val result = activity.allSectionsRouteMap.filterKeys {
                it == entry.key
            }

            for (item in result) {
                // The route map value replaces the key as the display name, and a key with no
                // match keeps itself as the name.
                name = item.value
            }

            val matchingAuthor = activity.journalistsList.filter { journalist ->
                journalist.mainSection?.route == entry.key
            }
            for (item in matchingAuthor) {
                // A journalist match overrides the route name and category, and with several
                // matches the last one wins.
                sourceCategory = FacetType.author
                name = item.mainSection?.name.toString()
            }

            val facetIndex: Int = activity.orderedSections?.let { sections ->
                val sec = sections.find { entry.key == it.route }
                sec?.index
            } ?: (newFacetOrder + userFacetInputList.size)

            //compareId
            val matchUserPreference = activity.meApp.userPreference.value
            val matchingFacet = matchUserPreference?.facets?.find {
                it.facetId == entry.key
            }
            val facetInput = UserFacetInput(
                entry.key,
                sourceCategory,
                name,
                activity.getString(R.string.label_my_account),
                facetIndex,
                matchingFacet?.layoutId,
                matchingFacet?.device ?: "mobile", matchingFacet?.followedFacetUrl
            )
            userFacetInputList.add(facetInput)
        }
        //storing all selected follow list to userFacetInputList
        if (activity.orderedSections != null) {//orderedSections has data (Tab position)
            activity.myNewsListMap.filterValues { it }.forEach(loopActionBlock)
        } else {
            activity.originalListMap.filterValues { !it }
                .forEach { query ->
                    activity.myNewsListMap.filter { query.key == it.key && query.value != it.value }
                        .forEach(loopActionBlock)
                }
        }

        if (userFacetInputList.isEmpty()) {
            // With nothing to follow, the network call is skipped and unfollowing runs directly
            // with false.
            activity.saveMyNewsUnfollowToC3po(false)
        } else {
            val userID: String? = activity.meApp.authAPI.getThinkId()
            // When there is no user id, neither the follow nor the unfollow step runs.
            if (userID != null) {
                // follow on C3po; on success update the list of followed facets
                activity.lifecycleScope.launch {
                    val result =
                        activity.meApp.c3poRepo.followFacets(userID, userFacetInputList)
                    if (result != null) {
                        activity.meApp.userPreference.value?.facets?.forceAddAll(result)
                        activity.meApp.storeUserPreferences(true)
                        // Unfollowing starts only after the followed facets have been merged and
                        // stored.
                        activity.saveMyNewsUnfollowToC3po(true)
                    } else {
                        val action = Runnable {
                            activity.saveMyNewsFollowToC3po()
                        }
                        AppUtils.showErrorPopupDialog(
                            activity,
                            activity.getString(R.string.onboarding_my_local_error_title),
                            activity.getString(R.string.onboarding_my_local_error_message),
                            activity.getString(R.string.retry),
                            action
                        )
                    }
                }
            }
        }
    }
}
