/*
 * Customises the shared bookmark manager for saved articles. Stored metadata uses
 * MEStoredArticleMetadata, and each save or removal is broadcast as a SavedArticleEvent on the
 * event bus. Each bookmarked frame is rebuilt as MEBookmarkedArticleFrameParams. It gains a
 * swipe-behind delete menu, an optional video duration, the theater id, a comments flag, and
 * restyled title and date. An empty collection receives one empty-content frame. The date line
 * prefers a relative time built from the updated or created timestamp and falls back to the base
 * class string.
 */
package com.news.metroreel.ui.savedarticles

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.news.metroreel.frame.model.menu.Menu
import com.news.metroreel.util.DateFormat
import com.news.screens.events.EventBus
import com.news.screens.events.SavedArticleEvent
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextAlignment
import com.news.screens.models.styles.TextStyle
import com.news.screens.user.UserManager
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager

class MEBookmarkManager(val applicationContext: Context,
                        gson: Gson,
                        userManager: UserManager,
                        val appConfig: NKAppConfig,
                        val eventBus: EventBus) : BookmarkManager(MEStoredArticleMetadata::class.java, gson, userManager, appConfig, eventBus) {

    /**
     * MEBookmarkScreenView listens for this event and reloads its frames when it arrives.
     */
    override fun sendLocalDataEvent(dataId: String, isSaved: Boolean) {
        eventBus.send(SavedArticleEvent(dataId, isSaved))
    }

    override fun getLocalDataCollectionScreen(): CollectionScreen<*> {
        val localDataCollectionScreen = super.getLocalDataCollectionScreen()
        // The placeholder is added only when there are no bookmarks, so the screen shows one
        // empty-content frame rather than a blank list.
        if (localDataCollectionScreen.frames.isEmpty()) {
            (localDataCollectionScreen.frames as MutableList<FrameParams>).add(getEmptyCollectionFrame())
        }
        return localDataCollectionScreen
    }

    override fun createBookmarkedFrameFromMetadata(metadata: StoredArticleMetadata): FrameParams {
        // The base frame is passed to the subclass constructor so the extra menu, duration,
        // theater and comments fields can be set on top of it.
        val frameParams = super.createBookmarkedFrameFromMetadata(metadata) as BookmarkedArticleFrameParams
        val frameParams2 = MEBookmarkedArticleFrameParams(frameParams)
        // Swipe-behind menu holding the delete option
        val menu = Menu(Menu.Companion.MenuType.BEHIND,
                Menu.Companion.MenuDirection.END,
                "#E5E6E7",
                listOf(Menu.Option().apply {
                    type = "delete"
                    iconColor = "#FFFFFF"
                    iconColorBackground = "#e6121d"
                    defaultStateText = Text().apply {
                        text = "Remove\nArticle"
                        textAlignment = TextAlignment.Center
                    }
                    margin = Margin().apply {
                        left = 25
                        right = 25
                    }
                }))
        frameParams2.menu = listOf(menu)

        // Relies on metadata being the MEStoredArticleMetadata class handed to the superclass
        // constructor.
        val meMetadata = (metadata as MEStoredArticleMetadata)
        val videoDuration = meMetadata.videoDuration
        // The duration label is created only for metadata that carries a duration, so other frames
        // keep a null videoDuration.
        if (videoDuration != null) {
            frameParams2.videoDuration = Text().apply {
                text = videoDuration
                textStyle = getTextStyle()
                textInset = getTextInsets()
            }
        }

        // These assignments run only for non-null values, so missing data leaves the constructor
        // defaults in place (theaterId null, hasComments false).
        metadata.theater?.let { frameParams2.theaterId = it }
        meMetadata.hasComments?.let { frameParams2.hasComments = it }

        // The title is changed only when it already has a text style: it is capped at three lines
        // with 10 right padding.
        frameParams2.title?.takeIf { it.textStyle != null }?.apply {
            maxNumberOfLines = 3
            textInset = Padding().apply {
                right = 10
            }
        }
        frameParams2.date?.apply {
            textInset = getTextInsets()
            textStyle = getTextStyle()
        }

        return frameParams2
    }

    override fun extractDateAuthorString(metadata: StoredArticleMetadata): String {
        // updatedAt wins when present; createdAt is used only when updatedAt is null.
        val rawDate: String? = metadata.updatedAt ?: metadata.createdAt
        var date: String = rawDate?.let { DateFormat.toRelativeTime(applicationContext, rawDate, appConfig.dateFormat) } ?: ""

        // An empty result occurs when both timestamps are null or the relative-time conversion
        // yields nothing. In that case the base implementation supplies the string.
        if (TextUtils.isEmpty(date)) {
            date = super.extractDateAuthorString(metadata)
        }

        return date
    }

    /**
     * A new style object is built per call, so frames never share one mutable instance; all frames
     * get 12-size black text.
     */
    private fun getTextStyle(): TextStyle {
        return TextStyle().apply {
            fontSize = 12
            textColor = "#000000"
        }
    }

    /**
     * Shared by the duration label and the date: 3 on the left and 20 on the right, with no
     * vertical inset.
     */
    private fun getTextInsets(): Padding {
        return Padding().apply {
            left = 3
            top = 0
            right = 20
            bottom = 0
        }
    }

    private fun getEmptyCollectionFrame(): FrameParams {
        return MEEmptyContentFrameParams(0)
    }
}
