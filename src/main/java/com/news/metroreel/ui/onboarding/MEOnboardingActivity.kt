package com.news.metroreel.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.pref.AppPreferences
import com.news.metroreel.ui.MEBaseActivity
import javax.inject.Inject

/**
 * First-run onboarding: the welcome page, then the account page (sign in or subscribe). Leaving
 * the last page marks the onboarding completed and opens the home screen with the My Local set-up over it.
 */
class MEOnboardingActivity : MEBaseActivity(), MEOnboardingListener {

    @Inject
    lateinit var router: MERouter

    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        meApp.component.inject(this)
        setContentView(R.layout.activity_me_onboarding)
        showPage(savedInstanceState?.getInt(KEY_PAGE) ?: 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGE, page)
    }

    private fun showPage(index: Int) {
        page = index
        val fragment: Fragment = if (index == 0) {
            MEOnboardingWelcomeFragment.newInstance()
        } else {
            MEOnboardingAccountFragment.newInstance()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.onboarding_container, fragment)
            .commit()
    }

    override fun goToNextPage() {
        if (page < LAST_PAGE) {
            showPage(page + 1)
        } else {
            AppPreferences.setIsOnboardingCompleted(true)
            router.goToHome(this)
            // The first-run set-up over the home: My Local (its skip leads on to My News).
            startActivity(Intent(this, MEMyLocalSetupActivity::class.java))
            finish()
        }
    }

    override fun goToBack() {
        if (page > 0) {
            showPage(page - 1)
        }
    }

    override fun goToLastPage() {
        showPage(LAST_PAGE)
    }

    // The account page starts the login with request code 1: a signed-in user goes on.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            goToNextPage()
        }
    }

    companion object {
        private const val KEY_PAGE = "onboarding_page"
        private const val LAST_PAGE = 1
    }
}
