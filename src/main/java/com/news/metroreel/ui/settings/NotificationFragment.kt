/*
 * Builds a notification settings screen whose switches add or remove Marketing Cloud registration
 * tags. Once the SDK is ready, the view is filled from the local notification items, with a header
 * whenever the group number changes. Each switch writes its tag at once through AppUtils and
 * records its state in finalItems, which starts as a copy of the tags read at load. On detach the
 * two sets are compared. Header taps count towards a dialog, and a shared Handler timer clears the
 * count after a pause.
 */
package com.news.metroreel.ui.settings

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.news.analytics.NielsenManager
import com.news.analytics.TealiumManager
import com.news.metroreel.R
import com.sylavel.handset.notification.LocalConfig
import com.sylavel.handset.notification.NotificationItem
import com.news.metroreel.util.AppUtils
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.registration.RegistrationManager

class NotificationFragment : Fragment() {
    /**
     * Stays null until the SDK callback has built the switches; onDetach skips its comparison
     * while it is null.
     */
    private var finalItems: MutableSet<String>? = null
    /**
     * Holds the tags read when the SDK became ready, so onDetach can tell whether anything
     * changed.
     */
    private var initialItems: Set<String> = HashSet()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onViewCreated(pView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(pView, savedInstanceState)

        val activity = getActivity() as AppCompatActivity?
        activity?.supportActionBar?.setTitle(getString(R.string.settings_label_notification))
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The callback can arrive after the view is shown, so the progress view stays up until the
        // container is filled here.
        MarketingCloudSdk.requestSdk(object : MarketingCloudSdk.WhenReadyListener {
            override fun ready(marketingCloudSdk: MarketingCloudSdk) {
                // The fragment may have left its activity before the SDK answers; resources and
                // the context are not used then.
                if (!isAdded) {
                    return
                }
                val registrationManager = marketingCloudSdk.registrationManager
                val tags = registrationManager.tags
                initialItems = tags

                val container = pView.findViewById<ViewGroup>(R.id.notification_fragment_container)
                container.visibility = View.VISIBLE
                pView.findViewById<View>(R.id.notification_fragment_progress).visibility = View.GONE
                // Starting at -1 forces a header before the first visible item. A header is then
                // added on every change of group, so groups 0,0,1 give two headers and 0,1,0 give
                // three.
                var group = -1
                for (item in LocalConfig.getNotificationItems(pView.context)) {
                    if (item.hide) {
                        continue
                    }

                    if (group != item.group) {
                        group = item.group
                        addGroupHeader(container, group)
                    }

                    val s = Switch(pView.context)

                    // The name is black and the rest is gray at 75% size; for a name "News" the
                    // black span is 0..4 and the gray span runs from 4 to the end.
                    val string = SpannableString(item.name + "\n\n" + item.blurb)
                    string.setSpan(ForegroundColorSpan(Color.BLACK), 0, item.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    string.setSpan(ForegroundColorSpan(Color.GRAY), item.name.length, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    string.setSpan(RelativeSizeSpan(0.75f), item.name.length, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    s.text = string
                    // A switch starts on only when its key is already among the registration tags.
                    s.isChecked = tags.contains(item.key)

                    s.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                            // Revert the switch when the tag could not be updated
                            if (!AppUtils.setTagState(registrationManager, item.key, s.isChecked)) {
                                // The listener is detached while the switch is flipped back, so
                                // the restored state does not trigger another update.
                                s.setOnCheckedChangeListener(null)
                                s.isChecked = !s.isChecked
                                s.setOnCheckedChangeListener(this)
                            }
                            // This reads the switch after any revert, so finalItems matches the
                            // shown state rather than the requested one.
                            if (s.isChecked) {
                                finalItems?.add(item.key)
                            } else {
                                finalItems?.remove(item.key)
                            }
                        }
                    })

                    s.setPadding(
                        resources.getDimensionPixelSize(R.dimen.settings_notification_switch_padding_left),
                        resources.getDimensionPixelSize(R.dimen.settings_notification_switch_padding_vertical),
                        resources.getDimensionPixelSize(R.dimen.settings_notification_switch_padding_right),
                        resources.getDimensionPixelSize(R.dimen.settings_notification_switch_padding_vertical),
                    )
                    s.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.settings_text_size).toFloat())
                    val height = resources.getDimensionPixelSize(R.dimen.settings_item_height)
                    container.addView(s, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    // Adds a thin divider of the delimiter height below each switch.
                    val view = View(pView.context)
                    val hValue = resources.getDimensionPixelSize(R.dimen.settings_delimiter_height)
                    view.setBackgroundResource(R.color.settingHeader)
                    container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, hValue)
                }
                // Created only after every switch exists, as a separate copy so that toggles leave
                // initialItems untouched.
                finalItems = HashSet(initialItems)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reports the page again.
        NielsenManager.getInstance(context).loadMetadataJson("settings/notifications")
        TealiumManager.trackPageView("settings/notifications", "index")
    }

    override fun onDetach() {
        super.onDetach()

        val finalItems = finalItems
        if (finalItems != null) {
            // Containment both ways is set equality, so turning a switch on and off again counts
            // as no change.
            if (initialItems.containsAll(finalItems) && finalItems.containsAll(initialItems)) {
                tapCount = 0
                return
            }

            val dataObj = HashMap<String, Any>()
            // Stores the per-item state string and a false default flag under the setting keys.
            dataObj["setting.notification.states"] = getStates(LocalConfig.getNotificationItems(requireContext()))
            dataObj["setting.notification.default"] = false
        }

        tapCount = 0
    }

    /**
     * Joins the visible items as key=state pairs, with the "h3o_" prefix removed from each key.
     * Keys h3o_news (on) and h3o_sport (off) give "news=on|sport=off". If finalItems is null, the
     * literal text null is written as the state.
     */
    private fun getStates(items: List<NotificationItem>): String {
        val stringBuilder = StringBuilder()
        for (item in items) {
            if (item.hide) {
                continue
            }
            // The separator goes only before entries after the first, so the string has no leading
            // or trailing bar.
            if (stringBuilder.isNotEmpty() && item != null) {
                stringBuilder.append("|")
            }
            stringBuilder.append(item.key.replace("h3o_", ""))
            stringBuilder.append("=")
            stringBuilder.append(finalItems?.let { if (it.contains(item.key)) "on" else "off" })
        }
        return stringBuilder.toString()
    }

    private fun addGroupHeader(container: ViewGroup, group: Int) {
        val title = getString(getGroupHeaderTitle(group))
        addGroupHeader(container, title)
    }

    /**
     * One counter is shared by all headers, so taps on different headers add up.
     */
    private var tapCount = 0
    private fun addGroupHeader(container: ViewGroup, title: String) {
        val view = TextView(context)
        view.setBackgroundResource(R.color.settingHeader)
        view.text = title
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.settingNotificationText))
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_notification_title_text))
        // Ten quick taps on a header show the Marketing Cloud contact key and device id
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Cancelling the pending reset before counting lets each tap extend the window.
                // Taps 900 ms apart keep counting, while a pause over TAPCOUNT_CANCEL_TIME clears
                // the count.
                stopTapCountTimer()
                tapCount++
                if (tapCount >= 10) {
                    MarketingCloudSdk.requestSdk(object : MarketingCloudSdk.WhenReadyListener {
                        override fun ready(marketingCloudSdk: MarketingCloudSdk) {
                            val registrationManager = marketingCloudSdk.registrationManager
                            showMarketingDialog(registrationManager)
                        }
                    })
                    // The count restarts once the dialog is requested, so another ten taps are
                    // needed to show it again.
                    tapCount = 0
                }
                startTapCountTimer()
            }
        })

        val value = resources.getDimensionPixelSize(R.dimen.settings_notification_title_padding)
        view.setPadding(value, value, value, value)

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Created with the looper of the creating thread, so the reset Runnable runs on that thread.
     */
    private val tapCountTimer = Handler()

    /**
     * Schedules the count to return to zero after TAPCOUNT_CANCEL_TIME milliseconds without a
     * further tap.
     */
    fun startTapCountTimer() {
        stopTapCountTimer()

        if (tapCountTimer != null) {
            tapCountTimer.postDelayed(object : Runnable {
                override fun run() {
                    tapCount = 0
                }
            }, TAPCOUNT_CANCEL_TIME.toLong())
        }
    }

    fun stopTapCountTimer() {
        if (tapCountTimer != null) {
            // A null token removes every pending callback on this handler, and the only one posted
            // is the reset.
            tapCountTimer.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Group 0 gets the daily briefing title; every other group number shares the general title.
     */
    @StringRes
    private fun getGroupHeaderTitle(group: Int): Int {
        return when (group) {
            0 -> R.string.settings_title_notification_daily_briefing
            else -> R.string.settings_title_notification
        }
    }

    /**
     * Shows the contact key and the device id in selectable text for copying. The dialog can't be
     * cancelled, so only its OK button closes it.
     */
    fun showMarketingDialog(registrationManager: RegistrationManager) {
        val pushToken = registrationManager.contactKey
        val deviceId: String = registrationManager.deviceId

        val deviceIdView = TextView(context)
        // The blank lines before, between and after the two values keep them apart in the dialog.
        val msg = String.format("\n%s\n\n%s\n", pushToken, deviceId)
        deviceIdView.text = msg
        deviceIdView.setTextIsSelectable(true)
        val value = resources.getDimensionPixelSize(R.dimen.settings_messagebar_padding)
        deviceIdView.setPadding(value, value, value, value)

        val dialog = AlertDialog.Builder(requireContext())
        dialog.setView(deviceIdView)
        dialog.setNegativeButton(R.string.dialog_button_ok, null)
        dialog.setCancelable(false)
        dialog.create().show()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle.
         */
        fun newInstance(): NotificationFragment {
            val fragment = NotificationFragment()
            return fragment
        }

        /**
         * Time in milliseconds allowed between header taps before the count resets.
         */
        private const val TAPCOUNT_CANCEL_TIME = 1000
    }
}
