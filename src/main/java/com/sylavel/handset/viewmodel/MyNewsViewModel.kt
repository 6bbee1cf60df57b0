/*
 * Decides which My News page to show from the preference source and the entitlement status, and
 * exposes the result as a StateFlow of MyNewsUiState. One coroutine combines both flows through
 * computeUiState into uiStateState. A second coroutine watches entitlement alone: when access
 * opens it passes the access token to the repository and refreshes or publishes the stored
 * preference. An Essential plan overrides every other input, and resetPreferenceState forces the
 * empty-preference page until the next combined emission.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthModule
import app.home.model.DismissAction
import app.home.model.HomeIdleState
import app.home.model.HomeState
import app.home.model.OpenAction
import app.home.model.RetryAction
import app.preference.C3poPreferenceRepository
import app.preference.PreferenceNotReady
import app.preference.PreferenceSource
import app.preference.PreferenceSourceHolder
import app.preference.UserPreferenceSource
import billing.BillingManager
import com.news.c3po.models.LocalAccess
import com.news.c3po.models.RemoteAccess
import com.news.c3po.UserPreference
import com.sylavel.api.config.model.Section
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.ui.states.AnonymousUserState
import com.sylavel.handset.ui.states.ConnectAccountState
import com.sylavel.handset.ui.states.EmptyPreferenceState
import com.sylavel.handset.ui.states.EssentialUserState
import com.sylavel.handset.ui.states.LoggedInNonSubscriberState
import com.sylavel.handset.ui.states.MyNewsUiState
import com.sylavel.handset.ui.states.PreferenceCacheNotReady
import com.sylavel.handset.ui.states.SubscriberWithPreferenceState
import com.sylavel.handset.utils.EntitlementStatusHolder
import com.sylavel.handset.utils.SectionUtilsKt
import com.sylavel.thedailytelegraph.R
import logging.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import preferences.UserPreferenceExtensionsKt.hasSuburb
import preferences.UserPreferenceExtensionsKt.hasSuburbOrFacets

class MyNewsViewModel(
    app: Application,
    private val helper: AuthModule,
    private val c3poRepo: C3poPreferenceRepository,
) : ViewModel() {

    /**
     * Throws ClassCastException if the Application passed in is not a BaseApplication.
     */
    private val app: BaseApplication = app as BaseApplication
    private val uiStateState = MutableStateFlow<MyNewsUiState>(AnonymousUserState.INSTANCE)
    /**
     * Starts on the anonymous page. WhileSubscribed(5000) keeps sharing for five seconds after the
     * last collector leaves.
     */
    private val uiStateFlow = uiStateState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        AnonymousUserState.INSTANCE
    )

    init {
        viewModelScope.launch {
            // combine waits until both flows have emitted once, then recomputes on every change of
            // either.
            combine(
                PreferenceSourceHolder.getPreferenceSourceFlow(),
                EntitlementStatusHolder.INSTANCE.getEntitlementStatusFlow(),
            ) { preferenceSource, entitlementStatus ->
                return@combine computeUiState(preferenceSource, entitlementStatus)
            }.collect { uiState ->
                uiStateState.value = uiState
            }
        }
        viewModelScope.launch {
            EntitlementStatusHolder.INSTANCE.getEntitlementStatusFlow().collect {
                // OpenAction fetches with a fresh token, HomeIdleState republishes what the
                // repository holds, and any other status only logs.
                when (it) {
                    is OpenAction -> {
                        // The token is set first so the fetch uses the current session; with no
                        // token the refresh still runs.
                        helper.repository.accessToken?.let { token -> c3poRepo.setToken(token) }
                        refreshPreference()
                    }

                    is HomeIdleState -> c3poRepo.publishPreference()
                    else -> {
                        AppLogger.i("Preference not fetched because user doesn't have access.")
                    }
                }
            }
        }
    }

    private fun refreshPreference() {
        // Reads the flow's current value, not the one that triggered the call. Remote access
        // fetches for the profile, and local access republishes.
        when (SectionUtilsKt.toPreferenceAccess(EntitlementStatusHolder.INSTANCE.getEntitlementStatusFlow().value)) {
            is RemoteAccess -> viewModelScope.launch {
                // Falls back to an empty string when there is no profile or thinkId.
                val thinkId = helper.authManager.profile?.thinkId ?: ""
                c3poRepo.refreshPreference(thinkId)
            }

            is LocalAccess -> c3poRepo.publishPreference()
            else -> AppLogger.i("Preference(C3PO) fetch failed due to access issue.")
        }
    }

    private fun buildLocalSection(preference: UserPreference): MutableList<Section> {
        val section = Section(
            if (hasSuburb(preference)) preference.suburb else app.getString(R.string.my_local),
            "",
            false
        ).apply {
            // Example: a suburb of Green Hill gives green-hill; a null suburb stays null.
            suburb = preference.suburb?.lowercase()?.replace(" ", "-")
            isMyLocalSection = true
        }
        @Suppress("UNCHECKED_CAST")
        val sections = (SectionUtilsKt.facetsToSections(preference.facets) as List<Section>).toMutableList()
        // The local section always comes first, ahead of the facet sections.
        sections.add(0, section)
        return sections
    }

    private fun computeUiState(
        preferenceSource: PreferenceSource,
        entitlementStatus: HomeState,
    ): MyNewsUiState {
        // This check runs before the entitlement check, so an Essential plan gets the Essential
        // page whatever the preference or entitlement.
        if (BillingManager.getInstance().planName == app.getString(R.string.essential)) {
            return EssentialUserState.INSTANCE
        }
        return when (entitlementStatus) {
            DismissAction.instance -> AnonymousUserState.INSTANCE
            RetryAction.instance -> LoggedInNonSubscriberState.INSTANCE
            // Only these two statuses consult the preference. Example: for a preference with
            // neither suburb nor facets, OpenAction gives EmptyPreferenceState and HomeIdleState
            // gives ConnectAccountState.
            OpenAction.instance, HomeIdleState.INSTANCE -> when (preferenceSource) {
                PreferenceNotReady -> PreferenceCacheNotReady.INSTANCE
                is UserPreferenceSource -> when {
                    hasSuburbOrFacets(preferenceSource.preference) -> SubscriberWithPreferenceState(
                        buildLocalSection(
                            preferenceSource.preference
                        )
                    )

                    entitlementStatus is OpenAction -> EmptyPreferenceState.INSTANCE
                    else -> ConnectAccountState.INSTANCE
                }
            }
            // HomeState is a Java class here, not a sealed one: the states beyond these four show the anonymous page.
            else -> AnonymousUserState.INSTANCE
        }
    }

    fun getUiState() = uiStateFlow

    fun resetPreferenceState() {
        // This value holds only until the combine collector in init emits again and overwrites it.
        uiStateState.value = EmptyPreferenceState.INSTANCE
    }
}
