/*
 * Drives a splash screen by loading startup data into LiveData that the UI observes.
 * loadInitialData runs five repository flows at the same time, writes each emitted ApiResult into
 * its own LiveData, and sets readyLive to true once all of them finish. checkWhatsNewStatus posts
 * whether a what's-new check applies, separately from that load. loadUserContent suspends until
 * the profile's thinkId content has been fetched. Observers get only the read-only LiveData views;
 * the mutable backing fields stay private.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResult
import app.auth.AuthModule
import app.locations.LocationRepository
import app.locations.WhatsNewRepository
import app.recipe2.SitemapHelpersKt
import com.sylavel.commonapi.model.whatsnew.WhatsNewStatusCheck
import com.sylavel.handset.utils.AppUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import section.repo.SectionRepository
import app.marketing.McContentRepository

class SplashViewModel(
    private val configRepo: SectionRepository,
    private val locationRepo: LocationRepository,
    private val app: Application,
    private val whatsNewRepository: WhatsNewRepository,
    val authenticationApiHelper: AuthModule,
    private val mcContentRepository: McContentRepository
) : ViewModel() {

    private val initialized = MutableLiveData<ApiResult<*>>()
    private val primaryContent = MutableLiveData<ApiResult<*>>()
    private val secondaryContent = MutableLiveData<ApiResult<*>>()
    private val tertiaryContent = MutableLiveData<ApiResult<*>>()
    /**
     * Starts false, so observers see a not-ready state until loadInitialData has finished every
     * load.
     */
    private val ready = MutableLiveData(false)
    private val locationContent = MutableLiveData<ApiResult<*>>()
    /**
     * Holds null until checkWhatsNewStatus posts its first result.
     */
    private val whatsNewStatus = MutableLiveData<WhatsNewStatusCheck?>(null)

    val initializedLive: LiveData<ApiResult<*>> = initialized
    val primaryContentLive: LiveData<ApiResult<*>> = primaryContent
    val secondaryContentLive: LiveData<ApiResult<*>> = secondaryContent
    val tertiaryContentLive: LiveData<ApiResult<*>> = tertiaryContent
    val readyLive: LiveData<Boolean> = ready
    val locationContentLive: LiveData<ApiResult<*>> = locationContent
    val whatsNewStatusLive: LiveData<WhatsNewStatusCheck?> = whatsNewStatus

    fun checkWhatsNewStatus() {
        viewModelScope.launch {
            val hasAppUpdated = AppUtils.hasAppUpdated(app)
            // If the app has not been updated, the result is WHATS_NEW_UNAVAILABLE and no
            // repository call is made.
            if (!hasAppUpdated) {
                whatsNewStatus.postValue(WhatsNewStatusCheck.WHATS_NEW_UNAVAILABLE)
                return@launch
            }

            val url = AppUtils.getWhatsNewFileUrl(app)

            whatsNewStatus.postValue(whatsNewRepository.getWhatsNewCheck(url!!).await())

        }
    }

    /**
     * Returns null when there is no profile or the profile has no thinkId; otherwise it completes
     * with Unit after the content flow has been fully collected.
     */
    suspend fun loadUserContent(): Unit? =
        viewModelScope.async {
            val profile =
                authenticationApiHelper.authManager.profile ?: return@async null

            val thinkId =
                profile.thinkId ?: return@async null

            // Each emitted id replaces the session store's thinkId; null or blank ids are skipped,
            // and nothing is stored when the session store is null.
            mcContentRepository.fetchContent(thinkId).collect { returnId ->
                if (!returnId.isNullOrBlank()) {
                    authenticationApiHelper.repository.getSessionStore()?.setThinkId(returnId)
                }
            }
        }.await()

    fun loadInitialData() {

        viewModelScope.launch {

            // viewModelScope runs on the main dispatcher, so each collect can assign value
            // directly instead of posting it.
            val jobList = listOf(

                async {
                    configRepo.fetchSiteMap(SitemapHelpersKt.buildSitemapJsonUrl(app))
                        .collect { initialized.value = it }
                },

                async {
                    configRepo.fetchTeams(SitemapHelpersKt.buildTeamsJsonUrl(app))
                        .collect { primaryContent.value = it }
                },

                async {
                    configRepo.fetchAuthors(SitemapHelpersKt.buildAuthorsJsonUrl(app))
                        .collect { secondaryContent.value = it }
                },

                async {
                    // Locations go into tertiaryContent, while the config result below goes into
                    // locationContent.
                    locationRepo.getAllLocations()
                        .collect { tertiaryContent.value = it }
                },

                async {
                    configRepo.fetchConfig()
                        .collect { locationContent.value = it }
                }
            )

            // Signal readiness only after every initial load has completed
            jobList.awaitAll()

            // If any load throws, awaitAll rethrows before this line runs, so ready stays false.
            ready.value = true
        }
    }
}
