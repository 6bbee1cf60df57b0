/*
 * Maps theater type strings to this app's own activity classes, and turns app-scheme and Play
 * Store links into view intents instead of web view intents. Anything not handled here falls back
 * to IntentHelperImpl. createWebViewIntent asks createSpecialUrlIntent first, and the parent
 * builds a web view intent only when that call returns null. Both override paths use the Context
 * given at construction, to build intents and to read the string resources that define the app
 * scheme and the allowed actions.
 */
package com.news.metroreel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.news.metroreel.ui.MEDefaultArticleActivity
import com.news.metroreel.ui.MEDefaultCollectionActivity
import com.news.metroreel.ui.MEGamesActivity
import com.news.metroreel.ui.MEWebviewActivity
import com.news.metroreel.ui.comments.MECommentsCollectionActivity
import com.news.metroreel.ui.horoscopes.MEHoroscopeArticleActivity
import com.news.metroreel.ui.horoscopes.MEHoroscopesHomeActivity
import com.news.metroreel.ui.photogallery.MEPhotoGalleryCollectionActivity
import com.news.metroreel.ui.photogallery.MEPhotoGalleryHomeCollectionActivity
import com.news.metroreel.ui.photogallery.MEPhotoGalleryNoToolbarArticleActivity
import com.news.metroreel.ui.sport.MESportsLiveScoresActivity
import com.news.metroreel.ui.sport.MESportsStatisticsActivity
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.web.WebViewActivity
import com.sylavel.newscomau.app.ui.collection.SubCategoryCollectionActivityPodcast
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl

class MEIntentHelper(val context: Context, videoUriTransformer: VideoUriTransformer) :
    IntentHelperImpl(context,videoUriTransformer) {

    override val webViewActivity: Class<out WebViewActivity> = MEWebviewActivity::class.java

    /**
     * The type must match exactly. Each known value gives an explicit Intent for a single activity
     * with no extras, and any other value goes to the parent implementation.
     */
    override fun createTheaterTypeIntent(type: String): Intent {
        return when (type) {
            "sportStatisticsCollection" -> Intent(
                context,
                MESportsStatisticsActivity::class.java
            )
            "sportsLiveScoresActivity" -> {
                Intent(context, MESportsLiveScoresActivity::class.java)
            }
            "article" -> Intent(context, MEDefaultArticleActivity::class.java)
            "collection" -> Intent(
                context,
                    MEDefaultCollectionActivity::class.java
            )
            "horoscopesHomeActivity" ->{
                return Intent(context, MEHoroscopesHomeActivity::class.java)
            }
            "horoscopeArticle" ->{
                return Intent(context, MEHoroscopeArticleActivity::class.java)
            }
            // This branch matches the activity's own TYPE constant rather than a literal, so the
            // key is whatever that constant holds.
            MEGamesActivity.TYPE -> Intent(context, MEGamesActivity::class.java)

            "subCategoryCollectionTheaterPodcast" ->{
                Intent(context, SubCategoryCollectionActivityPodcast::class.java)
            }
            "comments"->{
                Intent(context, MECommentsCollectionActivity::class.java)
            }
            "photoGalleryHomeActivity"->{
                Intent(context, MEPhotoGalleryHomeCollectionActivity::class.java)
            }
            "photoGalleryActivity"->{
                Intent(context, MEPhotoGalleryCollectionActivity::class.java)
            }
            "photoGalleryNoToolbarActivity"->{
                Intent(context, MEPhotoGalleryNoToolbarArticleActivity::class.java)
            }
            else -> return super.createTheaterTypeIntent(type)
        }
    }

    /**
     * Returns a view intent for a recognised URL, or null so the caller can fall back to a web
     * view. Two cases are checked in order: an app-scheme link whose host is one of four action
     * names, then a Play Store URL.
     */
    fun createSpecialUrlIntent(url: String): Intent?{
        val metrocoAppScheme = context.getString(R.string.app_scheme)

        // The four allowed hosts come from string resources, so renaming an action there changes
        // which links open in the app.
        val listOfAppActions = arrayOf(context.getString(R.string.app_action_section),
            context.getString(R.string.app_action_article),
            context.getString(R.string.app_action_gallery),
            context.getString(R.string.app_action_podcast))

        val uri = Uri.parse(url)

        // The scheme and host comparisons are exact. A URL with no host gives a null host, which
        // is not in the array, so it falls through to the next check.
        if(uri.scheme == metrocoAppScheme && listOfAppActions.contains(uri.host)) {
            // The intent is implicit, so whichever activity is registered for this scheme and host
            // handles it.
            return Intent(Intent.ACTION_VIEW).apply { data = uri }
        }

        if (url.startsWith("https://play.google.com/store")) {
            return Intent(Intent.ACTION_VIEW).apply { data = uri }.apply { setPackage("com.android.vending") }
        }

        // Any other URL, including ordinary https links, returns null.
        return null
    }

    override fun createWebViewIntent(
        url: String,
        script: String?,
        containerInfo: ContainerInfo?,
        isJavascriptEnabled: Boolean,
        isMultipleWindowsSupported: Boolean,
        isDomStorageEnabled: Boolean,
        bundle: Bundle?
    ): Intent {
        // The script, containerInfo, flags and bundle are used only when the URL is not special; a
        // special URL's intent ignores them.
        return createSpecialUrlIntent(url)?: super.createWebViewIntent(
            url,
            script,
            containerInfo,
            isJavascriptEnabled,
            isMultipleWindowsSupported,
            isDomStorageEnabled,
            bundle
        )
    }
}
