/*
 * Shows a settings screen where the user picks one host from HostUtil's list, may type a custom
 * local url, and then restarts the app. The XML screen supplies a restart button, hidden at first,
 * and an optional url field. onCreatePreferences then adds one checkbox per host inside a category
 * and checks the one HostUtil reports as selected. Each checkbox change goes through
 * onPreferenceChange, which keeps exactly one box checked, saves the host id and shows the restart
 * button. Tapping restart posts a delayed process restart into the given activity.
 */
package com.news.screens.hostconfigutil.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.jakewharton.processphoenix.ProcessPhoenix
import com.news.screens.hostconfigutil.HostUtil
import com.news.screens.hostconfigutil.R
import com.news.screens.hostconfigutil.models.HostModel

class HostEndpointUtilPreferenceFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceChangeListener {

    interface OnRestartListener {
        fun onRestart()
        fun onRestartFailed()
    }

    companion object {

        // Delay in ms before the app is restarted
        private const val RESTART_WAIT_TIME: Long = 500

        /**
         * Sets both values straight on the new fragment. With no callback nobody is told of a
         * selection, and with no restart class the restart button only reports failure.
         */
        fun newInstance(
            hostConfigUtilCallback: HostConfigUtilCallback? = null,
            restartActivityClass: Class<*>? = null
        ): HostEndpointUtilPreferenceFragment {
            return HostEndpointUtilPreferenceFragment().apply {
                this.hostConfigUtilCallback = hostConfigUtilCallback
                this.restartActivityClass = restartActivityClass
            }
        }
    }

    var onRestartListener: OnRestartListener? = null
    private var hostConfigUtilCallback: HostConfigUtilCallback? = null
    private var restartActivityClass: Class<*>? = null
    /**
     * The no-argument Handler binds to the looper of the thread that first reads it, which here is
     * the main thread inside the restart click.
     */
    private val restartTimer: Handler? by lazy { Handler() }

    /**
     * Holds the checked host box so that onPreferenceChange can refuse to uncheck the current
     * host.
     */
    private lateinit var selectedPreference: Preference
    private lateinit var apiCheckBoxPreferences: List<CheckBoxPreference>

    /**
     * Drops the listener so the fragment keeps no reference to it after leaving its activity.
     */
    override fun onDetach() {
        super.onDetach()
        this.onRestartListener = null
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.host_util_preferences)

        getRestartPreference().apply {
            isVisible = false
            onPreferenceClickListener =
                Preference.OnPreferenceClickListener {
                    // Copied to a local so the null check still holds for the call below.
                    val restartActivityClassSafe = restartActivityClass
                    if (restartActivityClassSafe != null) {
                        onRestartListener?.onRestart()
                        startRestartTimer(restartActivityClassSafe)
                    } else {
                        onRestartListener?.onRestartFailed()
                    }
                    return@OnPreferenceClickListener true
                }
        }

        // Store the custom host url as soon as it changes
        getLocalServerUrlPreference()?.let { preference ->
            preference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    // Show restart preference when the url is changed
                    getRestartPreference().isVisible = true

                    // Set custom host url
                    HostUtil.instance.customHostUrl = newValue as String
                    // Returning true lets the field keep the typed text.
                    return@OnPreferenceChangeListener true
                }
        }

        // Add category to contain api preferences. Fixes unacceptable icon gap
        val category = PreferenceCategory(preferenceScreen.context).apply {
            isIconSpaceReserved = false
        }
        preferenceScreen.addPreference(category)
        createCheckboxPreferences(category)
    }

    private fun createCheckboxPreferences(preferenceCategory: PreferenceCategory) {
        // Built in hostList order, and the list is read again in onPreferenceChange, so the
        // provider must return hosts in the same order each time.
        apiCheckBoxPreferences = HostUtil.instance.hostList.map { hostModel: HostModel ->
            val preference = CheckBoxPreference(preferenceScreen.context).apply {
                title = hostModel.name
                isIconSpaceReserved =
                    false // Disable icon space before check box preferences because it looks bad
                onPreferenceChangeListener = this@HostEndpointUtilPreferenceFragment
                isChecked = hostModel.selected
            }
            preferenceCategory.addPreference(preference)

            if (preference.isChecked) {
                selectedPreference = preference
            }

            return@map preference
        }
    }

    /**
     * Called when an API is toggled. Some magic happens to provide a radio button effect
     * on the checkbox preferences.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        // Example: with hosts A, B and C and B checked, tapping B sends false and is refused, so B
        // stays checked. Tapping C (order 2) unchecks boxes 0 and 1, saves C's id and shows
        // restart.
        if (preference == selectedPreference && newValue == false) {
            // Reject turning off API current
            return false
        }

        // Turn off all check boxes except the one toggled
        apiCheckBoxPreferences.forEachIndexed { index: Int, checkBoxPreference: CheckBoxPreference ->
            if (index != preference.order) {
                // Setting isChecked directly does not call the change listener, so this loop does
                // not re-enter onPreferenceChange.
                checkBoxPreference.isChecked = false
            }
        }
        selectedPreference = preference
        getRestartPreference().isVisible = true
        val hostModel = HostUtil.instance.hostList[preference.order]
        HostUtil.instance.currentHostId = hostModel.id
        hostConfigUtilCallback?.onHostSelected(hostModel)
        // Returning true lets the framework apply the new checked state to the tapped box.
        return true
    }

    private fun getRestartPreference(): Preference {
        return preferenceScreen.getPreference(0) // First preference is the restart button
    }

    private fun getLocalServerUrlPreference(): Preference? {
        return preferenceScreen.findPreference(getString(R.string.host_config_pref_server))
    }

    private fun startRestartTimer(restartActivityClass: Class<*>) {
        // Cancelling first means repeated taps lead to a single restart, 500 ms after the last
        // tap.
        stopRestartTimer()
        // The app's context is taken now, so the restart still runs if the screen closes first.
        val context = requireContext().applicationContext
        restartTimer?.postDelayed({
            restartActivity(context, restartActivityClass)
        }, RESTART_WAIT_TIME)
    }

    private fun stopRestartTimer() {
        restartTimer?.removeCallbacksAndMessages(null)
    }

    private fun restartActivity(context: Context, restartActivityClass: Class<*>) {
        stopRestartTimer()

        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.apply {
            setClass(context, restartActivityClass)
            // NEW_TASK is needed to start an activity from an application context, and CLEAR_TASK
            // drops the existing back stack.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addCategory(Intent.CATEGORY_DEFAULT)
        }

        // ProcessPhoenix starts the intent in a fresh process and ends the current one, so all
        // in-memory state, including HostUtil.instance, is rebuilt.
        ProcessPhoenix.triggerRebirth(context, intent)
    }
}
