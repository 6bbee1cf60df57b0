/*
 * Sets up the ME app at process start and keeps the reader's preference state for its screens.
 * onCreate runs in a fixed order: shared preferences, analytics, hosts, sign-in configuration,
 * then the component built from buildAppConfig, the audio subcomponent, member injection and the
 * Marketing Cloud push module. The overrides add the ME extensions, theaters and frames to the
 * base application's, and give HostUtil one production host. fetchUserPreferences,
 * storeUserPreferences and resetUserPreferences share userPreference, the JSON copy in
 * AppPreferences and fetchJob. The fetch and the reset lock on the application object, so a reset
 * wins over a late answer.
 */
package com.news.metroreel

import androidx.lifecycle.MutableLiveData
import app.auth.AuthModule
import com.news.c3po.C3poRepo
import com.news.c3po.UserPreference
import com.news.analytics.TealiumManager
import com.news.metroreel.comments.MECoralCommentsExtension
import com.news.metroreel.comments.frames.MEEmptyCommentsFrame
import com.news.metroreel.di.app.ApplicationComponent
import com.news.metroreel.di.app.DaggerApplicationComponent
import com.news.metroreel.frame.MEArticleFrame
import com.news.metroreel.frame.MEAuthorProfileFrame
import com.news.metroreel.frame.MEAvatarHeaderFrame
import com.news.metroreel.frame.MEBodyFrame
import com.news.metroreel.frame.MEBylineInfoFrame
import com.news.metroreel.frame.MECommentsHeaderFrame
import com.news.metroreel.frame.MECompetitorTitleFrame
import com.news.metroreel.frame.MEDefconFrame
import com.news.metroreel.frame.MEExpandableClusterFrame
import com.news.metroreel.frame.MEGameFrame
import com.news.metroreel.frame.MEGameItemFrame
import com.news.metroreel.frame.MEHomeSectionFrame
import com.news.metroreel.frame.MEImageCaptionFrame
import com.news.metroreel.frame.MEImagePreviewFrame
import com.news.metroreel.frame.MELiveHeaderFrame
import com.news.metroreel.frame.MELocalFrame
import com.news.metroreel.frame.MELogoWeatherDateFrame
import com.news.metroreel.frame.MEPaginationLoaderFrame
import com.news.metroreel.frame.MEPlayDetailsFrame
import com.news.metroreel.frame.MEPlayerStatsDetailsFrame
import com.news.metroreel.frame.MEPostHeaderFrame
import com.news.metroreel.frame.MEPreMatchCountdownFrame
import com.news.metroreel.frame.MEScrollingGalleryFrame
import com.news.metroreel.frame.MESplitTextFrame
import com.news.metroreel.frame.MESportEventFrame
import com.news.metroreel.frame.MESportLiveScoreFrame
import com.news.metroreel.frame.MEStatBarsFrame
import com.news.metroreel.frame.MESubSectionTagsFrame
import com.news.metroreel.frame.MESubscriberOnlyFrame
import com.news.metroreel.frame.MESuperCoachBannerFrame
import com.news.metroreel.frame.METitleButtonFrame
import com.news.metroreel.frame.METitleDividerFrame
import com.news.metroreel.frame.METitleIconFrame
import com.news.metroreel.frame.MEUtilityCarouselFrame
import com.news.metroreel.frame.MEWeatherFrame
import com.news.metroreel.frame.MEWebViewFrame
import com.news.metroreel.frame.MEZodiacSignFrame
import com.news.metroreel.frame.MEZoomImageFrame
import com.news.metroreel.frame.MEImageFrame
import com.news.metroreel.frame.menu.MEMenuItemFrame
import com.news.metroreel.frame.menu.MEMenuMyLocalFrame
import com.news.metroreel.frame.menu.MEMenuNewsFeedFrame
import com.news.metroreel.frame.menu.MEMenuSectionsFrame
import com.news.metroreel.frame.model.MEArticleTheater
import com.news.metroreel.frame.model.MECollectionTheater
import com.news.metroreel.pref.AppPreferences
import com.news.metroreel.ui.breach.BreachFrame
import com.news.metroreel.ui.savedarticles.MEBookmarkedArticleFrame
import com.news.metroreel.ui.savedarticles.MEEmptyContentFrame
import com.news.metroreel.util.getThinkId
import com.news.screens.frames.FrameRegistry
import com.news.screens.hostconfigutil.HostProvider
import com.news.screens.hostconfigutil.HostUtil
import com.news.screens.hostconfigutil.models.HostModel
import com.news.screens.models.base.Theater
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.util.TypeRegistry
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.sylavel.newskit.data.video.BrightcoveCredentials
import com.sylavel.newskit.frame.ImageFrame
import com.sylavel.api.auth.AuthAPI
import com.sylavel.handset.utils.AuthConfigs
import com.sylavel.newskit.AppConfig
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.extensions.NewskitExtension
import com.sylavel.newscomau.app.AudioServicesApp
import com.sylavel.newscomau.app.MENewskitAudioExtension
import com.sylavel.newscomau.app.NAApp
import com.sylavel.newscomau.app.di.audio.MEAudioSubComponent
import com.sylavel.newscomau.app.di.components.NAComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import standin.StandInUrl
import timber.log.Timber

/**
 * The ME app's application: builds its component on NewsKit (and so ScreenKit), registers the ME
 * theaters and frames, and keeps the user's C3PO preferences for the screens that read them.
 */
class MEApp : NewsKitApplication(), HostProvider, NAApp, AudioServicesApp {

    /**
     * Set once in onCreate; other classes can read it but not replace it. Reading it before
     * onCreate runs throws UninitializedPropertyAccessException, and naComponent's lazy builder
     * reads it on first use.
     */
    lateinit var component: ApplicationComponent
        private set

    // The NA podcast part's component and the audio subcomponent (built by MENewskitAudioExtension).
    override val naComponent: NAComponent by lazy { component.naComponentBuilder().build() }

    /**
     * Assigned in onCreate right after the component is built; the cast there assumes
     * audioSubcomponent() returns an MEAudioSubComponent.
     */
    override lateinit var meAudioSubComponent: MEAudioSubComponent

    /**
     * Filled by component.inject(this). fetchUserPreferences gets the signed-in user's id through
     * it, so it must not be used before onCreate has injected it.
     */
    @Inject
    lateinit var authAPI: AuthAPI

    /**
     * Filled by the same injection; fetchUserPreferences calls it from the IO scope.
     */
    @Inject
    lateinit var c3poRepo: C3poRepo

    /**
     * The user's preferences: the stored copy first, then C3PO's answer.
     */
    val userPreference = MutableLiveData<UserPreference>()

    /**
     * The app's preference theater (sections, teams, journalists, local areas), as the setup
     * screens last loaded it.
     */
    var preferenceTheater: Theater<*, *>? = null

    /**
     * Cleared back to false, with the rest of the preference state, by resetUserPreferences.
     */
    var myLocalSkipped = false

    /**
     * An IO-dispatched scope for the preference fetch. The SupervisorJob keeps one failed fetch
     * from cancelling the scope, so later fetches can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Holds the latest fetch so that resetUserPreferences can cancel it.
     */
    private var fetchJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        // Runs before every other step, so later startup code finds the stored preferences ready.
        AppPreferences.init(this)
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // Tealium gets the base domain (the resource formatted with an empty argument), the app
        // name, the ScreenKit app id, and the version name and version code; the code is passed as
        // a string, so version code 142 goes in as "142".
        TealiumManager.initializeTealium(this, getString(R.string.base_domain, ""), getString(R.string.app_name),
            getString(R.string.screenkit_app_id), packageInfo.versionName, packageInfo.longVersionCode.toString())
        // Must run before buildAppConfig, which reads HostUtil.instance.currentHostUrl. It is
        // given this application, whose getHostList and getDefaultHostId supply the hosts.
        HostUtil.init(this, this)
        // The sign-in session that AuthAPI hands out (lq.AuthManager) keeps none until it is configured.
        AuthModule(AuthConfigs.factory.buildAuthConfig(this), this).repository
        // The audio subcomponent and the member injection below both need this component, so they
        // come after it.
        component = initializeNewsKitApp(buildAppConfig(), DaggerApplicationComponent.builder())
        meAudioSubComponent = audioSubcomponent() as MEAudioSubComponent
        // NewsKit injects the NewsKitApplication members; MEApp's own (authAPI, c3poRepo) come from here.
        component.inject(this)
        // Marketing Cloud's push module (the notification settings' alerts), with the push settings the handset reads.
        SFMCSdk.configure(this, SFMCSdkModuleConfig.Builder().setPushModuleConfig(MarketingCloudConfig.builder()
            .setApplicationId(getString(R.string.exact_target_app_id_prod))
            .setAccessToken(getString(R.string.exact_target_access_token_prod))
            .setSenderId(getString(R.string.fcm_sender_id))
            .setMarketingCloudServerUrl(getString(R.string.exact_target_app_endpoint))
            .setMid(getString(R.string.mc_mid))
            .build(this)).build()) {}
    }

    /**
     * Builds the configuration on the current host. Every endpoint shares the rebased base URL and
     * pairs it with a path template such as theaters/{id}. The Brightcove credentials take the
     * first entry of each string array, so an empty array throws ArrayIndexOutOfBoundsException
     * here. The map holds that one account, keyed by its account id.
     */
    private fun buildAppConfig(): AppConfig {
        val baseUrl = StandInUrl.rebase(HostUtil.instance.currentHostUrl)
        val brightcove = BrightcoveCredentials(resources.getStringArray(R.array.brightcove_account)[0],
            resources.getStringArray(R.array.brightcove_pk)[0])
        return AppConfig.Builder()
            .applicationId(getString(R.string.screenkit_app_id))
            .appEndpoint(EndpointConfig(baseUrl, "apps/{id}", EndpointType.APP, null))
            .theaterEndpoint(EndpointConfig(baseUrl, "theaters/{id}", EndpointType.THEATER, null))
            .manifestEndpoint(EndpointConfig(baseUrl, "manifests/{id}", EndpointType.MANIFEST, null))
            .searchEndpoint(EndpointConfig(baseUrl, "search/{id}", EndpointType.SEARCH, null))
            // a screen of an app's theater as a collection (the home-screen widget's latest stories)
            .collectionEndpoint(EndpointConfig(baseUrl, "apps/{app}/theaters/{theater}/collections/{id}", EndpointType.COLLECTION, null))
            // the app's Brightcove account (its resources, as the handset reads its own): the Brightcove frames' publisher
            .brightcoveCredentials(brightcove, mapOf(brightcove.accountId to brightcove))
            .persistedScreensEnabled(true)
            .build()
    }

    /**
     * Returns a new list on each call, with the comments extension ahead of the audio one.
     */
    override fun extensions(): List<NewskitExtension> = listOf(MECoralCommentsExtension(), MENewskitAudioExtension())

    override fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {
        // Calls super first, so the base theater types stay registered next to the two ME ones.
        super.registerTheaters(registry)
        registry.register(MEArticleTheater.MEArticleTheaterEntry)
        registry.register(MECollectionTheater.MECollectionTheaterEntry)
    }

    override fun registerFrames(registry: FrameRegistry) {
        // Calls super first to keep the base frame types, then adds each ME frame as a pair of
        // factory and view-holder factory.
        super.registerFrames(registry)
        // MEArticleFrame and MEBookmarkedArticleFrame register their MenuFrameViewHolderFactory;
        // every other entry uses ViewHolderFactory.
        registry.registerFrame(MEArticleFrame.Factory(), MEArticleFrame.MenuFrameViewHolderFactory())
        registry.registerFrame(MEAuthorProfileFrame.Factory(), MEAuthorProfileFrame.ViewHolderFactory())
        registry.registerFrame(MEAvatarHeaderFrame.Factory(), MEAvatarHeaderFrame.ViewHolderFactory())
        registry.registerFrame(MEBodyFrame.Factory(), MEBodyFrame.ViewHolderFactory())
        registry.registerFrame(MEBylineInfoFrame.Factory(), MEBylineInfoFrame.ViewHolderFactory())
        registry.registerFrame(MECommentsHeaderFrame.Factory(), MECommentsHeaderFrame.ViewHolderFactory())
        registry.registerFrame(MECompetitorTitleFrame.Factory(), MECompetitorTitleFrame.ViewHolderFactory())
        registry.registerFrame(MEDefconFrame.Factory(), MEDefconFrame.ViewHolderFactory())
        registry.registerFrame(MEExpandableClusterFrame.Factory(), MEExpandableClusterFrame.ViewHolderFactory())
        registry.registerFrame(MEGameFrame.Factory(), MEGameFrame.ViewHolderFactory())
        registry.registerFrame(MEGameItemFrame.Factory(), MEGameItemFrame.ViewHolderFactory())
        registry.registerFrame(MEHomeSectionFrame.Factory(), MEHomeSectionFrame.ViewHolderFactory())
        registry.registerFrame(MEImageCaptionFrame.Factory(), MEImageCaptionFrame.ViewHolderFactory())
        registry.registerFrame(MEImagePreviewFrame.Factory(), MEImagePreviewFrame.ViewHolderFactory())
        registry.registerFrame(MELiveHeaderFrame.Factory(), MELiveHeaderFrame.ViewHolderFactory())
        registry.registerFrame(MELocalFrame.Factory(), MELocalFrame.ViewHolderFactory())
        registry.registerFrame(MELogoWeatherDateFrame.Factory(), MELogoWeatherDateFrame.ViewHolderFactory())
        registry.registerFrame(MEPaginationLoaderFrame.Factory(), MEPaginationLoaderFrame.ViewHolderFactory())
        registry.registerFrame(MEPlayDetailsFrame.Factory(), MEPlayDetailsFrame.ViewHolderFactory())
        registry.registerFrame(MEPlayerStatsDetailsFrame.Factory(), MEPlayerStatsDetailsFrame.ViewHolderFactory())
        registry.registerFrame(MEPostHeaderFrame.Factory(), MEPostHeaderFrame.ViewHolderFactory())
        registry.registerFrame(MEPreMatchCountdownFrame.Factory(), MEPreMatchCountdownFrame.ViewHolderFactory())
        registry.registerFrame(MEScrollingGalleryFrame.Factory(), MEScrollingGalleryFrame.ViewHolderFactory())
        registry.registerFrame(MESplitTextFrame.Factory(), MESplitTextFrame.ViewHolderFactory())
        registry.registerFrame(MESportEventFrame.Factory(), MESportEventFrame.ViewHolderFactory())
        registry.registerFrame(MESportLiveScoreFrame.Factory(), MESportLiveScoreFrame.ViewHolderFactory())
        registry.registerFrame(MEStatBarsFrame.Factory(), MEStatBarsFrame.ViewHolderFactory())
        registry.registerFrame(MESubSectionTagsFrame.Factory(), MESubSectionTagsFrame.ViewHolderFactory())
        registry.registerFrame(MESubscriberOnlyFrame.Factory(), MESubscriberOnlyFrame.ViewHolderFactory())
        registry.registerFrame(MESuperCoachBannerFrame.Factory(), MESuperCoachBannerFrame.ViewHolderFactory())
        registry.registerFrame(METitleButtonFrame.Factory(), METitleButtonFrame.ViewHolderFactory())
        registry.registerFrame(METitleDividerFrame.Factory(), METitleDividerFrame.ViewHolderFactory())
        registry.registerFrame(METitleIconFrame.Factory(), METitleIconFrame.ViewHolderFactory())
        registry.registerFrame(MEUtilityCarouselFrame.Factory(), MEUtilityCarouselFrame.ViewHolderFactory())
        registry.registerFrame(MEWeatherFrame.Factory(), MEWeatherFrame.ViewHolderFactory())
        registry.registerFrame(MEWebViewFrame.Factory(), MEWebViewFrame.ViewHolderFactory())
        registry.registerFrame(MEZodiacSignFrame.Factory(), MEZodiacSignFrame.ViewHolderFactory())
        registry.registerFrame(MEZoomImageFrame.Factory(), MEZoomImageFrame.ViewHolderFactory())
        // The base ImageFrame's factory is paired with MEImageFrame's view-holder factory, so
        // image frames keep their parsing but get the ME holders.
        registry.registerFrame(ImageFrame.Factory(), MEImageFrame.ViewHolderFactory())
        registry.registerFrame(MEMenuItemFrame.Factory(), MEMenuItemFrame.ViewHolderFactory())
        registry.registerFrame(MEMenuMyLocalFrame.Factory(), MEMenuMyLocalFrame.ViewHolderFactory())
        registry.registerFrame(MEMenuNewsFeedFrame.Factory(), MEMenuNewsFeedFrame.ViewHolderFactory())
        registry.registerFrame(MEMenuSectionsFrame.Factory(), MEMenuSectionsFrame.ViewHolderFactory())
        registry.registerFrame(MEEmptyCommentsFrame.Factory(), MEEmptyCommentsFrame.ViewHolderFactory())
        registry.registerFrame(BreachFrame.Factory(), BreachFrame.ViewHolderFactory())
        registry.registerFrame(MEBookmarkedArticleFrame.Factory(), MEBookmarkedArticleFrame.MenuFrameViewHolderFactory())
        registry.registerFrame(MEEmptyContentFrame.Factory(), MEEmptyContentFrame.ViewHolderFactory())
    }

    // The one host: HostUtil hands its token to every request and the modules pick their
    // endpoints by its id (2: production).
    override fun getHostList(): List<HostModel> =
        listOf(HostModel(PRODUCTION_HOST_ID, "Production", getString(R.string.screenkit_base_url), ""))

    /**
     * Must equal the id in getHostList, so the default host resolves to the only one listed.
     */
    override fun getDefaultHostId(): Int = PRODUCTION_HOST_ID

    /**
     * Keeps the current preferences on the device; notify hands them to the observers again.
     */
    fun storeUserPreferences(notify: Boolean) {
        // With no value yet, nothing is written and the observers are not notified.
        val preference = userPreference.value ?: return
        // Overwrites the stored JSON that fetchUserPreferences reads back on its next call.
        AppPreferences.setC3pocUserPreferenceString(gson.toJson(preference))
        if (notify) {
            // postValue can be called from any thread and delivers on the main thread. Observers
            // get the same object again even though it did not change.
            userPreference.postValue(preference)
        }
    }

    /**
     * The stored preferences first, then the signed-in user's from C3PO.
     */
    fun fetchUserPreferences() {
        // An empty string means nothing is stored, as after resetUserPreferences. In that case
        // parsing is skipped and userPreference keeps its current value.
        AppPreferences.getC3pocUserPreferenceString().takeIf { it.isNotEmpty() }?.let {
            // Setting value delivers at once, but LiveData allows it only on the main thread, so
            // this method must be called there.
            userPreference.value = gson.fromJson(it, UserPreference::class.java)
        }
        // Without a signed-in user id, the stored copy stands and no request is made.
        val userId = authAPI.getThinkId() ?: return
        fetchJob = scope.launch {
            // Sends the app's short name in lower case along with the user id. A null answer
            // leaves the stored copy in place and only logs a warning.
            c3poRepo.getMyPreferences(userId, getString(R.string.short_app_name).lowercase())?.let {
                synchronized(this@MEApp) {
                    // Checking isActive under the application lock pairs with
                    // resetUserPreferences. If a reset runs first, it cancels this job and posts
                    // the anonymous preferences. When this block then gets the lock, it sees the
                    // job is inactive and returns, so the late answer overwrites neither the
                    // observers' value nor the stored copy.
                    if (!isActive) return@launch
                    userPreference.postValue(it)
                    // Stored together with the post, so the stored copy matches what the observers
                    // received.
                    AppPreferences.setC3pocUserPreferenceString(gson.toJson(it))
                }
            } ?: Timber.w("No user preferences from C3PO")
        }
    }

    /**
     * Forgets the user's preferences (on signing out): the observers get an anonymous reader's.
     */
    fun resetUserPreferences() {
        // Takes the same lock as the fetch's update, so a fetch is either fully applied before the
        // reset or discarded after it.
        synchronized(this) {
            fetchJob?.cancel()
            // The empty string makes the next fetchUserPreferences skip the stored copy.
            AppPreferences.setC3pocUserPreferenceString("")
            preferenceTheater = null
            myLocalSkipped = false
            // Posted rather than set, so this method may run off the main thread. The observers
            // then receive UserPreference.mock4Anonymous().
            userPreference.postValue(UserPreference.mock4Anonymous())
        }
    }

    companion object {
        /**
         * The id of the only host, used by both getHostList and getDefaultHostId.
         */
        private const val PRODUCTION_HOST_ID = 2
    }
}
