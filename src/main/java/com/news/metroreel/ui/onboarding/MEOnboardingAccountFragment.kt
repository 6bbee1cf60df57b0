/*
 * Shows the onboarding account screen, which opens the subscription page in a browser, starts
 * MELoginActivity for login, and hands skip and previous to the hosting MEOnboardingActivity.
 * onViewCreated wires all click handlers and adjusts sizes: a smaller title on displays up to 1920
 * px tall, tablet margins and text sizes, and on API 23 and below a center-cropped background
 * bitmap decoded in code. onConfigurationChanged reapplies the tablet layout because it depends on
 * the current display width. The fragment must be hosted by MEOnboardingActivity, since the
 * listener is cast from it.
 */
package com.news.metroreel.ui.onboarding

import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.net.Uri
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
import com.news.metroreel.ui.settings.MELoginActivity
import com.news.metroreel.util.AppUtils
import com.news.metroreel.util.ImageUtil
import com.news.screens.util.extensions.dpToPx

class MEOnboardingAccountFragment : MEBaseFragment() {
    /**
     * Assigned in onViewCreated from the host activity, so it is null before the view is created.
     */
    internal var listener: MEOnboardingListener? = null

    companion object {
        fun newInstance() = MEOnboardingAccountFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no activity, the metrics keep their default height of 0, which still takes
        // the small-title branch below.
        val outMetrics = DisplayMetrics()
        val display = activity?.getWindowManager()?.getDefaultDisplay()
        display?.getMetrics(outMetrics)
        val devicePixelHeight = outMetrics.heightPixels
        // Shrink the title on displays up to 1920 px tall
        if (devicePixelHeight <= 1920) {
            requireView().findViewById<TextView>(R.id.title).textSize = 21F
        }

        // phone/tablet frame size adjustment
        if(resources.getBoolean(R.bool.is_tablet)) {
           setViewForTablet()
        }

        requireView().findViewById<Button>(R.id.subscription_button).setOnClickListener {
            // Opens the subscribe URL string resource in whatever app handles ACTION_VIEW; nothing
            // starts while the fragment has no activity.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.settings_subscribe_url)))
            activity?.startActivity(browserIntent)
        }

        // Only on API 23 and below is the background decoded and cropped to the screen size here;
        // newer versions keep the image from the layout.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            var bitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_onboarding)
            bitmap = ImageUtil.bitmapScaleCenterCrop(bitmap, AppUtils.getScreenHeight(), AppUtils.getScreenWidth())
            requireView().findViewById<ImageView>(R.id.onboarding_imageview).setImageBitmap(bitmap)
        }

        requireView().findViewById<Button>(R.id.login_button).setOnClickListener {
            val intent = Intent(activity, MELoginActivity::class.java)
            // Because the activity starts it, the login result with request code 1 goes to the
            // activity's result callback rather than this fragment's.
            activity?.startActivityForResult(intent, 1)
        }

        // Throws ClassCastException under any other host activity; once this runs, the skip and
        // previous handlers below can cast listener back without a null check.
        listener = activity as MEOnboardingActivity
        requireView().findViewById<TextView>(R.id.skip_button).setOnClickListener {
            (listener as MEOnboardingActivity).goToNextPage()
        }
        requireView().findViewById<Button>(R.id.previous_button).setOnClickListener {
            (listener as MEOnboardingActivity).goToBack()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(resources.getBoolean(R.bool.is_tablet)){
            setViewForTablet()
        }
    }

    /**
     * Centers a 350dp-wide title by giving it equal side margins and sets larger text sizes. For
     * example, a 1200 px wide display at 2x density gives (1200 - 700) / 2 = 250 px on each side.
     */
    private fun setViewForTablet() {
        // Calculate screen dimensions
        val outMetrics = DisplayMetrics()
        val display = activity?.getWindowManager()?.getDefaultDisplay()
        display?.getMetrics(outMetrics)

        val titleLayoutParams = requireView().findViewById<TextView>(R.id.title).layoutParams as ViewGroup.MarginLayoutParams
        // Falls back to 0 without a context, which makes each margin half the display width.
        val targetTextViewWidth = context?.dpToPx(350) ?: 0
        val leftRightMargin = (outMetrics.widthPixels - targetTextViewWidth) / 2
        // Margins stay unchanged when the display is not wider than the target, so they never
        // become negative.
        if(outMetrics.widthPixels > targetTextViewWidth) {
            titleLayoutParams.leftMargin = leftRightMargin
            titleLayoutParams.rightMargin = leftRightMargin
        }

        // update textsize for tablet
        requireView().findViewById<TextView>(R.id.title).textSize = 30F
        requireView().findViewById<TextView>(R.id.subtitle).textSize = 20F
        requireView().findViewById<TextView>(R.id.description).textSize = 18F
        requireView().findViewById<TextView>(R.id.subscription_first).textSize = 18F
        requireView().findViewById<TextView>(R.id.subscription_second).textSize = 18F
        requireView().findViewById<TextView>(R.id.subscription_third).textSize = 18F
    }
}
