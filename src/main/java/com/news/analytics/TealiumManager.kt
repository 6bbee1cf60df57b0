/*
 * Collects analytics state in one singleton and sends page views and events to a single Tealium
 * instance. initializeTealium must run before any tracking call, because it fills the lateinit
 * fields and system services and creates the instance. A tracking call made earlier fails on an
 * uninitialized field or on the instance getter's exception. Each track call builds a fresh map
 * from the standard context (site, brand, version, login state, SIM and network), adds section
 * keys taken from the route and the caller's key-values, and hands the map to Tealium.
 */
package com.news.analytics

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import lq.AuthManager
import com.sylavel.api.auth.AuthStorage
import com.tealium.library.Tealium
import com.tealium.lifecycle.LifeCycle
import java.util.HashMap
import java.util.Locale
import timber.log.Timber

object TealiumManager {
    private lateinit var netSite: String
    private lateinit var brand: String
    private lateinit var site: String
    private lateinit var applicationContext: Context
    private lateinit var versionName: String
    private lateinit var versionCode: String

    private lateinit var telephonyManager: TelephonyManager
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Gives the operator name only when the SIM is ready; every other SIM state yields "no sim".
     */
    private val simState
        get() = when (telephonyManager.simState) {
            TelephonyManager.SIM_STATE_READY -> telephonyManager.simOperatorName
            else -> "no sim"
        }

    /**
     * With no active network this reports false, so the hit is marked offline.
     */
    private val isConnectedOrConnecting
        get() = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false

    fun initializeTealium(
        application: Application,
        netSite: String,
        brand: String,
        site: String,
        versionName: String,
        versionCode: String
    ) {
        applicationContext = application
        this.netSite = netSite
        this.brand = brand
        this.site = site
        this.versionName = versionName
        this.versionCode = versionCode

        telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // These calls use the same key that the instance getter reads; if the keys differed, every
        // track call would throw.
        val config = Tealium.Config.create(application, "newsltd", "news.app", "prod")
        LifeCycle.setupInstance("INSTANCE", config, true)
        Tealium.createInstance("INSTANCE", config)
    }

    /**
     * Looked up on each access rather than cached, so it fails at call time if initialization
     * never happened.
     */
    private val instance: Tealium
        get() = Tealium.getInstance("INSTANCE") ?: throw Exception("Have you called initializeTealium func?")

    // Standard parameters that should be set for all tealium page view hits
    private fun makeTealiumStandardContext(): HashMap<String, Any> {
        // A new map on each call, so one hit's extra keys never leak into the next.
        val params = HashMap<String, Any>()
        val authAPI = AuthManager.getSharedInstance()

        params["pageinfo.company"] = "news corp au"
        params["net_site_domain"] = netSite
        params["pageinfo.brand"] = brand
        params["pageinfo.site"] = "$site android"
        params["id.device"] = AuthStorage(applicationContext).uuid
        // Empty when no profile is loaded.
        params["id.pcsid"] = authAPI.profile?.thinkId ?: ""
        params["app_version"] = "$brand $versionName ($versionCode)"
        params["os_name"] = "android"
        // The premium flag counts only when logged in, e.g. logged in and not premium gives
        // "registered", and logged out gives "anonymous" whatever the flag says.
        params["id.type"] = if (authAPI.isLoggedIn) { if (authAPI.isPremium) "subscriber" else "registered" } else "anonymous"
        params["id.status"] = if (authAPI.isLoggedIn) "logged in" else "not logged in"
        // The operator name, or "no sim", is lowercased with the device's default locale.
        params["sim.connection"] = simState.lowercase(Locale.getDefault())
        params["sim.connectionstatus"] = if (isConnectedOrConnecting) "online" else "offline"
        return params
    }

    // Standard parameters marked as a custom page view
    private fun getPageViewContext(): HashMap<String, Any> {
        val params = makeTealiumStandardContext()

        // kv values are merged later and can overwrite this view marker.
        params["pageinfo.view"] = "custompageview"

        return params
    }

    // Tracks tealium page view for the given route data and kv parameters
    fun trackPageView(
        route: String?,
        contentType: String? = null,
        kv: Map<String, Any>? = null,
        trackSection: Boolean? = true
    ) {
        // The page name starts as the site and gains one "|segment" per route part.
        var pageName = site

        val params = getPageViewContext()

        // Article name, if set in kv
        val articleName: Any? = kv?.get("article.name")

        // auto put navigation route to appropriate param
        route?.split("/")?.forEachIndexed { index, item ->
            if (articleName == null || index < 1) pageName += "|$item" // with an article name only the first segment goes into the page name
            if (item != "index" && item != "story" && trackSection == true) {
                params["pageinfo.section${if (index == 0) "" else (index+1).toString()}"] = item
            }
        }
        articleName?.let { pageName += "|story|$it" }
        contentType?.let { params["pageinfo.contenttype"] = it }
        // Caller keys override any standard key of the same name, but pageName is set afterwards
        // and always wins.
        kv?.let { params.putAll(it) }

        params["pageName"] = pageName
        trackTealiumView(pageName, params)

        Timber.d("Tealium Log - $pageName")
    }

    // Tracks tealium event for the given route data and kv parameters
    fun trackEvent(
        route: String?,
        event: String?,
        contentType: String? = null,
        kv: Map<String, Any>? = null,
        trackSection: Boolean? = true
    ) {
        var pageName = site

        val params = getPageViewContext()

        contentType?.let { params["pageinfo.contenttype"] = it }

        // auto put navigation route to appropriate param
        route?.split("/")?.forEachIndexed { index, item ->
            pageName += "|$item"
            if (trackSection == true) {
                params["pageinfo.section${if (index == 0) "" else (index+1).toString()}"] = item
            }
        }
        kv?.let { params.putAll(it) }

        params["pageName"] = pageName
        // With a null event nothing is sent, even though the params were built.
        event?.let {
            trackTealiumEvent("site/$it", params)
            Timber.d("Tealium Log - $it")
        }
    }

    private fun trackTealiumView(screenTitle: String, params: Map<String, Any>) {
        instance.trackView(screenTitle, params)
    }

    private fun trackTealiumEvent(eventTitle: String, params: Map<String, Any>) {
        instance.trackEvent(eventTitle, params)
    }
}
