/*
 * Extension functions that feed story details and device ad consent into the analytics library.
 * Event metadata and page type and name come from a story's fields. Page type and name are
 * resolved through AnalyticsFactory from the content type, whether the story has video or embedded
 * content, and its comments setting. Ad consent comes from the advertising ID lookup off the main
 * thread. initAnalytics starts the tracker and sends one launch event.
 */
package analytics

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsFactory
import app.tracking.types.AccessType
import app.tracking.types.AnalyticsEvent
import com.sylavel.android_analytics.AdConsent
import com.sylavel.android_analytics.AnalyticsMarker
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.android_analytics.ConsentPreferences
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.Custom
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.thedailytelegraph.R
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fills the analytics [AnalyticsEvent] with the metadata of the given story.
 */
fun AnalyticsEvent.populateStoryMetadata(story: NewsStory?): AnalyticsEvent = apply {
    // A blank byline becomes null, so an event never carries an empty author.
    articleAuthor =
        story?.byline
            ?.takeIf(String::isNotEmpty)
    publishedDate = story?.dateLive
    articleTitle = story?.title?.lowercase()
    contentSource = story?.originalSource
    articleId = story?.id
    // Only PREMIUM maps to RESTRICTED; any other status, or a null story, gives FREE.
    accessType = if (story?.paidStatus == PaidStatus.PREMIUM) AccessType.RESTRICTED else AccessType.FREE
}

/**
 * Checks whether user has opted out of Ad tracking.
 */
fun Application.initAdvertisingOptIn() {
    // The advertising ID lookup blocks, so it runs on the IO dispatcher in the process-wide
    // lifecycle scope instead of the caller's thread.
    ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
        val preferences = ConsentPreferences(
            this@initAdvertisingOptIn
        )
        val adConsent = try {
            val idInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(
                this@initAdvertisingOptIn
            )
            when (idInfo.isLimitAdTrackingEnabled) {
                true -> AdConsent.OPTOUT
                false -> AdConsent.OPTIN
            }

        } catch (e: Exception) {
            // Any exception from the lookup falls back to OPTOUT, so consent is stored on every
            // path.
            e.printStackTrace()
            AdConsent.OPTOUT
        }
        preferences.setConsent(adConsent)
    }
}

internal fun Application.initAnalytics() {
    val analytics = AnalyticsTracker.init(
        this,
        getString(R.string.analytics_brand_name),
        getString(R.string.analytics_site_name),
        object : AnalyticsMarker {}
    )
    analytics.registerEventBus()
    // The launch event is sent with no extra data: two nulls and an empty map.
    analytics.trackEventWithData(
        this,
        getString(R.string.analytics_brand_name),
        getString(R.string.analytics_site_name),
        AnalyticsMapper.AnalyticsEvent.LaunchEvent.toString(),
        null,
        null,
        HashMap()
    )
}

fun NewsStory.getPageType(): String = AnalyticsFactory.INSTANCE.resolveContentType(
    contentType.name,
    containsVideo(),
    body?.any { it.isEmbedContent() } == true,
    isCommentsAllowed
)

fun NewsStory.getPageName(context: Context): String = AnalyticsFactory.INSTANCE.buildVideoKey(
    context.getString(R.string.analytics_page_name_prefix),
    primarySection?.route,
    contentType?.name,
    containsVideo(),
    body?.any { it.isEmbedContent() } == true,
    isCommentsAllowed,
    title?.lowercase()
)

/**
 * Only Custom blocks whose model matches this name, ignoring case, count as embedded content.
 */
private fun Content.isEmbedContent(): Boolean = this is Custom && model.equals(
    "nca-et-embed",
    ignoreCase = true
)
