package com.news.screens.ui.misc.intent

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle

import java.io.File

/**
 * Builds intents for the app's screens and external apps. Each create method may return null, so
 * callers must check before starting an activity, and isIntentSafe can confirm a handler exists
 * first.
 */
interface IntentHelper {

    /**
     * Is there an activity to handle the [intent]?
     */
    fun isIntentSafe(intent: Intent): Boolean

    /**
     * Create intent to open app's Settings.
     */
    fun createAppSettingsIntent(bundle: Bundle? = null): Intent?

    /**
     * Create intent to open video in native video player with [url]
     */
    fun createVideoIntent(url: String, bundle: Bundle? = null): Intent?

    /**
     * Create intent to open hulu app to play video with [huluUrl].
     */
    fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle? = null): Intent?

    /**
     * Create intent to open image gallery with [index]
     */
    fun createImageGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int = 0,
        containerInfo: ContainerInfo?,
        bundle: Bundle? = null
    ): Intent?

    /**
     * Create intent to open image gallery with [index]
     */
    @Deprecated(message = "Since v0.19.20. Use createImageGalleryIntent() instead")
    fun createGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int = 0,
        containerInfo: ContainerInfo?,
        bundle: Bundle? = null
    ): Intent?

    /**
     * Create intent to open [file] in application that is able to open it
     */
    fun createOpenFileIntent(file: File): Intent?

    /**
     * Create intent to open webview activity
     */
    fun createWebViewIntent(
        url: String,
        script: String? = null,
        containerInfo: ContainerInfo? = null,
        isJavascriptEnabled: Boolean = false,
        isMultipleWindowsSupported: Boolean = false,
        isDomStorageEnabled: Boolean = false,
        bundle: Bundle? = null
    ): Intent?

    /**
     * Open theater with [type] e.g. video/article/etc.
     */
    fun createTheaterTypeIntent(type: String): Intent?

    /**
     * Create intent to open screens of [type]
     */
    fun createScreenIntent(
        type: String,
        screenIds: List<String> = emptyList(),
        colorStyles: Map<String, ColorStyle> = emptyMap(),
        screenId: String? = null,
        theaterId: String? = null,
        title: String? = null,
        extras: Bundle? = null
    ): Intent?

    /**
     * Create a deeplink intent with [uri] from main app
     */
    fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle> = emptyMap()): Intent?

    /**
     * Create a deeplink intent with [uri] from social app
     */
    fun createTwitterIntent(uri: Uri, bundle: Bundle? = null): Intent?
}
