/*
 * Loads location details for a suburb and picks the section that matches the user's saved postcode
 * and suburb. loadLocations collects the repository flow through LocationFlowCollector, which
 * pushes every result to locationState and records the suburb only on success. isSuburbChanged
 * compares against that recorded suburb.
 */
package com.sylavel.handset.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResult
import app.locations.LocationRepository
import app.preference.PreferenceSourceHolder
import preferences.UserPreferenceExtensionsKt
import com.sylavel.commonapi.model.location.LocationDetail
import com.sylavel.commonapi.model.location.LocationSection
import com.sylavel.handset.utils.SectionDomains
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LocationsInfoViewModel(
    private val locationRepo: LocationRepository
) : ViewModel() {

    private val _locationState = MutableLiveData<ApiResult<List<LocationDetail>>>()
    val locationState: MutableLiveData<ApiResult<List<LocationDetail>>> = _locationState

    private var selectedSuburb: String? = null

    fun loadLocations(suburb: String) {
        viewModelScope.launch {
            locationRepo.getLocationsBySuburb(suburb)
                .map { @Suppress("UNCHECKED_CAST") (it as ApiResult<List<LocationDetail>>) }
                .collect(LocationFlowCollector(suburb))
        }
    }

    /**
     * Finds the detail whose postcode and suburb match the saved preference, ignoring case, then
     * walks the domain map keys in their iteration order. With keys [a, b] and sections only for
     * b, the b section is returned. Returns null when no detail matches or when none of its
     * sections has a listed domain.
     */
    fun findLocationSection(locationInfo: List<LocationDetail>): LocationSection? {
        val preference = UserPreferenceExtensionsKt.toUserPreference(PreferenceSourceHolder.getPreferenceSourceFlow().value)
        val location = locationInfo.firstOrNull {
            it.postcode.equals(preference.postcode, ignoreCase = true) &&
                    it.suburb.equals(preference.suburb, ignoreCase = true)
        }

        // The first known domain that has a matching section wins
        SectionDomains.domainMap().keys.forEach { domain ->
            location?.sections?.firstOrNull { it.domain == domain }?.let { return it }
        }

        return null
    }

    fun isSuburbChanged(suburb: String): Boolean {
        // selectedSuburb starts as null, so this returns true for any suburb until a load
        // succeeds.
        return selectedSuburb != suburb
    }

    private inner class LocationFlowCollector(private val suburb: String) :
        FlowCollector<ApiResult<List<LocationDetail>>> {
        override suspend fun emit(value: ApiResult<List<LocationDetail>>) {
            emitLocationState(value, suburb)
        }

        private suspend fun emitLocationState(result: ApiResult<List<LocationDetail>>, suburb: String) {
            _locationState.value = result
            if (result is ApiResult.Success) {
                selectedSuburb = suburb
            }
        }
    }
}
