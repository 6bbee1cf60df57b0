package com.sylavel.handset.utils

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import app.analytics.AnalyticsFactory
import app.home.model.HomeState
import entitlement.HomeStateUtils
import app.podcast.events.PlayerEventFlows
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.handset.BaseApplication
import com.sylavel.thedailytelegraph.R
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.action.Action.ActionName.DOWNLOAD_EDITION_FINISHED
import com.sollario.reader_sdk.component.action.Action.ActionName.EDITION_CLOSED
import com.sollario.reader_sdk.component.action.Action.ActionName.EDITION_LOADED
import com.sollario.reader_sdk.component.action.Action.ActionName.EDITION_OPENED
import com.sollario.reader_sdk.component.action.Action.ActionName.OPEN_URI
import com.sollario.reader_sdk.component.action.Action.ActionName.PAGE_CHANGED
import com.sollario.reader_sdk.component.action.Action.ActionName.SECTION_SELECTED
import com.sollario.reader_sdk.component.action.Action.ActionParam.EDITION_GUID
import com.sollario.reader_sdk.component.action.Action.ActionParam.EDITION_NAME
import com.sollario.reader_sdk.component.action.Action.ActionParam.PAGE_GUID
import com.sollario.reader_sdk.component.action.Action.ActionParam.PAGE_NUM
import com.sollario.reader_sdk.component.action.Action.ActionParam.PUBLICATION_GUID
import com.sollario.reader_sdk.component.action.Action.ActionParam.PUBLICATION_NAME
import com.sollario.reader_sdk.component.action.Action.ActionParam.SECTION_NAME
import com.sollario.reader_sdk.component.action.Action.ActionParam.TITLE
import com.sollario.reader_sdk.component.action.Action.ActionParam.URI
import timber.log.Timber
import java.util.Locale

/**
 * Resolves the section name for navigation analytics based on publication name.
 *
 * Publications whose name contains a hyphen are reported as "liftouts and magazines";
 * all others use the configured digital edition section name.
 *
 * @receiver The name of the publication being analyzed
 * @return The appropriate section name for analytics tracking
 */
fun String.resolveSectionName(applicationContext: Context): String {
    return if (contains("-")) "liftouts and magazines" else
        applicationContext.getString(R.string.analytics_digital_edition_section2)
}

/**
 * Extracts and cleans the main section name for analytics.
 *
 * Takes a publication name that may contain dashes and returns a clean, lowercase section name.
 * If the publication name contains "-", it splits on " - " and uses the first part.
 * Otherwise, it defaults to "mainbook".
 *
 * @receiver The name of the publication being analyzed
 * @return The cleaned and formatted section name for analytics tracking
 */
fun String.getMainSectionName(): String {
    // A hyphen with no surrounding spaces, such as "Lift-out", fails to split on " - ", so the
    // whole string is lowercased, giving "lift-out".
    return if (contains("-")) {
        substringBefore(" - ").lowercase()
    } else {
        "mainbook"
    }
}

/**
 * Retrieves the user's profile ID from the application context.
 *
 * Accesses the BaseApplication component to get the current user's profile ID.
 *
 * @param context The application context to access the user's profile
 * @return The user's profile ID as a String, or null if not available
 */
fun getProfileId(context: Context): String? {
    // This assumes the application object is a BaseApplication; any other Application type throws
    // ClassCastException.
    return (context.applicationContext as BaseApplication).component.authManager.getProfile()?.id
}

/**
 * Checks if the current user has active subscription status.
 *
 * Verifies if the user is either a subscriber through the traditional subscription
 * or through Play Store subscription.
 *
 * @param context The application context to access subscription status
 * @return true if the user has active subscription through either method, false otherwise
 */
fun isSubscriber(context: Context): Boolean {
    val applicationContext = (context.applicationContext as BaseApplication)
    val subscriptionStatus = applicationContext.component.subscriptionStatus

    // The Play Store check runs only when the primary subscription status is not a subscriber.
    return if (!subscriptionStatus.isSubscriber()) {
        applicationContext.playStoreSubscription.isPlayStoreSubscribed()
    } else
        true
}

fun isEntitled(entitlementStatus: HomeState): Boolean {
    return HomeStateUtils.isEntitled(entitlementStatus)
}

/**
 * Tracks digital edition analytics based on the action triggered.
 *
 * This method handles tracking for various digital edition events including:
 * - Edition loading and opening
 * - Page changes and section selection
 * - Link opening within editions
 * - Download completion
 *
 * For each action, it builds the page name, hierarchy and content type and sends them through AnalyticsTracker.
 * State management is handled through callback functions to maintain metadata between events.
 *
 * Actions are only tracked if they represent meaningful changes
 * Prevents duplicate tracking of the same page, edition, or link within a short time period
 *
 * @param message The action containing the event type and associated parameters
 * @param previousMetadata Previous edition metadata for comparison and context
 * @param previousDownloadMetadata Previous download metadata to avoid duplicate tracking
 * @param previousLinkMetadata Previous link metadata to prevent duplicate link tracking
 * @param suppressPageTracking Skips the edition page view when the current page is not a story
 * @param updatePreviousMetadata Callback to update the current edition metadata state
 * @param updatePreDownloadedMetadata Callback to update the download metadata state
 * @param updatePreOpenedLinkMetadata Callback to update the link metadata state with tracking flag
 * @param updateEditionOpenedFlag Callback to update the edition opened flag state
 */
internal fun trackAction(
    message: Action,
    applicationContext: Context,
    previousMetadata: DigitalPublicationMetadata?,
    previousDownloadMetadata: DigitalDownloadMetadata?,
    previousLinkMetadata: DigitalLinkOpenedMetadata?,
    suppressPageTracking: Boolean,
    updatePreviousMetadata: (DigitalPublicationMetadata?) -> Unit,
    updatePreDownloadedMetadata: (DigitalDownloadMetadata) -> Unit,
    updatePreOpenedLinkMetadata: (DigitalLinkOpenedMetadata, isOpenedForTracking: Boolean) -> Unit,
    updateEditionOpenedFlag: (isOpened: Boolean) -> Unit,
    trackingContextV2: PlayerEventFlows
) {
    // Actions without parameters are ignored entirely, including EDITION_CLOSED.
    message.params?.let { params ->
        val currentMetadata = when (message.name) {
            EDITION_LOADED,
            PAGE_CHANGED,
            SECTION_SELECTED -> {
                val publicationName = params[PUBLICATION_NAME] as String?
                val sectionName = params[SECTION_NAME] as String?
                val pageTitle = params[TITLE] as String?
                val pageGuid = params[PAGE_GUID] as String?
                val editionGuid = params[EDITION_GUID] as String?
                val pageNum = params[PAGE_NUM] as Int

                // The metadata class is Java, so its arguments go in its constructor's order.
                DigitalPublicationMetadata(
                    /* publicationName = */ publicationName?.let {
                        // A name such as "Magazine - Extra" becomes "liftouts and magazines".
                        // Names without a hyphen map to the configured section string.
                        it.resolveSectionName(applicationContext)
                    },
                    /* editionName = */ null,
                    /* section = */ sectionName?.lowercase(),
                    /* article = */ publicationName?.let {
                        // For "Magazine - Extra" this gives "magazine". For a name without a
                        // hyphen it gives "mainbook", which is never blank, so the load branch's
                        // story view also runs for main-book pages; page changes check isMainBook.
                        it.getMainSectionName()
                    },
                    /* publication = */ null,
                    /* contentType = */ null,
                    /* pageName = */ pageTitle?.lowercase(),
                    /* isMainBook = */ publicationName?.contains("-") != true,
                    pageGuid,
                    editionGuid,
                    pageNum,
                )
            }
            else -> null
        }

        when (message.name) {
            EDITION_LOADED, EDITION_OPENED -> {
                // A non-blank article only arises when the publication name contains a hyphen, so
                // inserts are reported as stories. EDITION_OPENED never builds metadata, so it
                // always falls through to the edition-page branch.
                if (!currentMetadata?.article.isNullOrBlank()) {
                    // The same article is not tracked twice in a row. Any change of article,
                    // including a move from a main-book page, produces a new story view.
                    if (previousMetadata?.article != currentMetadata?.article) {
                        val pageName =
                            applicationContext.getString(R.string.analytics_page_name_prefix) +
                                "|digitaledition|story|" + currentMetadata?.article
                        val arrayOfString = listOfNotNull(
                            "digitaledition",
                            currentMetadata?.publicationName,
                            currentMetadata?.editionName,
                            currentMetadata?.section,
                        ).joinToString("/")

                        // The parameter map built here is discarded. Only the values passed to
                        // trackPageView are sent.
                        buildEditionParams(
                            currentMetadata?.publicationName,
                            currentMetadata?.editionName,
                            currentMetadata?.section,
                            "+story"
                        ).plus(mapOf("pageName" to pageName))

                        updatePreviousMetadata(currentMetadata)
                        AnalyticsTracker.trackPageView(
                            playersContext = trackingContextV2,
                            pageName = pageName,
                            hierarchy = arrayOfString,
                            contentType = "digitaleditions+story",
                            isStory = true
                        )
                    }
                } else if (!suppressPageTracking) {
                    val pageTitle =  if (currentMetadata?.isMainBook == true) "full edition" else "insert"
                    val pageName =
                        applicationContext.getString(R.string.analytics_page_name_prefix) +
                                "|digitaledition|digitaleditions|$pageTitle"
                    val arrayOfString = listOfNotNull(
                        "digitaledition",
                        currentMetadata?.publicationName,
                        currentMetadata?.editionName,
                        currentMetadata?.section,
                    ).joinToString("/")

                    buildEditionParams(
                        currentMetadata?.publicationName,
                        currentMetadata?.editionName,
                        currentMetadata?.section
                    )

                    updatePreviousMetadata(currentMetadata)
                    // The opened flag is set only when an edition page view is actually sent. A
                    // story view on load leaves it unchanged.
                    updateEditionOpenedFlag(true)

                    AnalyticsTracker.trackPageView(
                        playersContext = trackingContextV2,
                        pageName = pageName,
                        hierarchy = arrayOfString,
                        contentType = "digitaledition",
                        isStory = false
                    )
                }
            }

            PAGE_CHANGED, SECTION_SELECTED -> {
                if (!currentMetadata?.article.isNullOrBlank() && currentMetadata?.isMainBook != true) {
                    if (previousMetadata?.article != currentMetadata?.article) {
                        val pageName =
                            applicationContext.getString(R.string.analytics_page_name_prefix) +
                                "|digitaledition|story|" + currentMetadata?.article

                        val arrayOfString = listOfNotNull(
                            "digitaledition",
                            currentMetadata?.publicationName,
                            currentMetadata?.editionName,
                            currentMetadata?.section,
                        ).joinToString("/")

                        buildEditionParams(
                            currentMetadata?.publicationName,
                            currentMetadata?.editionName,
                            currentMetadata?.section,
                            "+story"
                        ).plus(mapOf("pageName" to pageName))

                        updatePreviousMetadata(currentMetadata)
                        AnalyticsTracker.trackPageView(
                            playersContext = trackingContextV2,
                            pageName = pageName,
                            hierarchy = arrayOfString,
                            contentType = "digitaleditions+story",
                            isStory = true
                        )
                    }
                } else if (previousMetadata?.pageGuid != currentMetadata?.pageGuid) {
                    val pageName =
                        applicationContext.getString(R.string.analytics_page_name_prefix) +
                                "|news|index|" + currentMetadata?.section

                    val arrayOfString = listOfNotNull(
                        "digitaledition",
                        currentMetadata?.publicationName,
                        currentMetadata?.editionName,
                        currentMetadata?.section,
                    ).joinToString("/")

                    buildEditionParams(
                        currentMetadata?.publicationName,
                        currentMetadata?.editionName,
                        currentMetadata?.section
                    )

                    updatePreviousMetadata(currentMetadata)
                    AnalyticsTracker.trackPageView(
                        playersContext = trackingContextV2,
                        pageName = pageName,
                        hierarchy = arrayOfString,
                        contentType = "digitaledition",
                        isStory = false
                    )
                }
            }

            EDITION_CLOSED -> {
                updateEditionOpenedFlag(false)
            }

            OPEN_URI -> {
                // The GUIDs come from this action, while the names in the feature name come from
                // the previously stored page metadata.
                val editionGuid = params[EDITION_GUID] as String?
                val pageGuid = params[PAGE_GUID] as String?
                val uri = params[URI] as String?

                val currentTime = System.currentTimeMillis()
                val currentLinkMetadata =
                    DigitalLinkOpenedMetadata(editionGuid, pageGuid, uri, currentTime)

                Timber.d("PS-Event: preLinkOpenedMetadata = %1\$s", previousLinkMetadata)

                // Link opens are deduplicated by time only: a second OPEN_URI within 800 ms of the
                // last tracked one is dropped even if it targets a different URI. When there is no
                // previous link, the first one always passes.
                if (previousLinkMetadata == null || currentLinkMetadata.currentMilliseconds - previousLinkMetadata.currentMilliseconds > 800L) {
                    val pageName = if (previousMetadata?.isMainBook == true)
                        "full edition"
                    else
                        "insert"

                    // String concatenation of nullable values inserts the text "null" for each
                    // missing field, for example "null|digitaledition|null|null|...". The feature
                    // name is built from the previous page's metadata, not from this action's
                    // parameters.
                    val featureName = previousMetadata?.publicationName +
                            "|digitaledition|" +
                            previousMetadata?.editionName + "|" +
                            previousMetadata?.pageNum + "|" +
                            uri?.lowercase(Locale.ROOT) +
                            "|digitalprinteditions|" +
                            pageName

                    // Here toString() turns a null article into the text "null", so this branch is
                    // the no-article case. An article whose actual text is "null" would also take
                    // it.
                    val pageTitle = if ((previousMetadata?.article).toString() == "null")
                        applicationContext.getString(R.string.analytics_page_name_prefix) + "|digitaledition|digitaleditions|" + pageName
                    else
                        applicationContext.getString(R.string.analytics_page_name_prefix) +
                                "|digitaledition|story|" + previousMetadata?.article

                    val contentType = if ((previousMetadata?.article).toString() == "null")
                        "digitaledition|digitaleditions"
                    else
                        "digitaledition|story"

                    buildEditionParams(
                        previousMetadata?.publicationName,
                        previousMetadata?.editionName,
                        previousMetadata?.section
                    ).plus(
                        listOfNotNull(
                            pageTitle.let { "pageName" to it },
                            featureName.let { "feature.name" to it },
                            previousMetadata?.article?.let { "article.name" to it }
                        )
                    )

                    // The link metadata is stored before tracking so that the 800 ms window is
                    // measured from this tracked open; dropped opens never update it.
                    updatePreOpenedLinkMetadata(currentLinkMetadata, true)
                    AnalyticsTracker.trackLinkOpened(trackingContextV2, pageTitle, featureName, contentType)
                }
            }

            DOWNLOAD_EDITION_FINISHED -> {
                val publicationGuid = params[PUBLICATION_GUID] as String?
                val editionGuid = params[EDITION_GUID] as String?
                val editionName = params[EDITION_NAME] as String?
                val publicationName = params[PUBLICATION_NAME] as String?

                val currentDownloadMetadata = DigitalDownloadMetadata(
                    publicationGuid,
                    publicationName?.let {
                        it.resolveSectionName(applicationContext)
                    },
                    editionGuid,
                    editionName,
                )

                // Downloads are deduplicated by edition GUID only. A repeat finish of the same
                // edition is not tracked again.
                if (previousDownloadMetadata == null || previousDownloadMetadata.editionGuid != currentDownloadMetadata.editionGuid) {
                    // This map is built but never used. The section text below carries the same
                    // values.
                    val arrayOfString = listOfNotNull(
                        AnalyticsManager.AnalyticsKey.SECTION.toString() to "digitaledition",
                        currentDownloadMetadata.publicationName?.let {
                            if (it.isNotBlank())
                             AnalyticsManager.AnalyticsKey.SECTION_LEVEL_2.toString() to it.lowercase()
                            else return@let null
                        }
                    ).toMap()

                    updatePreDownloadedMetadata(currentDownloadMetadata)
                    // A blank or missing publication name falls back to plain "digitaledition".
                    val section = currentDownloadMetadata.publicationName?.let {
                        if (it.isNotBlank()) "digitaledition|${it.lowercase()}" else null
                    } ?: "digitaledition"
                    // For example, with a publication name of "Liftouts And Magazines", the
                    // section becomes "digitaledition|liftouts and magazines" with the key suffix
                    // "index".
                    val name = applicationContext.getString(R.string.analytics_page_name_prefix)
                    val pageName = AnalyticsFactory.buildPageKey(name, section, "index")
                    AnalyticsTracker.trackEvent(trackingContextV2, pageName, "index", section, null, null, eventName = "downloaddpe")
                }
            }

            else -> {}
        }
    }
}

/**
 * Builds a map of analytics parameters for digital edition tracking.
 *
 * Constructs a standardized set of analytics parameters including the section hierarchy
 * and content type. Each section level is only included if the corresponding value
 * is not null or blank.
 *
 * @param publicationName The name of the publication for section level 2
 * @param editionName The name of the edition for section level 3
 * @param section The section name for section level 4
 * @param contentTypeSuffix Text appended to the "digitaleditions" content type
 * @return A map containing the formatted analytics parameters
 */
fun buildEditionParams(
    publicationName: String?,
    editionName: String?,
    section: String?,
    contentTypeSuffix: String = ""
): Map<String, String> {
    // Blank or null levels are dropped, not sent as empty values, so a present but blank
    // publication name still omits level 2.
    return listOfNotNull(
        AnalyticsManager.AnalyticsKey.SECTION.toString() to "digitaledition",
        publicationName?.let {
            if (it.isNotBlank())
                AnalyticsManager.AnalyticsKey.SECTION_LEVEL_2.toString() to it.lowercase()
            else return@let null
        },
        editionName?.let {
            if (it.isNotBlank())
                AnalyticsManager.AnalyticsKey.SECTION_LEVEL_3.toString() to it.lowercase()
            else return@let null
        },
        section?.let {
            if (it.isNotBlank())
                AnalyticsManager.AnalyticsKey.SECTION_LEVEL_4.toString() to it.lowercase()
            else return@let null
        },
        AnalyticsManager.AnalyticsKey.CONTENT_TYPE.toString() to "digitaleditions$contentTypeSuffix",
    ).toMap()
}

internal fun setStatusBarAppearance(activity: Activity, isPdfFragment: Boolean) {
    val window = activity.window
    if (isPdfFragment) {
        // Content is drawn edge to edge behind a transparent status bar, and the icons are set to
        // light for a dark PDF background.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = android.graphics.Color.TRANSPARENT
        // light texts on status bar
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            false
    } else {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Clearing FLAG_LAYOUT_NO_LIMITS is needed so that the white status bar color is drawn.
        // The flag is not cleared in the PDF branch.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        activity.window.statusBarColor =
            ContextCompat.getColor(activity, com.brightcove.player.R.color.white)
        // dark texts on status bar
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            true
    }
}
