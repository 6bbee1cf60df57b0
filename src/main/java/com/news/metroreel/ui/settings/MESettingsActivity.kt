/*
 * Hosts the settings screens in one container. A fresh start shows the list, and each gotoPage
 * call replaces the container's fragment and records the change on the back stack under the page's
 * name, so up and back return step by step to the list. Injection runs before the layout is set. A
 * login result refreshes the list's reader state and passes a success on to whoever started this
 * screen.
 */
package com.news.metroreel.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.ui.MEBaseActivity
import com.news.metroreel.ui.MESplashActivity
import com.news.metroreel.util.AppConstants.SETTINGS
import com.news.screens.hostconfigutil.ui.HostEndpointUtilPreferenceFragment
import com.news.screens.repository.persistence.PersistenceManager
import com.sylavel.api.auth.AuthAPI
import javax.inject.Inject

/**
 * Settings: the settings list, and the pages it opens (about, notifications, text size, paper
 * download, the web pages and the server choice) over it, each going back to the list.
 */
class MESettingsActivity : MEBaseActivity(), SettingsFragment.OnFragmentInteractionListener,
    AboutFragment.OnFragmentInteractionListener {

    /**
     * Set by injection in onCreate; within this class only the restart listener reads it.
     */
    @Inject
    lateinit var persistenceManager: PersistenceManager

    @Inject
    lateinit var router: MERouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay ahead of any use of the lateinit fields; reading one before injection throws
        // UninitializedPropertyAccessException.
        meApp.component.inject(this)
        setContentView(R.layout.activity_me_settings)
        setSupportActionBar(findViewById(R.id.toolbar))
        // On recreation the fragment manager restores the shown page and the back stack by itself;
        // replacing here as well would swap a restored page for a fresh list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings_container, SettingsFragment.newInstance())
                .commit()
        }
    }

    override fun gotoPage(page: SETTINGS) {
        // An exhaustive when over SETTINGS, so a new enum value doesn't compile until it is given
        // a page here.
        val fragment: Fragment = when (page) {
            SETTINGS.ABOUT -> AboutFragment.newInstance()
            SETTINGS.NOTIFICATION -> NotificationFragment.newInstance()
            SETTINGS.FONT_SIZE -> CustomFontSettingFragment.newInstance()
            SETTINGS.PAPER_DOWNLOAD -> SettingsPaperDownloadFragment.newInstance()
            SETTINGS.TERMS -> WebViewFragment.newInstance(getString(R.string.terms_url), getString(R.string.settings_terms))
            SETTINGS.PRIVACY -> WebViewFragment.newInstance(getString(R.string.privacy_policy_url), getString(R.string.settings_privacy_policy))
            SETTINGS.NIELSEN -> WebViewFragment.newInstance(getString(R.string.nielsen_url), getString(R.string.settings_nielsen))
            SETTINGS.FAQ -> WebViewFragment.newInstance(getString(R.string.faq_url), null)
            SETTINGS.ENV_CHANGE -> HostEndpointUtilPreferenceFragment.newInstance(restartActivityClass = MESplashActivity::class.java)
                .also { it.onRestartListener = restartListener }
        }
        // The page's enum name becomes the name of its back stack entry, and each call adds
        // exactly one entry.
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_container, fragment)
            .addToBackStack(page.name)
            .commit()
    }

    // A new server: what was cached from the old one goes before the app starts again.
    private val restartListener = object : HostEndpointUtilPreferenceFragment.OnRestartListener {
        override fun onRestart() {
            persistenceManager.removeAllCachedFiles()
            persistenceManager.removeAllPersistedContent()
        }

        override fun onRestartFailed() {}
    }

    // The login (request 1) came back: the list shows the reader's new state.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            (supportFragmentManager.findFragmentById(R.id.settings_container) as? SettingsFragment)?.apply {
                setLogin(AuthAPI.getInstance(applicationContext).isAuthenticated)
                setSubscribed(AuthAPI.getInstance(applicationContext).isSubscriber)
            }
            // The list is refreshed whatever the result code, but only RESULT_OK is passed on as
            // this activity's own result.
            if (resultCode == RESULT_OK) setResult(RESULT_OK)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Example: opening About from the list gives a count of 1, so up pops back to the list and
        // a second up finishes the activity.
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finish()
        return true
    }

    companion object {
        /**
         * An explicit intent with no extras; the list shows because the new activity starts with
         * no saved state.
         */
        fun createIntent(context: Context) = Intent(context, MESettingsActivity::class.java)
    }
}
