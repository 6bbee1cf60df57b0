/*
 * Implements IntentHelper so that every method throws UnsupportedOperationException, meaning any
 * caller that reaches one of its methods fails instead of receiving an intent or a check result.
 */
package com.news.screens.ui.misc.intent

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle

import java.io.File

class StubIntentHelper : IntentHelper {
    /**
     * No return type is written, so Kotlin infers Nothing here, which still satisfies the
     * interface's Boolean result.
     */
    override fun isIntentSafe(intent: Intent) = throw UnsupportedOperationException()
    override fun createAppSettingsIntent(
        bundle: Bundle?
    ): Nothing = throw UnsupportedOperationException()

    /**
     * Declaring Nothing as the result fits the nullable Intent? of the interface, since Nothing is
     * a subtype of every type.
     */
    override fun createVideoIntent(url: String, bundle: Bundle?): Nothing =
        throw UnsupportedOperationException()

    override fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle?): Nothing =
        throw UnsupportedOperationException()

    override fun createImageGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Nothing = throw UnsupportedOperationException()

    /**
     * The deprecated gallery method throws just like createImageGalleryIntent, so moving callers
     * between them changes nothing here.
     */
    override fun createGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Nothing = throw UnsupportedOperationException()

    override fun createOpenFileIntent(
        file: File
    ): Nothing = throw UnsupportedOperationException()

    override fun createWebViewIntent(
        url: String,
        script: String?,
        containerInfo: ContainerInfo?,
        isJavascriptEnabled: Boolean,
        isMultipleWindowsSupported: Boolean,
        isDomStorageEnabled: Boolean,
        bundle: Bundle?
    ): Nothing = throw UnsupportedOperationException()

    override fun createTheaterTypeIntent(type: String): Nothing =
        throw UnsupportedOperationException()

    /**
     * Overrides cannot restate default arguments; calls that omit screenIds, colorStyles or the
     * other optional values still take the defaults declared in IntentHelper before reaching this
     * throw.
     */
    override fun createScreenIntent(
        type: String,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String?,
        theaterId: String?,
        title: String?,
        extras: Bundle?
    ): Nothing = throw UnsupportedOperationException()

    override fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle>): Nothing =
        throw UnsupportedOperationException()

    override fun createTwitterIntent(uri: Uri, bundle: Bundle?): Nothing =
        throw UnsupportedOperationException()
}
