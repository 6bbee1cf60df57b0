/*
 * Builds the Intents the app uses to open its video players, image galleries, web view, theater
 * screens, a file viewer, system app settings and Twitter. Each target activity class is an open
 * property, so a subclass can redirect a launch without rewriting the builder. Several builders
 * first copy a caller's Bundle into the intent and then write fixed keys. Builders that return a
 * nullable Intent check it with isIntentSafe and return null when no activity can handle it.
 * createScreenIntent writes the same TheaterActivity keys that
 * TheaterFragmentActivity.startActivity reads back.
 */
package com.sylavel.newskit.ui.misc.intent

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.web.WebViewActivity
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity
import com.sylavel.newskit.ui.video.HuluPlayerActivity
import com.sylavel.newskit.ui.video.VideoPlayerActivity
import java.io.File
import java.util.Locale

/**
 * Intent builder.
 *
 * This class aims is to build simple intents for launching specific activities and such.
 */
open class IntentHelperImpl constructor(

        protected val ctx: Context,

        @Suppress("ProtectedInFinal")
        protected val videoUriTransformer: VideoUriTransformer
) : IntentHelper {

    companion object {
        const val TWITTER_PACKAGE = "com.twitter.android"
    }

    /**
     * Open so subclasses can return a different player class; createVideoIntent targets whatever
     * this yields.
     */
    open val videoPlayerActivity: Class<out VideoPlayerActivity> = VideoPlayerActivity::class.java

    open val huluPlayerActivity: Class<out HuluPlayerActivity> = HuluPlayerActivity::class.java

    open val imageGalleryActivity: Class<out FullscreenImageGalleryActivity> = FullscreenImageGalleryActivity::class.java

    open val galleryActivity: Class<out FullscreenGalleryActivity> = FullscreenGalleryActivity::class.java

    open val webViewActivity: Class<out WebViewActivity> = com.news.screens.ui.web.WebViewActivity::class.java

    /**
     * Returns null when no activity resolves the app-details settings action; the data URI names
     * this app's own package.
     */
    override fun createAppSettingsIntent(bundle: Bundle?) = Intent().let {
        it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        it.data = Uri.fromParts("package", ctx.packageName, null)
        if (bundle != null) {
            it.putExtras(bundle)
        }
        it.takeIf { intent -> isIntentSafe(intent) }
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the ones
     * an implicit startActivity can reach.
     */
    override fun isIntentSafe(intent: Intent) = ctx.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()

    override fun createVideoIntent(url: String, bundle: Bundle?): Intent {
        // The transformed value is put in the extras as a Parcelable under "video_uri".
        val transformedUri = videoUriTransformer.transform(url)

        return Intent(ctx, videoPlayerActivity).apply {
            // A supplied bundle is written into directly, so the caller's Bundle also gains the
            // "video_uri" entry.
            val args = bundle ?: Bundle()
            args.putParcelable("video_uri", transformedUri)
            putExtras(args)
        }
    }

    override fun createHuluPlayerIntent(huluUrl : String, bundle: Bundle?): Intent {

        return Intent(ctx, huluPlayerActivity).apply {
            if (bundle != null) {
                putExtras(bundle)
            }
            // Written after the caller's extras, so it replaces any "hulu_url" the bundle already
            // had.
            putExtra("hulu_url", huluUrl)
        }
    }

    override fun createImageGalleryIntent(imageData : List<ImageData>, colorStyles : Map<String,ColorStyle>, index : Int, containerInfo : ContainerInfo?, bundle: Bundle?): Intent {

        return Intent(ctx, imageGalleryActivity).apply {
            val args = bundle ?: Bundle()
            // Copies into ArrayList and HashMap because putSerializable needs Serializable types
            // and plain List or Map interfaces are not.
            args.putSerializable("imageData", ArrayList(imageData))
            args.putSerializable("colorStyle", HashMap(colorStyles))
            args.putInt("currentIndex", index)
            args.putSerializable("containerInfo", containerInfo)
            putExtras(args)
        }
    }

    override fun createGalleryIntent(imageData : List<ImageData>, colorStyles : Map<String,ColorStyle>, index : Int, containerInfo : ContainerInfo?, bundle: Bundle?): Intent {

        return Intent(ctx, galleryActivity).apply {
            val args = bundle ?: Bundle()
            // Same keys and layout as createImageGalleryIntent; only the target activity class
            // differs.
            args.putSerializable("imageData", ArrayList(imageData))
            args.putSerializable("colorStyle", HashMap(colorStyles))
            args.putInt("currentIndex", index)
            args.putSerializable("containerInfo", containerInfo)
            putExtras(args)
        }
    }

    override fun createOpenFileIntent(file: File): Intent? {
        // The authority is the package name plus ".fileprovider" and must match a provider
        // declared by the app; FileProvider throws IllegalArgumentException for files outside its
        // configured paths.
        val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)

        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, getMimeType(uri))
            // The grant lets the receiving viewer read the content URI, and NO_HISTORY keeps the
            // viewer off the back stack once the user leaves it.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        }.takeIf { isIntentSafe(it) }
    }

    protected open fun getMimeType(uri: Uri): String? {
        // Content URIs get their type from the resolver; other URIs are typed by extension, for
        // example "report.PDF" gives "pdf" and then "application/pdf", and a URL with no extension
        // yields null.
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            ctx.contentResolver.getType(uri)
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault()))
        }
    }

    override fun createWebViewIntent(url: String, script: String?, containerInfo: ContainerInfo?,  isJavascriptEnabled: Boolean, isMultipleWindowsSupported: Boolean, isDomStorageEnabled: Boolean, bundle: Bundle?): Intent {

        return Intent(ctx, webViewActivity).apply {
            if (bundle != null) {
                putExtras(bundle)
            }

            // These fixed keys are written after the caller's bundle, so they win over any entries
            // with the same names.
            putExtra("Web Url", url)
            putExtra("Script", script)
            putExtra("Container info", containerInfo)
            putExtra("js enabled", isJavascriptEnabled)
            putExtra("multi window support", isMultipleWindowsSupported)
            putExtra("dom storage enabled", isDomStorageEnabled)
        }
    }

    override fun createTheaterTypeIntent(type : String) : Intent
    {
        // Only "article" and "collection" are mapped; any other type string throws
        // UnsupportedOperationException.
        return when (type) {

            "article" -> Intent(ctx, ArticleTheaterActivity::class.java)
            "collection" -> Intent(ctx, CollectionTheaterActivity::class.java)
            else -> throw UnsupportedOperationException("Unsupported theater type `$type`")
        }
    }

    override fun createScreenIntent(type : String, screenIds : List<String>, colorStyles : Map<String, ColorStyle>, screenId: String?,  theaterId: String?, title: String?, bundle: Bundle?): Intent
    {
        // Can throw through createTheaterTypeIntent before any extras are written.
        val intent = createTheaterTypeIntent(type)
        return intent.apply {
            val args = bundle ?: Bundle()
            args.putString(TheaterActivity.TITLE, title)
            args.putString(TheaterActivity.TARGET_SCREEN_ID, screenId)
            args.putString(TheaterActivity.THEATER_ID, theaterId)
            // Copied into an ArrayList because putStringArrayList requires one;
            // TheaterFragmentActivity reads it back with getStringArrayList.
            args.putStringArrayList(TheaterActivity.SCREEN_IDS, ArrayList<String>(screenIds))
            args.putSerializable(TheaterActivity.COLOR_STYLES, HashMap<String, ColorStyle>(colorStyles))
            putExtras(args)
        }
    }

    override fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle>): Intent {
        // Every call throws, so deep links cannot be built through this class.
        throw UnsupportedOperationException()
    }

    override fun createTwitterIntent(uri: Uri, bundle: Bundle?): Intent {
        // First aims the view intent at the Twitter app only.
        val twitterIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            if (bundle != null) {
                putExtras(bundle)
            }
            setPackage(TWITTER_PACKAGE)
        }
        val safe = isIntentSafe(twitterIntent)
        // When the Twitter app cannot handle the URI, clearing the package makes the intent
        // implicit, so any app that handles the URI, such as a browser, can open it; setPackage
        // returns the same Intent.
        return if (safe) twitterIntent else twitterIntent.setPackage(null)
    }
}
