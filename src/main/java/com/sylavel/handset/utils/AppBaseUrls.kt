package com.sylavel.handset.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sylavel.handset.DeepLinkedArticleActivity
import com.sylavel.thedailytelegraph.R

/**
 * The signed-in flags that a login sets: the logged-in one is kept in the app's preferences, the
 * signed-in one for this run; and the URLs the article reader hands the heartbeat tracking.
 */
object AppBaseUrls {
    private const val PREFS_NAME = "app_base_urls"
    private const val KEY_LOGGED_IN = "logged_in"

    @Volatile
    private var signedIn: Boolean = false

    @JvmStatic
    fun setLoggedIn(context: Context, loggedIn: Boolean) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply()
    }

    @JvmStatic
    fun setSignedIn(signedIn: Boolean) {
        this.signedIn = signedIn
    }

    /** Where the Adobe heartbeat tracking reads its configuration. */
    @JvmStatic
    fun getAmplJsonUrl(context: Context): String = context.getString(R.string.ampl_json_url)

    /** The installed app's version name (the About page's version line). */
    @JvmStatic
    fun getVersionName(context: Context): String? = AppUtils.getAppVersionName(context)

    /** The installed app's version code (the About page's version line). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /** The site's base domain (as AppUtils gives it), the sitemap helpers' fallback host. */
    @JvmStatic
    fun getBaseUrl(context: Context): String = AppUtils.getBaseDomain(context)

    /** The Adobe heartbeat tracking's base URL. */
    @JvmStatic
    fun getCssUrl(context: Context): String = context.getString(R.string.article_css_url)

    /**
     * Opens a link: one in the app's own scheme in the article screen (as the app's story links), any
     * other through the system, which hands the site's links back to the app.
     */
    @JvmStatic
    fun handleDeepLink(context: Context, urlString: String, scheme: String) {
        val uri = Uri.parse(urlString)
        val intent = if (uri.scheme == scheme) {
            Intent(context, DeepLinkedArticleActivity::class.java).setData(uri)
        } else {
            Intent(Intent.ACTION_VIEW, uri)
        }
        context.startActivity(intent)
    }
}
