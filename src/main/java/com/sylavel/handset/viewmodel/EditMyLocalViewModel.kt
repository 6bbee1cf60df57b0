package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthModule
import app.preference.C3poPreferenceRepository
import c3po.PreferenceFlows
import c3po.SiteUserPreferenceEntity
import com.news.c3po.models.LocalAccess
import com.news.c3po.models.LocalSettingsInput
import com.news.c3po.models.RemoteAccess
import com.news.c3po.models.UserPreference
import com.news.receipt.TAG
import com.sylavel.commonapi.model.location.Location
import com.sylavel.handset.ui.states.Failure
import com.sylavel.handset.ui.states.SaveInProgress
import com.sylavel.handset.ui.states.Successful
import com.sylavel.handset.utils.EntitlementStatusHolder
import com.sylavel.handset.utils.toPreferenceAccess
import h50.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.lanlanix.EditLocalUiState
import locations.LocationSource
import userprefs.PreferenceUtils
import v20.o_2

/**
 * Holds the local-area picker state: the current local, search results and the result of saving a
 * new selection.
 */
class EditMyLocalViewModel(
    app: Application,
    private val c3poRepo: C3poPreferenceRepository,
    val helper: AuthModule
) : ViewModel() {

    val application: Application = app

    /**
     * Loaded on first search; a null from the source becomes an empty list.
     */
    private val locations : List<Location> by lazy {
        LocationSource.loadLocations(application) ?: listOf()
    }

    private val mutableState = MutableStateFlow(EditLocalUiState(emptyList(), ""))

    val state = mutableState.asStateFlow()

    /**
     * Every preference emission that is a local preference resets both the current and the newly
     * selected location, which replaces any selection not yet saved.
     */
    init {
        viewModelScope.launch {
            val userPreferences: Flow<SiteUserPreferenceEntity?> =
                PreferenceFlows.userPreferences
            userPreferences.collect {
                val postCode: UserPreference? = PreferenceUtils.toUserPreference(it)
                if (PreferenceUtils.isLocalPreference(postCode)) {
                    val postcode = postCode?.postcode
                    val suburb = postCode?.suburb
                    val location = Location(postcode, suburb)
                    mutableState.value = mutableState.value.copy(currentLocal  = location, newlySelectedLocation = location)
                }
            }
        }
    }

    /**
     * Missing postcode or suburb is sent as an empty string.
     */
    private fun buildSettingsInput(location: Location?) : LocalSettingsInput {
        val postcode = location?.postcode ?: ""
        val suburb = location?.suburb ?: ""
        return LocalSettingsInput(
            postcode,
            suburb
        )
    }

    /**
     * Marks the save successful straight after the update call, without checking any response.
     */
    private fun saveLocalAccess() {
        val input = buildSettingsInput(mutableState.value.newlySelectedLocation)
        c3poRepo.updateLocalSettings(input)
        mutableState.value = mutableState.value.copy(preferenceSaveState = Successful)
    }

    /**
     * SaveInProgress is set before the coroutine starts, so the UI sees it at once.
     */
    private fun saveRemoteAccess() {
        val location : Location? = mutableState.value.newlySelectedLocation
         mutableState.value = mutableState.value.copy(preferenceSaveState = SaveInProgress)
        viewModelScope.launch {
            // With no profile, an empty thinkId is sent.
            val thinkId : String = helper.authManager.profile?.thinkId ?: ""
            // A null selection sends null input rather than empty fields.
            val input: LocalSettingsInput? = location?.let { buildSettingsInput(it) }
            val localSettingsResponse = c3poRepo
                .saveLocalSettings(thinkId, input, true)
            // The save only counts when the stored settings match the chosen location
            if ((localSettingsResponse?.postcode == location?.postcode)
                && (localSettingsResponse?.suburb == location?.suburb)) {
                mutableState.value = mutableState.value.copy(preferenceSaveState = Successful)
            } else {
                mutableState.value = mutableState.value.copy(preferenceSaveState = Failure("Unable to save your preference"))
            }
        }
    }

    /**
     * The entitlement status at call time decides local or remote storage; any other non-null
     * access type does nothing.
     */
    fun saveLocation() {
        val accessType = toPreferenceAccess(EntitlementStatusHolder.entitlementStatusFlow.value)

        if (accessType == LocalAccess) {
            saveLocalAccess()
        }
        else if (accessType == RemoteAccess) {
            saveRemoteAccess()
        }
        else if (accessType == null) {
            a_2.a.j(TAG).i("Unable to save location in preference due to access issue")
        }
    }

    fun searchLocations(query: String) {
        mutableState.value = mutableState.value.copy(
                locations = if (query.isEmpty()) {
                    emptyList()
                }
                else {
                    // A location matches when either its postcode or its suburb matches the query
                    // through o_2.O with true as its third argument; a null field never matches.
                    locations.filter { location ->
                        location.postcode?.let {
                            o_2.O(
                                it, query, true
                            )
                        } == true || location.suburb?.let {
                            o_2.O(
                                it, query, true
                            )
                        } == true
                    }
                }, searchQuery = query
        )
    }

    fun selectLocation(location: Location) {
        mutableState.value = mutableState.value.copy(newlySelectedLocation = location)
    }

}
