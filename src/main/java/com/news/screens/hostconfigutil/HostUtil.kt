/*
 * Holds the app-wide choice of backend host. It reads the host list and default id from a
 * HostProvider, and keeps the chosen id and an optional custom url in default shared preferences.
 * init must run once before instance or HostModel.selected is read, since instance is lateinit.
 * The current host is resolved again on every read from the stored id, falling back to the
 * provider's default, and the name, token and url getters all go through that lookup.
 */
package com.news.screens.hostconfigutil

import android.content.Context
import androidx.preference.PreferenceManager
import com.news.screens.hostconfigutil.models.HostModel
import com.news.screens.hostconfigutil.models.LocalHostModel
import java.lang.ref.WeakReference

private const val SP_CURRENT_HOST_ID = "current_host_id"
private const val SP_CUSTOM_HOST_URL = "custom_host_url"

class HostUtil private constructor(context: Context, private val hostProvider: HostProvider) {

    companion object {
        @JvmStatic
        lateinit var instance: HostUtil
            private set

        fun init(context: Context, hostProvider: HostProvider) {
            instance = HostUtil(context, hostProvider)
        }
    }

    private val contextWeakReference = WeakReference(context)

    val hostList: List<HostModel>
        get() {
            return hostProvider.getHostList()
        }

    var currentHostId: Int
        get() {
            return PreferenceManager.getDefaultSharedPreferences(contextWeakReference.get())
                .getInt(SP_CURRENT_HOST_ID, hostProvider.getDefaultHostId())
        }
        set(value) {
            PreferenceManager.getDefaultSharedPreferences(contextWeakReference.get()).edit()
                .putInt(SP_CURRENT_HOST_ID, value).apply()
        }

    private val currentHost: HostModel
        get() {
            // When the stored id matches no listed host, the default id is written back and the
            // lookup runs again, so the default id must name a host in the list.
            return hostProvider.getHostList().firstOrNull { it.id == currentHostId } ?: run {
                currentHostId = hostProvider.getDefaultHostId()
                currentHost
            }
        }

    val currentHostToken: String
        get() {
            return currentHost.token
        }

    val currentHostName: String
        get() {
            return currentHost.name
        }

    val currentHostUrl: String
        get() {
            // A local host uses the custom url when one is set
            return when {
                currentHost is LocalHostModel && customHostUrl != null -> customHostUrl!!
                else -> currentHost.hostUrl
            }
        }

    var customHostUrl: String?
        get() {
            return PreferenceManager
                .getDefaultSharedPreferences(contextWeakReference.get())
                .getString(SP_CUSTOM_HOST_URL, null)
        }
        set(value) {
            // Putting null removes the entry from SharedPreferences, so a local host falls back to
            // its own hostUrl.
            PreferenceManager.getDefaultSharedPreferences(contextWeakReference.get())
                .edit()
                .putString(SP_CUSTOM_HOST_URL, value)
                .apply()
        }
}
