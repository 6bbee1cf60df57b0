/*
 * Shows a splash screen while two jobs run side by side: a scale-up animation of the logo and a
 * remote config fetch that may ask for an app update. The activity also reads the launching intent
 * as a push payload or a deep link. That choice sets the screen to open next and its id. Each job
 * adds itself to a pending set and removes itself through onJobCompleted when it ends. When the
 * set becomes empty, a fetched config is stored, the next screen is started and the splash
 * finishes. Fetch failures fall back to a cached config, or show a dialog whose retry starts the
 * fetch again.
 */
package com.news.metroreel.ui

import android.animation.Animator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArraySet
import androidx.lifecycle.lifecycleScope
import com.news.metroreel.MENewskitApp
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.config.MEAppConfig
import com.news.metroreel.config.MENewsSdkConfig
import com.sylavel.handset.config.UpdateConfig as MEUpdateConfig
import com.news.metroreel.pref.AppPreferences
import com.news.metroreel.ui.home.MEBaseHomeActivity
import com.news.metroreel.ui.home.MEPodcastsActivity
import com.news.metroreel.ui.onboarding.MEOnboardingActivity
import com.news.metroreel.ui.photogallery.MEPhotoGalleryCollectionActivity
import com.news.metroreel.util.AppUtils
import com.news.screens.SKAppConfig
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.api.auth.AuthAPI
import com.sylavel.api.config.ConfigFetchListener
import com.sylavel.api.config.ConfigManager
import com.sylavel.newskit.util.Network
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MESplashActivity : MEBaseActivity(), ConfigFetchListener<MEAppConfig> {
    private val imageLogo by lazy {
        findViewById<ImageView>(R.id.image_logo_holder)
    }

    @Inject
    lateinit var router: MERouter

    @Inject
    lateinit var appConfig: SKAppConfig

    @Inject
    lateinit var appRepository: AppRepository

    private var mConfig: MEAppConfig? = null

    @Inject
    lateinit var network: Network

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the push and link handlers and the later jobs read router,
        // network or the repository.
        meApp.component.inject(this)

        // The link handler runs only when no push payload was found, so a push wins over intent
        // data. When either one matches and a home activity already exists, the splash skips its
        // layout and jobs. The empty pending set then lets onJobCompleted route at once.
        if (!handlePushIntent() && !handleLink()) {
            // Start loading user prefs asap
            meApp.fetchUserPreferences()

            // Onboarding replaces HOME only on a plain launch; push and link targets are never
            // redirected to onboarding here.
            if (!AppPreferences.getIsOnboardingCompleted()) {
                nextScreen = NextScreen.ON_BOARDING
            }
        } else {
            if (MEBaseHomeActivity.isHomeExisting(this)) {
                onJobCompleted()
                return
            }
        }


        setContentView(R.layout.activity_splash)
        setLogo()
        showGreetingText()
        // Both jobs are added to the pending set before either can finish. The layout must be set
        // first, because setLogo and showGreetingText look up views from it.
        checkUpdate()
    }

    /**
     * Checks three extras in fixed order: the CAPI id (article, or gallery when the gallery flag
     * is set), then the podcast key, then the podcast id. The first one present sets the target
     * and marks a push launch; with none present the result is false.
     */
    private fun handlePushIntent(): Boolean {
        val hasPayLoad = intent.getStringExtra(KEY_CAPI_ID)?.let {
            screenId = it
            val isGallery = intent.getBooleanExtra(KEY_IS_GALLERY, false)
            nextScreen = if (isGallery) NextScreen.GALLERY else NextScreen.ARTICLE
            isComingFromPush = true

            true
        } ?: intent.getStringExtra(KEY_PODCAST)?.let {
            screenId = it
            nextScreen = NextScreen.PODCAST
            isComingFromPush = true
            // The key name itself is kept as the push type, so the podcast screen can tell which
            // extra carried the payload.
            podcastPushType = KEY_PODCAST
            true
        }

        return hasPayLoad ?: intent.getStringExtra(KEY_PODCAST_ID)?.let {
            screenId = it
            nextScreen = NextScreen.PODCAST
            isComingFromPush = true
            podcastPushType = KEY_PODCAST_ID

            true
        } ?: false
    }

    /**
     * Links whose scheme and host match the app's podcast action use the whole path, minus its
     * leading slash: "/abc/def" gives "abc/def". Any other URI uses only its last path segment.
     * That gives a gallery when the host is the gallery action or the path contains
     * "/image-gallery/", and an article otherwise. For example, ".../image-gallery/123" opens
     * gallery "123". A launch without data returns false.
     */
    private fun handleLink(): Boolean {
        return if ((getString(R.string.app_scheme) == intent.data?.scheme) && (getString(R.string.app_action_podcast) == intent.data?.host)) {
            intent.data?.path?.removePrefix("/")?.let {
                screenId = it
                nextScreen = NextScreen.PODCAST
                isComingFromLink = true

                true
            } ?: false
        } else {
            intent.data?.lastPathSegment?.let {
                screenId = it
                nextScreen = if (getString(R.string.app_action_gallery) == intent.data!!.host || intent.data!!.path!!.contains(
                        "/image-gallery/"
                    )
                ) {
                    NextScreen.GALLERY
                } else {
                    NextScreen.ARTICLE
                }
                isComingFromLink = true

                true
            } ?: false
        }
    }

    private var isComingFromLink = false
    private var isComingFromPush = false
    /**
     * Set only by the push and link handlers, so it is read only for the ARTICLE, GALLERY and
     * PODCAST targets.
     */
    private lateinit var screenId: String
    /**
     * Assigned only for podcast pushes, and read in onJobCompleted only when isComingFromPush is
     * true on the PODCAST path.
     */
    private lateinit var podcastPushType: String
    private var nextScreen = NextScreen.HOME

    /**
     * Nullable elements let onJobCompleted() be called with no job; removing null is then a no-op,
     * so routing depends only on what is still pending.
     */
    private val pendingJobs = ArraySet<SplashJob?>()

    private enum class SplashJob {
        UPDATE,
        LOGO,
    }

    private enum class NextScreen {
        HOME,
        ON_BOARDING,
        ARTICLE,
        GALLERY,
        PODCAST,
    }

    private fun setLogo() {
        pendingJobs.add(SplashJob.LOGO)
        imageLogo.setImageResource(AppUtils.getAppLogo(true))

        // Starting at zero scale makes the animation below grow the logo from nothing to full
        // size.
        imageLogo.scaleX = 0f
        imageLogo.scaleY = 0f

        zoomImageFromThumb(imageLogo)
    }

    private fun zoomImageFromThumb(expandedImageView: View) {
        expandedImageView.animate()
            .scaleX(1f).scaleY(1f)
            .setDuration(SPLASH_LOGO_DURATION)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Both end and cancel clear the LOGO job, so a cancelled animation cannot leave
                // the splash stuck waiting.
                override fun onAnimationEnd(animation: Animator) {
                    onJobCompleted(SplashJob.LOGO)
                }

                override fun onAnimationCancel(animation: Animator) {
                    onJobCompleted(SplashJob.LOGO)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    private fun checkUpdate() {
        // start config fetching
        pendingJobs.add(SplashJob.UPDATE)

        val configManager = ConfigManager.getInstance(applicationContext)
        configManager.init(applicationContext, false, "8.4.0")
        // Results arrive through onConfigFetchSuccess or onConfigFetchError on this listener.
        configManager.fetchConfig(MEAppConfig::class.java, this)
    }


    private fun showGreetingText() {
        val greetingsTV: TextView = findViewById(R.id.greeting_text_view)

        val api: AuthAPI = meApp.authAPI

        // The greeting is shown only to authenticated subscribers, and everyone else gets a hidden
        // view. The hour picks the text: 14 falls in 12..17, giving the afternoon greeting, and a
        // profile name "Ana" then makes it "<afternoon greeting>, Ana".
        if (api.isAuthenticated && api.isSubscriber) {
            val calendar = Calendar.getInstance()
            val timeOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            var text = if (timeOfDay in 0..11)
                getString(R.string.splash_morning_greeting)
            else if (timeOfDay in 12..17)
                getString(R.string.splash_afternoon_greeting)
            else if (timeOfDay in 18..23)
                getString(R.string.splash_evening_greeting)
            else
                ""
            api.getUserProfile()?.apply {
                name?.let {
                    text += ", $name"
                }
            }
            greetingsTV.visibility = View.VISIBLE
            greetingsTV.text = text
        } else {
            greetingsTV.visibility = View.GONE
        }
    }

    private fun showErrorDialog(
        @StringRes titleId: Int, @StringRes messageId: Int
    ) {
        if (isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(this)
            .setMessage(messageId)
            .setPositiveButton(R.string.dialog_button_try_again) { dialog, which -> checkUpdate() }
            .setOnCancelListener { dialog -> finish() }

        // A zero title id means no title is set.
        if (titleId != 0) {
            builder.setTitle(titleId)
        }

        val dialog: Dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun showUpdateDialog(config: MEUpdateConfig) {
        if (isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle(config.title)
        builder.setMessage(config.description)
        builder.setPositiveButton(R.string.dialog_button_update) { dialog, which ->

            val marketUri: Uri = Uri.parse("market://details?id=$packageName")
            val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
            // A device without a handler for the market URI throws; the exception is swallowed so
            // the splash still finishes.
            try {
                startActivity(marketIntent)
            } catch (ignored: ActivityNotFoundException) {
            }
            finish()
        }
        // A forced update offers no way forward: its only paths finish the activity. A non-forced
        // one treats cancel or back as done and lets routing go ahead.
        if (config.isForce) {
            // For forced update, user should not cancel or press back
            builder.setOnCancelListener { dialog -> finish() }
        } else {
            // For non-forced update, if user cancel the dialog, launch the
            // app normally
            builder.setNegativeButton(R.string.dialog_button_cancel) { dialog, which ->
                onJobCompleted(
                    SplashJob.UPDATE
                )
            }
            builder.setOnCancelListener { dialog -> onJobCompleted(SplashJob.UPDATE) }
        }
        val dialog: Dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    // region Config callbacks
    override fun onConfigFetchSuccess(config: MEAppConfig?) {
        // The config is kept even when it is incomplete. onJobCompleted saves it only when it is
        // non-null and the manager is not already serving a cached config.
        mConfig = config

        if (config == null) {
            onConfigFetchError(NullPointerException())
            return
        }

        // A config without its news SDK section is treated as a failure, and the cached copy is
        // dropped as well. The error handler then sees no cache and shows a dialog instead of
        // using stale data.
        if (config.newsSdk == null) {
            val configManager = ConfigManager.getInstance(applicationContext)
            configManager.removeCachedConfig()
            onConfigFetchError(NullPointerException())
            return
        }

        // The update section is read only when needUpdate reports true for the value passed.
        if (config.needUpdate(1845)) {
            val newsSdkConfig: MENewsSdkConfig = config.newsSdk!!
            val updateConfig: MEUpdateConfig = newsSdkConfig.update!!
            showUpdateDialog(updateConfig)
        } else {
            onJobCompleted(SplashJob.UPDATE)
        }
    }

    override fun onConfigFetchError(e: Exception) {
        val configManager = ConfigManager.getInstance(applicationContext)
        // A cached config lets the launch go ahead even when the fetch failed.
        val cacheConfig: MEAppConfig? = configManager.getCachedConfig(MEAppConfig::class.java)

        if (cacheConfig == null) {
            if (!network.isOnline()) {
                showErrorDialog(
                    R.string.dialog_title_no_connection,
                    R.string.dialog_msg_config_error_no_connection
                )
            } else {
                showErrorDialog(R.string.dialog_title_unexpected, R.string.dialog_msg_unexpected)
            }
            // The logo animation is run again while the dialog is up. Its end clears LOGO again,
            // but UPDATE is still pending, so no navigation happens.
            zoomImageFromThumb(imageLogo)
        } else {
            onJobCompleted(SplashJob.UPDATE)
        }
    }

    // endregion

    private fun onJobCompleted(job: SplashJob? = null) {
        pendingJobs.remove(job)

        // Routing waits until every job added so far has reported back, in either order.
        if (pendingJobs.isNotEmpty()) {
            return
        }

        if (mConfig != null && !ConfigManager.getInstance(applicationContext).isCachedConfig) {
            ConfigManager.getInstance(applicationContext).setConfig(mConfig)
        }

        when (nextScreen) {
            NextScreen.HOME -> router.goToHome(this)

            NextScreen.ARTICLE -> {
                val intent = Intent(this, MEDefaultArticleActivity::class.java)
                intent.putExtra(KEY_SCREEN_ID, screenId)
                intent.putExtra(IS_COMING_FROM_LINK, isComingFromLink)
                intent.putExtra(IS_COMING_FROM_PUSH, isComingFromPush)
                startActivity(intent)
            }

            NextScreen.GALLERY -> {
                // Runs in a coroutine because the theater id has to be looked up from the
                // repository first. The activity finishes once this block completes.
                lifecycleScope.launch(Dispatchers.Main) {
                    val theaterId = getPhotoGalleryTheater()
                    val intent = Intent(
                        this@MESplashActivity,
                        MEPhotoGalleryCollectionActivity::class.java
                    ).apply {
                        putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf(screenId))
                        putExtra(TheaterActivity.THEATER_ID, theaterId)
                        putExtra(KEY_SCREEN_ID, screenId)
                        putExtra(IS_COMING_FROM_LINK, isComingFromLink)
                        putExtra(IS_COMING_FROM_PUSH, isComingFromPush)
                        putExtra("INTENT_EXTRA_USES_TOOLBAR_IMAGE", false)
                        putExtra("INTENT_EXTRA_USES_TOOLBAR_TITLE", false)
                        putExtra("INTENT_EXTRA_USES_BOTTOM_BAR", true)
                    }
                    startActivity(intent)
                    finish()
                }
                return
            }

            NextScreen.PODCAST -> {
                val intent = Intent(this, MEPodcastsActivity::class.java).apply {
                    putExtra("KEY_PODCAST_PAYLOAD", screenId)
                    putExtra(IS_COMING_FROM_LINK, isComingFromLink)
                    putExtra(IS_COMING_FROM_PUSH, isComingFromPush)
                    if(isComingFromPush) {
                        putExtra(KEY_PODCAST_PUSH_TYPE, podcastPushType)
                    }
                    // Clearing the task makes the podcast screen the new root, with nothing behind
                    // it to return to.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }

            NextScreen.ON_BOARDING -> {
                startActivity(Intent(this, MEOnboardingActivity::class.java))
            }
        }

        // Reached by every target except GALLERY, which finishes inside its coroutine.
        finish()
    }

    companion object {
        private const val SPLASH_LOGO_DURATION = 1000L
        const val KEY_PODCAST = "podcasts"
        const val KEY_PODCAST_ID = "podcast_id"
        const val KEY_SCREEN_ID = "screenId"
        const val KEY_CAPI_ID = "capiID"
        const val KEY_IS_GALLERY = "isGallery"
        const val IS_COMING_FROM_LINK = "IS_COMING_FROM_LINK"
        const val IS_COMING_FROM_PUSH = "IS_COMING_FROM_PUSH"
        const val KEY_PODCAST_PUSH_TYPE = "KEY_PODCAST_PUSH_TYPE"
    }

    /**
     * Works on the IO dispatcher, where it obtains the app model for this application id. When the
     * app has no "photo-gallery" theater, it uses the app metadata's deep-linking gallery theater.
     * If that metadata is missing, or the app is not an MENewskitApp, "photo-gallery" is kept.
     */
    suspend fun getPhotoGalleryTheater(): String {
        var theaterId: String = "photo-gallery"
        withContext(Dispatchers.IO) {
            val app = appRepository.obtain(appConfig.applicationId, emptyMap())
            // Fall back to the app's deep linking theater when the default one is missing
            if (app?.getTheater(theaterId) == null) {
                theaterId = (app as? MENewskitApp)?.metadata?.deepLinkingPhotoGalleryTheater ?: "photo-gallery"
            }
        }
        return theaterId
    }
}
