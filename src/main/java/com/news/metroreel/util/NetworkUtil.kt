package com.news.metroreel.util

import android.net.Uri

/**
 * URL helpers of the ME app (missing from the tree; written from its share actions, which give a shared link the
 * app link host).
 */
object NetworkUtil {

    /**
     * [url] with its host (and port) replaced by [host], the scheme, path, query and fragment kept; null when the url
     * has no host to replace.
     */
    fun replaceHostInUrl(url: String?, host: String): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        if (uri.host.isNullOrEmpty()) return null
        return uri.buildUpon().authority(host).build().toString()
    }
}
