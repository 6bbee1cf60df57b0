/*
 * Tests the analytics payload that AnalyticsFactory builds for a page view, together with its page
 * key, comments key and content type helpers. AnalyticsDefaults is shared state: a test sets it
 * before building, and clearDefaults puts back an empty event after each test so no test sees
 * another's values. schemaOf builds a page tracker and returns its nested schema map, which at
 * reads by a path of keys.
 */
package app.analytics

import app.tracking.types.AnalyticsEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsFactoryTest {

    private val factory = AnalyticsFactory.INSTANCE

    @After
    fun clearDefaults() = AnalyticsDefaults.update(AnalyticsEvent())

    /**
     * Walks one map per key; a missing key or a null map anywhere gives null, while a node that is
     * not a map throws.
     */
    private fun Map<*, *>.at(vararg path: String): Any? =
        path.fold(this as Any?) { node, key -> (node as Map<*, *>?)?.get(key) }

    private fun schemaOf(event: AnalyticsEvent): Map<*, *> =
        factory.createPageTracker(event, RuntimeEnvironment.getApplication()).payload.schema

    @Test
    fun aPageViewCarriesTheAppDefaultsMergedIntoTheEvent() {
        // What the tracker's initialize stores at start.
        AnalyticsDefaults.update(AnalyticsEvent(brand = "dt", appVersion = "9.1", isLoggedIn = true,
            isSubscriber = true, thinkId = "t-1"))

        // The event's own brand and app version lose to the defaults' "dt" and "9.1".
        val schema = schemaOf(AnalyticsEvent(brand = "from-event", appVersion = "0.0", pageName = "home",
            pageCategory = "News", eventName = "pageview", searchTerm = "  Rugby League "))

        assertEquals("dt", schema.at("_newscorpau", "customInfo", "brand"))
        assertEquals("9.1", schema.at("device", "_extension", "appVersion"))
        // The logged-in and subscriber flags become the words "logged in" and "subscriber".
        assertEquals("logged in", schema.at("userAccount", "loginStatus"))
        assertEquals("subscriber", schema.at("userAccount", "_newscorpau", "type"))
        assertEquals("t-1", schema.at("userAccount", "_newscorpau", "pcsid"))
        assertEquals("pageview", schema.at("_newscorpau", "eventDetails", "eventName"))
        assertEquals("home", schema.at("web", "webPageDetails", "name"))
        // The category "News" is lower-cased, and the search term is trimmed and lower-cased to
        // "rugby league".
        assertEquals("news", schema.at("web", "webPageDetails", "_extension", "pageClassification", "category"))
        assertEquals("rugby league", schema.at("siteKnowledge", "supportSiteSearch", "term"))
    }

    @Test
    fun blankOrMissingPartsAreLeftOut() {
        // A blank thinkId leaves out the pcsid key, and with no subscriber flag the account type
        // is "anonymous".
        AnalyticsDefaults.update(AnalyticsEvent(thinkId = ""))

        val schema = schemaOf(AnalyticsEvent(pageName = "home", linkUrl = "https://example.org/a"))

        assertEquals("anonymous", schema.at("userAccount", "_newscorpau", "type"))
        assertFalse((schema.at("userAccount", "_newscorpau") as Map<*, *>).containsKey("pcsid"))
        // A link url without a link name reports no interaction.
        assertNull(schema.at("web", "webInteraction"))
        // A null saved count leaves the save block out.
        assertNull(schema.at("_newscorpau", "saveInfo"))
    }

    @Test
    fun pageKeysJoinTheFirstRouteSegmentInLowerCase() {
        // "News/World" gives only "news"; a null route leaves an empty part between the pipes, and
        // a trailing "top" adds a last part.
        assertEquals("smh|news|story", factory.buildPageKey("SMH", "News/World", "Story", null))
        assertEquals("smh||story|top", factory.buildPageKey("SMH", null, "Story", "top"))
        // "Sport|NRL" keeps only "sport", with "comments" always last.
        assertEquals("dt|sport|comments", factory.buildCommentsKey("DT", "Sport|NRL", ""))
        // The type name matches in any case; with the second flag false only video is added, with
        // all three true comments and edtool are added too, while a gallery ignores the flags.
        assertEquals("video+story", factory.resolveContentType("NEWS_STORY", true, false, true))
        assertEquals("video+comments+edtool+story", factory.resolveContentType("news_story", true, true, true))
        assertEquals("gallery", factory.resolveContentType("Gallery", true, true, true))
    }
}
