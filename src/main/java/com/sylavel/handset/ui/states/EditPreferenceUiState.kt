/*
 * Holds what the preference-editing screen shows: pages of sections, how many items are followed,
 * the search text, the save progress, the follow-limit flag and whether the reorder window is
 * open.
 */
package com.sylavel.handset.ui.states

import com.google.gson.Gson

data class EditPreferenceUiState(
    val sectionPages: List<SectionPageState>,
    val followedItemCount: Int,
    val searchQuery: String = "",
    var preferenceSaveState: PreferenceSaveState = NotSaving.INSTANCE,
    var isMaximumFollowCountReached: Boolean = false,
    val showEditOrderWindow: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        val gson = Gson()
        return super.equals(other) && gson.toJson(this) == gson.toJson(other as? EditPreferenceUiState)
    }
}
