/*
 * Builds an Android ACTION_SEND share intent for an article and launches it. A Builder collects
 * the text, title, subject, thumbnail URL and chooser flag, and create() passes itself to the
 * protected constructor. The init block then fills the Injected holder from the application's
 * component. startShare hands prepareIntent a listener. When a thumbnail URL is set, prepareIntent
 * loads the bitmap, saves it on the background dispatcher and attaches the saved URI before
 * calling that listener. The listener optionally wraps the intent in a chooser, starts it and
 * posts a ShareEvent.
 */
package com.sylavel.newskit.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ShareEvent
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.bitmaps.BitmapSaver
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.di.HasNewsKitComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class ArticleShareContent protected constructor(builder: Builder) {

    /**
     * The getters below read this holder's lateinit fields, which are set only in init; reading
     * any of them before injection throws UninitializedPropertyAccessException.
     */
    private val injected = Injected()

    /**
     * prepareIntent resumes on this dispatcher, so the listener and startActivity run there;
     * subclasses can substitute both dispatchers.
     */
    protected open val mainDispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main

    protected open val backgroundDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val imageLoader: ImageLoader
        get() = injected.imageLoader

    protected val bitmapSaver: BitmapSaver
        get() = injected.bitmapSaver

    protected val versionChecker: VersionChecker
        get() = injected.versionChecker

    protected val text: String? = builder.text

    protected val title: String? = builder.title

    protected val context: Context = builder.context

    protected val thumbnailUrl: String? = builder.thumbnailUrl

    protected val subject: String? = builder.subject

    protected val containerInfo = builder.containerInfo

    protected val withChooser = builder.withChooser

    /**
     * Used as the intent's MIME type even when a thumbnail URI is attached.
     */
    open val intentType: String = INTENT_TYPE

    /**
     * Each branch of prepareIntent calls this once, passing the same Intent it built.
     */
    interface PrepareIntentListener {
        fun onIntentPrepared(intent: Intent)
    }

    init {
        context.applicationContext.also {
            // Throws ClassCastException if the application class does not implement
            // HasNewsKitComponent.
            val hasNewsKitComponent = it as HasNewsKitComponent
            hasNewsKitComponent.newsKitComponent.inject(injected)
        }
    }

    open fun startShare() {
        prepareIntent(object : PrepareIntentListener {
            override fun onIntentPrepared(intent: Intent) {
                // Create the chooser, if needed
                val finalShareIntent = if (withChooser) {
                    // The chooser is a separate intent, so it needs its own FLAG_ACTIVITY_NEW_TASK
                    // to be started from a non-Activity context.
                    Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    intent
                }

                context.startActivity(finalShareIntent)
                // Sent only after startActivity returns; if no activity can handle the intent,
                // startActivity throws and no event is posted.
                eventBus.send(ShareEvent(containerInfo))
            }
        })
    }

    @Deprecated("this method is a no-op")
    fun clear() {
        // no-op
    }

    /**
     * Prepares the share Intent asynchronously, since the thumbnail (if any) has to be loaded
     * and saved before it can be attached.
     *
     * @param listener A listener to be notified when the intent is prepared.
     */
    protected open fun prepareIntent(listener: PrepareIntentListener) {
        // NEW_TASK lets the no-chooser path start from any Context, and the grant flags cover URIs
        // later placed in data or clipData.
        val intent = Intent()
        intent.apply {
            action = Intent.ACTION_SEND
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            type = intentType
        }

        // With no thumbnail URL, the text-only intent goes to the listener straight away.
        thumbnailUrl?.also { thumbnailUrl ->

            imageLoader.loadBitmapAsync(context, thumbnailUrl, object : ImageLoader.BitmapCallback {

                override fun onSuccess(bitmap: Bitmap) {

                    // A new scope is created for each loaded bitmap and is not cancelled anywhere
                    // in this class.
                    CoroutineScope(mainDispatcher).launch {

                        // Saving runs on the background dispatcher into IMAGES_DIR; a null URI
                        // leaves the intent text-only, yet the listener is still called.
                        val uri: Uri? = withContext(backgroundDispatcher) {
                            bitmapSaver.save(context, bitmap, IMAGES_DIR)
                        }

                        uri?.also { thumbnailUri ->

                            // On Q and newer, the thumbnail is shared through the intent's data and clip data
                            if (versionChecker.isQOrNewer()) {

                                // Grant access to the thumbnail to every app that can handle the intent
                                val resInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

                                // Every package that resolves the intent gets read and write
                                // access to the saved thumbnail URI.
                                resInfoList.forEach { resInfo ->
                                    context.grantUriPermission(resInfo.activityInfo.packageName,
                                        thumbnailUri,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }

                                // Setting both data and clipData lets the intent's grant flags
                                // reach the URI.
                                intent.data = thumbnailUri
                                val clipData: ClipData = ClipData.newUri(context.contentResolver, "thumbnail", thumbnailUri)
                                intent.clipData = clipData

                            } else {
                                // Before Q, the image travels only as EXTRA_STREAM, and no
                                // explicit grants are made.
                                intent.putExtra(Intent.EXTRA_STREAM, thumbnailUri)
                            }
                        }

                        listener.onIntentPrepared(intent)
                    }
                }

                // A failed load still delivers the text-only intent, so the share goes ahead
                // without an image.
                override fun onError() {
                    Timber.e("Article share: Thumbnail failed to load for $thumbnailUrl")
                    listener.onIntentPrepared(intent)
                }
            })

        } ?: run {
            listener.onIntentPrepared(intent)
        }
    }

    /**
     * withChooser defaults to true, and the other fields stay null unless set. Each setter returns
     * the same Builder for chaining.
     */
    class Builder(val context: Context, val containerInfo: ContainerInfo) {

        var title: String? = null
            private set
        var text: String? = null
            private set
        var subject: String? = null
            private set
        var thumbnailUrl: String? = null
            private set
        var withChooser: Boolean = true
            private set

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setText(text: String?): Builder {
            this.text = text
            return this
        }

        fun setSubject(subject: String?): Builder {
            this.subject = subject
            return this
        }

        fun setThumbnailUrl(thumbnailUrl: String?): Builder {
            this.thumbnailUrl = thumbnailUrl
            return this
        }

        fun setWithChooser(withChooser: Boolean): Builder {
            this.withChooser = withChooser
            return this
        }

        fun create(): ArticleShareContent {
            return ArticleShareContent(this)
        }
    }

    class Injected {
        @Inject
        lateinit var eventBus: EventBus
        @Inject
        lateinit var imageLoader: ImageLoader
        @Inject
        lateinit var bitmapSaver: BitmapSaver
        @Inject
        lateinit var versionChecker: VersionChecker
    }

    /**
     * INTENT_TYPE is the default for intentType, and IMAGES_DIR is the folder name passed to
     * bitmapSaver.save.
     */
    companion object {
        const val INTENT_TYPE = "text/plain"
        // Directory the shared thumbnail is saved into
        const val IMAGES_DIR = "images"
    }
}
