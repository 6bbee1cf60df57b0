/*
 * Drives the screen for choosing a local area: it searches a stored location list, tracks the
 * chosen entry and saves it in one of two ways, depending on entitlement. All screen data lives in
 * one MutableStateFlow of EditLocalUiState, and each action replaces it with a copy that changes
 * only its own fields. Init fills the current and selected location from the stored preference.
 * saveLocation reads the entitlement, then either writes the settings straight away or saves them
 * remotely, and it reports progress through the save state field.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthModule
import app.preference.C3poPreferenceRepository
import app.preference.PreferenceSourceHolder as PreferenceFlows
import app.preference.PreferenceSource as SiteUserPreferenceEntity
import com.news.c3po.models.LocalAccess
import com.news.c3po.LocalSettingsInput
import com.news.c3po.models.RemoteAccess
import com.news.c3po.UserPreference
import com.news.receipt.TAG
import com.sylavel.commonapi.model.location.Location
import com.sylavel.handset.ui.states.Failure
import com.sylavel.handset.ui.states.NotSaving
import com.sylavel.handset.ui.states.SaveInProgress
import com.sylavel.handset.ui.states.Successful
import com.sylavel.handset.utils.EntitlementStatusHolder
import com.sylavel.handset.utils.SectionUtilsKt
import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.lanlanix.EditLocalUiState
import com.sylavel.handset.utils.AppPreferences as LocationSource
import preferences.UserPreferenceExtensionsKt as PreferenceUtils

class EditMyLocalViewModel(
    app: Application,
    private val c3poRepo: C3poPreferenceRepository,
    val helper: AuthModule
) : ViewModel() {

    val application: Application = app

    /**
     * Loaded on first search, not at construction; a null result from the source becomes an empty
     * list, so a search then matches nothing.
     */
    private val locations : List<Location> by lazy {
        @Suppress("UNCHECKED_CAST")
        LocationSource.getLocations(application) as List<Location>? ?: listOf()
    }

    /**
     * Initial state has no results, an empty query, no current or selected location, and
     * NotSaving.
     */
    private val mutableState = MutableStateFlow(EditLocalUiState(emptyList<Location>(), "", null, null, NotSaving.INSTANCE))

    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            val userPreferences: Flow<SiteUserPreferenceEntity?> =
                PreferenceFlows.getPreferenceSourceFlow()
            // Each preference emission is checked; one without a suburb leaves the state
            // unchanged.
            userPreferences.collect {
                val postCode: UserPreference? = PreferenceUtils.toUserPreference(it)
                if (PreferenceUtils.hasSuburb(postCode)) {
                    val postcode = postCode?.postcode
                    val suburb = postCode?.suburb
                    val location = Location(postcode, suburb)
                    // Both the current and the newly selected location take the stored value, so a
                    // save with no new pick resends the stored location.
                    mutableState.value = mutableState.value.let { it.copy(it.locations, it.searchQuery, location, location, it.preferenceSaveState) }
                }
            }
        }
    }

    private fun buildSettingsInput(location: Location?) : LocalSettingsInput {
        // Missing fields become empty strings; for example, Location("2000", null) yields
        // LocalSettingsInput("2000", "").
        val postcode = location?.postcode ?: ""
        val suburb = location?.suburb ?: ""
        return LocalSettingsInput(
            postcode,
            suburb
        )
    }

    private fun saveLocalAccess() {
        val input = buildSettingsInput(mutableState.value.newlySelectedLocation)
        // The state becomes Successful right after this call, without reading any result from it.
        c3poRepo.updateLocalSettings(input)
        mutableState.value = mutableState.value.let { it.copy(it.locations, it.searchQuery, it.currentLocal, it.newlySelectedLocation, Successful.INSTANCE) }
    }

    private fun saveRemoteAccess() {
        val location : Location? = mutableState.value.newlySelectedLocation
         // SaveInProgress is set before the coroutine starts, so the UI can show the pending save
         // at once.
         mutableState.value = mutableState.value.let { it.copy(it.locations, it.searchQuery, it.currentLocal, it.newlySelectedLocation, SaveInProgress.INSTANCE) }
        viewModelScope.launch {
            // With no signed-in profile an empty id is sent.
            val thinkId : String = helper.authManager.profile?.thinkId ?: ""
            // Input is null when no location has been picked, and the null goes to
            // saveLocalSettings.
            val input: LocalSettingsInput? = location?.let { buildSettingsInput(it) }
            val localSettingsResponse = c3poRepo
                .saveLocalSettings(thinkId, input, true)
            // The save only counts when the stored settings match the chosen location
            if ((localSettingsResponse?.postcode == location?.postcode)
                && (localSettingsResponse?.suburb == location?.suburb)) {
                mutableState.value = mutableState.value.let { it.copy(it.locations, it.searchQuery, it.currentLocal, it.newlySelectedLocation, Successful.INSTANCE) }
            } else {
                mutableState.value = mutableState.value.let { it.copy(it.locations, it.searchQuery, it.currentLocal, it.newlySelectedLocation, Failure("Unable to save your preference")) }
            }
        }
    }

    fun saveLocation() {
        // The entitlement is read once from the flow's current value at call time, not observed.
        val accessType = SectionUtilsKt.toPreferenceAccess(EntitlementStatusHolder.INSTANCE.entitlementStatusFlow.value)

        if (accessType == LocalAccess.INSTANCE) {
            saveLocalAccess()
        }
        else if (accessType == RemoteAccess.INSTANCE) {
            saveRemoteAccess()
        }
        else if (accessType == null) {
            // Null access only logs, and the save state stays as it was.
            Timber.tag(TAG).i("Unable to save location in preference due to access issue")
        }
    }

    fun searchLocations(query: String) {
        val current = mutableState.value
        // Only the result list and the query change; the locations and save state carry over.
        mutableState.value = current.copy(
                if (query.isEmpty()) {
                    // An empty query clears the results instead of listing every location.
                    emptyList<Location>()
                }
                else {
                    // A location matches when either its postcode or its suburb matches the query
                    // through contains with ignoreCase true; a null field never matches.
                    locations.filter { location ->
                        location.postcode?.let {
                            // For example, query "20" matches postcode "2000" and query "PARK"
                            // matches suburb "Parkside".
                            it.contains(
                                query, true
                            )
                        } == true || location.suburb?.let {
                            it.contains(
                                query, true
                            )
                        } == true
                    }
                }, query, current.currentLocal, current.newlySelectedLocation, current.preferenceSaveState
        )
    }

    fun selectLocation(location: Location) {
        // Selecting changes only the pending choice; currentLocal keeps the stored value until
        // init sees a new preference.
        mutableState.value = mutableState.value.let { it.copy(it.locations, it.searchQuery, it.currentLocal, location, it.preferenceSaveState) }
    }

}
