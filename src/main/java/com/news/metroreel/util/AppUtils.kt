package com.news.metroreel.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.news.metroreel.R
import com.news.metroreel.pref.AppPreferences
import com.news.metroreel.ui.onboarding.MEMyLocalSetupActivityShowErrorPopupDialogClosure
import com.news.screens.hostconfigutil.HostUtil
import com.news.screens.hostconfigutil.models.LocalHostModel
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.TextStyleHelper
import com.salesforce.marketingcloud.registration.RegistrationManager

/**
 * App-wide helpers of the ME app's screens and frames.
 */
object AppUtils {

    /**
     * The masthead logo: the light one for the white theme (white text on a dark ground, as the
     * header's WHITE theme and the splash ask for it), the dark one otherwise.
     */
    fun getAppLogo(whiteTheme: Boolean): Int =
        if (whiteTheme) R.drawable.logo_masthead_light else R.drawable.logo_masthead_main

    fun getAppVersion(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun getTypeface(context: Context, fontFile: String): Typeface? = TypefacePool.getFont(context, fontFile)

    /**
     * Whether the chosen host is a local one (HostUtil's local host model).
     */
    fun isCurrentHostLocalDemo(): Boolean =
        HostUtil.instance.hostList.firstOrNull { it.selected } is LocalHostModel

    /**
     * Follows or unfollows a Marketing Cloud tag; the device's copy of the tags changes only when
     * the registration took it.
     */
    fun setTagState(registrationManager: RegistrationManager, tag: String, enabled: Boolean): Boolean {
        val editor = registrationManager.edit()
        if (enabled) editor.addTags(tag) else editor.removeTags(tag)
        val committed = editor.commit()
        if (committed) {
            if (enabled) AppPreferences.addMarketingCloudTag(tag) else AppPreferences.removeMarketingCloudTag(tag)
        }
        return committed
    }

    /**
     * Binds a text at its own size, whatever text scale the user chose.
     */
    fun setTextSizeDefault(textStyleHelper: TextStyleHelper, textView: TextView, text: Text, colorStyles: Map<String, ColorStyle>) {
        textView.text = text.text
        textStyleHelper.applyToTextView(textView, text, 1f, colorStyles)
    }

    /**
     * An error dialog whose one button runs the action (a retry).
     */
    fun showErrorPopupDialog(activity: Activity, title: String, message: String, buttonText: String, action: Runnable) {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText, MEMyLocalSetupActivityShowErrorPopupDialogClosure(action))
            .show()
    }

    fun showWarningSnackbar(activity: Activity, snackbar: Snackbar?) {
        if (snackbar != null && !activity.isFinishing && !snackbar.isShown) {
            snackbar.show()
        }
    }

    fun dismissWarningSnackbar(snackbar: Snackbar?) {
        if (snackbar?.isShown == true) {
            snackbar.dismiss()
        }
    }
}
