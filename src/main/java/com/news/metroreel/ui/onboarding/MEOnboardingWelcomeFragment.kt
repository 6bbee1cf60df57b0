/*
 * Shows the onboarding welcome page, picking its title and description text by whether the auth
 * API reports ready, and wiring its next and previous buttons to the host activity. Text sizes are
 * chosen by display height, then overridden by tablet sizing, which also narrows the title and
 * description into a centred column. The tablet layout is applied again on configuration change so
 * margins follow the new width. The host must be an MEOnboardingActivity, because the cast throws
 * otherwise.
 */
package com.news.metroreel.ui.onboarding

import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.news.metroreel.R
import com.news.metroreel.ui.MEBaseFragment
import com.news.metroreel.util.AppUtils
import com.news.metroreel.util.ImageUtil
import com.news.metroreel.util.isThinkIdReady
import com.news.screens.util.extensions.dpToPx

class MEOnboardingWelcomeFragment: MEBaseFragment() {
    private var listener: MEOnboardingListener? = null

    companion object {
        fun newInstance(): MEOnboardingWelcomeFragment {
            return MEOnboardingWelcomeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // On displays 1920 px tall or less the text is shrunk; the tablet step below runs
        // afterwards, so its 30f and 18f sizes win on tablets.
        if (displayMetrics.heightPixels <= 1920) {
            requireView().findViewById<TextView>(R.id.title).textSize = 21f
            requireView().findViewById<TextView>(R.id.description).textSize = 14f
        }

        if (resources.getBoolean(R.bool.is_tablet)) {
            setViewForTablet()
        }

        // The signed-in title embeds the profile name and app name, while the anonymous title uses
        // only the app name.
        requireView().findViewById<TextView>(R.id.title).text = if (meApp.authAPI.isThinkIdReady()) {
            getString(R.string.onboarding_user_welcome_title, meApp.authAPI.userProfile?.name, getString(R.string.onboarding_app_name))
        } else {
            getString(R.string.onboarding_anonymous_welcome_title,getString(R.string.onboarding_app_name))
        }

        requireView().findViewById<TextView>(R.id.description).text = if (meApp.authAPI.isThinkIdReady()) {
            getString(R.string.onboarding_welcome_description_subscribed, getString(R.string.onboarding_app_location))
        } else {
            getString(R.string.onboarding_welcome_description, getString(R.string.onboarding_app_location))
        }

        // Only on API 23 and below is the background decoded and centre-cropped to the screen size
        // in code before it is set on the image view.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val onboardingImage = BitmapFactory.decodeResource(resources, R.drawable.bg_onboarding_2)
            val bitmap = ImageUtil.bitmapScaleCenterCrop(onboardingImage, AppUtils.getScreenHeight(), AppUtils.getScreenWidth())
            requireView().findViewById<ImageView>(R.id.onboarding_imageview).setImageBitmap(bitmap)
        }

        // Kept so the click lambdas below can reach the activity's page navigation.
        listener = this.activity as MEOnboardingActivity

        requireView().findViewById<Button>(R.id.next_button).setOnClickListener {
            (listener as MEOnboardingActivity).goToNextPage()
        }

        requireView().findViewById<Button>(R.id.previous_button).setOnClickListener {
            (listener as MEOnboardingActivity).goToBack()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the tablet margins from the current display width, for example after
        // rotation.
        if (resources.getBoolean(R.bool.is_tablet)) {
            setViewForTablet()
        }
    }

    private fun setViewForTablet() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // If there is no context the width falls back to 0, so any positive screen width passes
        // the check and each margin becomes half the screen.
        val fixedWidth = context?.dpToPx(350) ?: 0
        // Centre title and description within a 350dp wide column
        if (displayMetrics.widthPixels > fixedWidth) {
            // For example, with a 1600 px wide screen and 350dp converting to 700 px, each side
            // gets 450 px, which leaves a 700 px column.
            val margins = (displayMetrics.widthPixels - fixedWidth) / 2
            // The layout params object is changed in place, and nothing is reassigned to the view.
            var params = requireView().findViewById<TextView>(R.id.title).layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = margins
            params.rightMargin = margins
            params = requireView().findViewById<TextView>(R.id.description).layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = margins
            params.rightMargin = margins
        }
        // These sizes are applied at any width, even when no margins are set.
        requireView().findViewById<TextView>(R.id.additional_description).textSize = 16f
        requireView().findViewById<TextView>(R.id.title).textSize = 30f
        requireView().findViewById<TextView>(R.id.description).textSize = 18f
    }
}
