/*
 * Builds AnalyticsTracker on a PlayerEventHub whose two callbacks collect page events and click
 * events into lists. The tests then check how trackClickEvent and trackPageView map their
 * arguments onto the event metadata. Each list is read with single straight after the call, so
 * exactly one event must have arrived by then.
 */
package daltalin

import analytics2.OnrRecipeClickEvent
import app.metadata.MetaDataHolder
import app.podcast.events.PlayerEventHub
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    private val pages = mutableListOf<MetaDataHolder>()
    private val clicks = mutableListOf<Any?>()
    /**
     * The page callback casts each event to MetaDataHolder, so a page event of any other type
     * throws inside the callback.
     */
    private val tracker = AnalyticsTracker(RuntimeEnvironment.getApplication(),
        PlayerEventHub(MainScope(), { pages.add(it as MetaDataHolder) }, { clicks.add(it) }))

    @Test
    fun aRecipeClickGoesOutWithItsRecipeAndSearchFields() {
        // The featureclick value becomes linkName, search.number's string 3 becomes the integer 3,
        // and interactionName comes out as other although no such key is passed.
        tracker.trackClickEvent("featureclick", "recipes", "index",
            hashMapOf("featureclick" to "save", "recipe.id" to "r-1", "recipe.name" to "Pie", "search.term" to "",
                "search.number" to "3"))

        val event = (clicks.single() as OnrRecipeClickEvent).baseMetadata
        assertEquals("featureclick", event.eventAction)
        assertEquals("save", event.linkName)
        assertEquals("other", event.interactionName)
        assertEquals("recipes", event.pageSection)
        assertEquals("r-1", event.recipeId)
        assertEquals("Pie", event.recipeName)
        assertEquals(3, event.searchResultCount)
        // Empty values go out as null.
        assertNull(event.searchTerm)
        assertTrue(event.pageName!!.contains("recipes"))
    }

    @Test
    fun aPageViewWithoutDataCarriesOnlyPageSectionAndType() {
        // With a null title and null data, pageTitle falls back to pageName, the content type
        // becomes pageSubCategory, and recipe fields stay null.
        tracker.trackPageView("recipes", "index", null, null)

        val event = pages.single().metaData
        assertEquals(event.pageName, event.pageTitle)
        assertEquals("recipes", event.pageSection)
        assertEquals("index", event.pageSubCategory)
        assertNull(event.recipeId)
    }
}
