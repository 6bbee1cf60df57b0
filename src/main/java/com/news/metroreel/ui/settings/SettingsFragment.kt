/*
 * Runs the settings screen: it inflates the settings layout and wires each row to a browser
 * intent, a store intent, or a page request passed to the host activity through
 * OnFragmentInteractionListener. The sign-in label, the subscribe row and the news feed edit row
 * follow AuthAPI state when the view is created, and logOut changes them again through setLogin
 * and setSubscribed. The paper download row and the highlight switch need the SmediaSettings built
 * in onCreate, so they read stored values only if onCreate ran first. The host activity must
 * implement the listener, or onAttach throws.
 */
package com.news.metroreel.ui.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.news.analytics.NielsenManager
import com.news.analytics.TealiumManager
import com.news.metroreel.MEApp
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.config.MEAppConfig
import com.news.metroreel.model.AuthEvent
import com.news.metroreel.util.AppConstants.SETTINGS
import com.news.screens.events.EventBus
import com.sylavel.api.auth.AuthAPI
import com.sylavel.api.config.ConfigManager
import com.sylavel.newscomau.app.extensions.gone

import javax.inject.Inject

import com.renrofen.SmediaSettings

import com.model.SettingsInfo

/**
 * The fragment is itself the highlight switch's change listener; onViewCreated registers it only
 * when SollaRio is off.
 */
class SettingsFragment : Fragment(), CompoundButton.OnCheckedChangeListener {
    private var settingsInfo: SettingsInfo? = null
    private var smediaSettings: SmediaSettings? = null
    /**
     * Filled by the application component in onCreate; logOut sends on it, so calling logOut
     * before onCreate would hit an uninitialized lateinit.
     */
    @Inject lateinit var eventBus: EventBus

    private var rateUs: View? = null
    private var enableHighlight: Switch? = null
    private var subscribe: View? = null
    private var myAccount: View? = null
    private var feedback: View? = null
    private var notification: View? = null
    private var paperDownload: View? = null
    private var faq: View? = null
    private var termsConditions: View? = null
    private var about: View? = null
    private var envChange: View? = null
    /**
     * Internal so the click listener classes in this package can reach it; set in onAttach and
     * cleared in onDetach, so page requests made while detached are dropped.
     */
    internal var settingsListener: OnFragmentInteractionListener? = null
    private var signIn: TextView? = null

    /**
     * Shown only to subscribers, always in the opposite state to the subscribe row (see
     * setSubscribed).
     */
    private var myNewsFeedEdit: LinearLayout? = null
    private var myNewsFeedEditText: TextView? = null

    /**
     * Re-read from ConfigManager on every access, so onCreate, onViewCreated and onCheckedChanged
     * all see the current config; a missing newsSdk counts as not using SollaRio.
     */
    private val useSollaRio: Boolean get() {
        // requireContext throws when the fragment is not attached, and the cast throws if the
        // current config is not an MEAppConfig, so this property only works while attached.
        val config = ConfigManager.getInstance(requireContext()).currentConfig as MEAppConfig
        val newsSdk = config.newsSdk
        return newsSdk != null && newsSdk.useSollaRio
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SmediaSettings and settingsInfo exist only when SollaRio is off; with SollaRio on,
        // settingsInfo stays null and the highlight code is skipped.
        if (!useSollaRio)
            smediaSettings = SmediaSettings(context).apply {
                settingsInfo = settings
            }

        // Keeps this instance across configuration changes, so smediaSettings and settingsInfo
        // survive. The next line casts the application context to MEApp to inject eventBus.
        retainInstance = true
        (context?.applicationContext as MEApp).component.inject(this)
    }

    public override fun onCreateView(inflater: LayoutInflater,
                                     container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The failed cast is rethrown with a message that names the activity, so a host that
            // lacks the interface fails at attach time, not on a later click.
            settingsListener = activity as OnFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener")
        }

    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference means no page requests reach a host activity that is gone.
        settingsListener = null
    }

    public override fun onViewCreated(root: View, s: Bundle?) {
        super.onViewCreated(root, s)

        (activity as AppCompatActivity?)?.apply {
            supportActionBar?.title = getString(R.string.drawer_menu_settings)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        signIn = root.findViewById<View>(R.id.sign_in) as TextView?
        context?.apply {
            applicationContext?.apply {
                // The first label comes from the authentication state at view creation; it is set
                // again by setLogin at the end of this method.
                if (AuthAPI.getInstance(this).isAuthenticated) {
                    signIn?.text = resources?.getString(R.string.settings_label_logout)
                } else {
                    signIn?.text = resources?.getString(R.string.settings_label_login_register)
                }
            }
        }
        // Authentication is checked again at click time. If logged in, the user is logged out in
        // place; otherwise the login screen is started from the activity with request code 1, so
        // the result goes to the activity, not to this fragment.
        signIn?.setOnClickListener {
            context?.applicationContext?.let { applicationContext ->
                if (AuthAPI.getInstance(applicationContext).isAuthenticated) {
                    logOut(applicationContext)
                } else {
                    val intent = Intent(context, MELoginActivity::class.java)
                    activity?.startActivityForResult(intent, 1)

                    NielsenManager.getInstance(context).loadMetadataJson("settings/log-in")
                }
            }
        }

        subscribe = root.findViewById(R.id.settings_subscribe)
        subscribe?.setOnClickListener {
            val url = context?.resources?.getString(R.string.settings_subscribe_url)
            // The subscribe URL comes from string resources and is opened with a plain view
            // intent.
            val subscribeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(subscribeIntent)
        }

        feedback = root.findViewById(R.id.feedback)
        feedback?.setOnClickListener {
            // openBrowser records the analytics path "settings/contact-us" before it starts the
            // browser.
            openBrowser(getString(R.string.contact_us_url), "settings/contact-us")
        }

        myAccount = root.findViewById(R.id.my_account)
        myAccount?.setOnClickListener {
            // The analytics path is built from the label text, e.g. "settings/" followed by the
            // my-account label string.
            openBrowser(getString(R.string.my_account_url),
                    "settings/" + getString(R.string.label_my_account))
        }

        rateUs = root.findViewById(R.id.rate_us)
        rateUs?.setOnClickListener {
            reviewPlayStore()
            NielsenManager.getInstance(context).loadMetadataJson("settings/rate-our-app")
        }

        termsConditions = root.findViewById(R.id.terms_condition)
        termsConditions?.setOnClickListener {
            settingsListener?.gotoPage(SETTINGS.TERMS)
        }

        about = root.findViewById(R.id.about)
        about?.setOnClickListener { settingsListener?.gotoPage(SETTINGS.ABOUT) }

        notification = root.findViewById(R.id.notification)
        notification?.setOnClickListener {
            settingsListener?.gotoPage(SETTINGS.NOTIFICATION)
        }

        // The text size row has no field; its click only forwards FONT_SIZE to the host.
        root.findViewById<View>(R.id.text_size)?.setOnClickListener {
            settingsListener?.gotoPage(SETTINGS.FONT_SIZE)
        }

        paperDownload = root.findViewById(R.id.paper_download)

        // With SollaRio on, the paper download and highlight rows are hidden, since there are no
        // SmediaSettings to back them.
        if (useSollaRio) {
            root.findViewById<View>(R.id.paper_setting_title).gone()
            paperDownload?.gone()
            root.findViewById<RelativeLayout?>(R.id.enable_highlight)?.gone()
        } else {
            // With SollaRio off, paper download becomes a host page and the highlight switch is
            // bound to settingsInfo.
            paperDownload?.setOnClickListener {
                settingsListener?.gotoPage(SETTINGS.PAPER_DOWNLOAD)
            }

            enableHighlight = root.findViewById<RelativeLayout>(R.id.enable_highlight).findViewById<Switch>(R.id.item_switch)
            // The stored state is applied before the listener is registered, so this first
            // assignment does not fire onCheckedChanged and write the same value back.
            settingsInfo?.let { enableHighlight?.isChecked = it.highlightSwitch }
            enableHighlight?.setOnCheckedChangeListener(this)
        }

        faq = root.findViewById(R.id.faq)
        faq?.setOnClickListener {
            // A null analytics path means no page metadata is recorded for the FAQ.
            openBrowser(getString(R.string.faq_url), null)
        }

        myNewsFeedEdit = root.findViewById<View>(R.id.settings_my_news_feed) as LinearLayout?

        root.findViewById<View>(R.id.text_edit_my_news_feed).setOnClickListener {
            activity?.apply {
                // Routes to news setup from the host activity, passing false; skipped when
                // detached.
                MERouter.goToNewsSetup(this, false)
            }
        }

        // This final sync sets the sign-in label and the subscriber-dependent rows from the
        // current AuthAPI state.
        context?.applicationContext?.apply {
            val isAuthenticated = AuthAPI.getInstance(this).isAuthenticated
            setLogin(isAuthenticated)
            setSubscribed(AuthAPI.getInstance(this).isSubscriber)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from login or the browser records the settings page
        // view again.
        TealiumManager.trackPageView("settings", "index")
        NielsenManager.getInstance(context).loadMetadataJson("settings")
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Writes the new highlight state back to settingsInfo and notifies it; ignored when
        // SollaRio is on.
        if (buttonView != null && !useSollaRio) {
            settingsInfo?.apply {
                setEnableHighlightSwitch(isChecked)
                stateChanged()
            }
        }
    }
    /**
     * Changes only the label text; the sign-in click handler asks AuthAPI again, so the label
     * never decides what the click does.
     */
    fun setLogin(login: Boolean) {
        if (login) {
            signIn?.text = context?.resources?.getString(R.string.settings_label_logout)
        } else {
            signIn?.text = context?.resources?.getString(R.string.settings_label_login_register)
        }
    }

    /**
     * Subscribers get the news feed edit row and no subscribe row; non-subscribers get the
     * reverse.
     */
    fun setSubscribed(isSubscriber: Boolean) {
        if (isSubscriber) {
            subscribe?.visibility = View.GONE
            myNewsFeedEdit?.visibility = View.VISIBLE
        } else {
            subscribe?.visibility = View.VISIBLE
            myNewsFeedEdit?.visibility = View.GONE
        }
    }

    /**
     * Order: end the session in AuthAPI, reset stored user preferences, announce AuthEvent(false)
     * on the bus, reset this screen's rows, mark the activity result OK, then record the log-out
     * page.
     */
    fun logOut(applicationContext: Context) {
        AuthAPI.getInstance(applicationContext).logout(context)
        (applicationContext as MEApp).resetUserPreferences()
        eventBus.send(AuthEvent(false))
        setLogin(false)
        setSubscribed(false)

        activity.apply {
            // RESULT_OK is set only while the activity exists and is not finishing, so whoever
            // started the settings activity can see that the login state changed.
            if (this != null && !isFinishing) setResult(Activity.RESULT_OK)
        }

        NielsenManager.getInstance(context).loadMetadataJson("settings/log-out")
    }

    private fun reviewPlayStore() {
        // Builds a market URI for this app's own package name.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity?.packageName))
        // NO_HISTORY keeps the store screen out of the back stack; NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No store app available, open the store page in a browser instead
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity?.packageName)))
        }
    }

    /**
     * Analytics are recorded before startActivity, so the event is logged even when no browser
     * exists and the toast is shown.
     */
    private fun openBrowser(url: String, analytics: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (analytics != null) {
                NielsenManager.getInstance(context).loadMetadataJson(analytics)
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, getString(R.string.settings_open_browser_error_msg), Toast.LENGTH_LONG).show()
            // Failure is reported to the user and logged; the screen stays as it was.
            e.printStackTrace()
        }

    }

    internal fun showLoadArticleDialog(context: Context, normalOrGallery: Boolean = false) {
        val layoutInflater = layoutInflater
        // The parent is null because the AlertDialog supplies the container for the inflated view.
        @SuppressLint("InflateParams")
        val dialogView = layoutInflater.inflate(R.layout.layout_id_input, null)
        val input = dialogView.findViewById<View>(R.id.id_input_edittext) as EditText
        // Plain text input, so IDs may contain letters as well as digits.
        input.inputType = InputType.TYPE_CLASS_TEXT
        AlertDialog.Builder(context)
                .setView(dialogView)
                .setTitle(getString(R.string.settings_article_id))
                .setPositiveButton(getString(R.string.settings_view_article)) { _, _ ->
                    val articleID = input.text.toString()
                    val intent = Intent(Intent.ACTION_VIEW,
                        Uri.Builder().scheme(getString(R.string.app_scheme))
                            .authority(
                                getString(
                                    if (normalOrGallery) R.string.app_action_gallery
                                    else R.string.app_action_article
                                )
                            )
                            .appendPath(articleID).build()
                    )
                    startActivity(intent)
                }
                .setNegativeButton(R.string.dialog_button_cancel) { dialog, _ -> dialog.cancel() }
                .show()
    }

    /**
     * The host activity implements this to show the sub-page named by a SETTINGS value.
     */
    interface OnFragmentInteractionListener {
        fun gotoPage(page: SETTINGS)
    }

    companion object {

        /**
         * Takes no arguments; all state is read from config and AuthAPI once the fragment is
         * attached.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
