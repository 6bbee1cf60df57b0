/*
 * Shows the paper download settings: two switches for automatic download and Wi-Fi-only download,
 * and a row that opens a dialog for choosing after how many days papers are auto-deleted.
 * onViewCreated reads a SettingsInfo from SmediaSettings and fills the views from it. After that,
 * every switch flip or day pick writes straight into that same object and marks a bit in
 * isChanged. onStop calls stateChanged on the object only when some bit is still set.
 */
package com.news.metroreel.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.news.analytics.NielsenManager
import com.news.analytics.TealiumManager
import com.news.metroreel.R

import com.renrofen.SmediaSettings

import com.model.SettingsInfo

class SettingsPaperDownloadFragment : Fragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Bit mask of pending edits built from AUTO_DOWNLOAD (1), WIFI_ONLY (16) and AUTO_DELETE
     * (256). Switch bits are toggled with xor, so turning a switch on and back off clears its bit
     * again. The auto-delete bit is set with or and stays set once any day is picked.
     */
    private var isChanged = 0
    private var settingsInfo: SettingsInfo? = null
    private var enableAutoDownload: Switch? = null
    private var enableWifiOnly: Switch? = null
    private var autoDelete: RelativeLayout? = null
    private var autoDeleteDays: TextView? = null
    /**
     * The dialog's item position is used directly as the index here, so position 2 means 14 days.
     */
    private val autoDeleteDaysArray = intArrayOf(3, 7, 14, 21)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings_paper_download, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.title = getString(R.string.settings_label_download_settings)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        settingsInfo = SmediaSettings(context).settings
        enableAutoDownload = view.findViewById(R.id.enable_auto_download)
        enableAutoDownload?.let { value ->
            settingsInfo?.let {
                setSwitchStatus(R.id.enable_auto_download, value, it.autoDownloadSwitch)
            }
        }
        enableWifiOnly = view.findViewById(R.id.enable_wifi_only)
        enableWifiOnly?.let { value ->
            settingsInfo?.let {
                setSwitchStatus(R.id.enable_wifi_only, value, it.wifiOnlySwitch)
            }
        }
        autoDeleteDays = view.findViewById(R.id.auto_delete_days)
        // A stored value of 0 is replaced by the 14-day default through updateAutoDeleteDays(2).
        // That call also sets the AUTO_DELETE bit, so stateChanged runs on stop even if the user
        // touched nothing.
        if (settingsInfo != null && settingsInfo!!.autoDeleteItem == 0) {
            updateAutoDeleteDays(2)
        } else {
            autoDeleteDays?.text = getString(R.string.settings_label_auto_delete_days, settingsInfo?.autoDeleteItem)
        }
        autoDelete = view.findViewById(R.id.auto_delete)
        autoDelete?.setOnClickListener(View.OnClickListener {
            // The click can arrive after the fragment has left its activity; then no dialog is
            // built.
            val activity = activity ?: return@OnClickListener
            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setTitle(getString(R.string.settings_popup_auto_delete))
            dialogBuilder.setItems(
                    R.array.settings_paper_auto_delete_days

            ) { _, which -> updateAutoDeleteDays(which) }
            dialogBuilder.setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            val alertDialog = dialogBuilder.create()
            alertDialog.show()
        })
    }

    override fun onResume() {
        super.onResume()
        NielsenManager.getInstance(context).loadMetadataJson("settings/downloads")
        TealiumManager.trackPageView("settings/downloads", "index")
    }

    override fun onStop() {
        super.onStop()
        settingsInfo?.let {
            if (isChanged != 0)
                it.stateChanged()
        }
    }

    /**
     * Tags the switch with its layout id so onCheckedChanged can tell the switches apart. The
     * stored state is set before the listener is attached, so filling in the view does not flip a
     * bit in isChanged.
     */
    private fun setSwitchStatus(id: Int, view: Switch, status: Boolean) {
        view.tag = id
        view.isChecked = status
        view.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The tag holds the view id set in setSwitchStatus
        val id = buttonView?.tag as Int
        // Tag values other than the two switch ids fall through and change nothing.
        when (id) {
            R.id.enable_auto_download -> {
                settingsInfo?.let { settingsInfo?.autoDownloadSwitch = isChecked }
                isChanged = isChanged xor AUTO_DOWNLOAD
            }
            R.id.enable_wifi_only -> {
                settingsInfo?.let { settingsInfo?.setAllowWifiOnlySwitch(isChecked) }
                isChanged = isChanged xor WIFI_ONLY
            }
        }
    }

    /**
     * which is the position tapped in the dialog, for example 3 gives 21 days. It must stay within
     * 0 to 3, the indexes of autoDeleteDaysArray.
     */
    private fun updateAutoDeleteDays(which: Int) {
        settingsInfo?.let { settingsInfo?.autoDeleteItem = autoDeleteDaysArray[which] }
        autoDeleteDays?.let { autoDeleteDays?.text = getString(R.string.settings_label_auto_delete_days, autoDeleteDaysArray[which]) }
        isChanged = isChanged or AUTO_DELETE
    }

    companion object {
        private const val AUTO_DOWNLOAD = 1
        private const val WIFI_ONLY = 16
        private const val AUTO_DELETE = 256
        fun newInstance(): SettingsPaperDownloadFragment {
            return SettingsPaperDownloadFragment()
        }
    }
}
