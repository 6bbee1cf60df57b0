/*
 * Follows and then unfollows a facet through C3poPreferenceRepository. The result is checked both
 * in the source that PreferenceSourceHolder publishes and in a second repository built with the
 * same host, application and name.
 */
package app.preference

import android.app.Application
import com.news.c3po.api.model.C3poHost
import com.news.c3po.FacetType
import com.news.c3po.UserFacetInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Following on the device (a reader without remote access): the follow reaches the screens through PreferenceSourceHolder. */
@RunWith(RobolectricTestRunner::class)
class C3poPreferenceRepositoryTest {

    /**
     * Casts the holder's current value to UserPreferenceSource and maps its facets to ids; a
     * different kind of source fails the cast.
     */
    private fun followedIds(): List<String> =
        ((PreferenceSourceHolder.getPreferenceSourceFlow().value as UserPreferenceSource).preference.facets).map { it.facetId }

    @Test
    fun followAndUnfollowLocallyArePublished() {
        val app = RuntimeEnvironment.getApplication() as Application
        val repository = C3poPreferenceRepository(C3poHost("http://localhost/"), app, "example")
        val sport = UserFacetInput("sport", FacetType.route, "Sport", "example", 1)

        repository.followFacet(sport)
        assertEquals(listOf("sport"), followedIds())
        // A new repository over the same arguments sees the follow, so the follow is stored and
        // not only held by the first instance.
        assertEquals(listOf("sport"), C3poPreferenceRepository(C3poHost("http://localhost/"), app, "example").getPreference().facets.map { it.facetId })

        repository.unfollowFacet(sport)
        assertTrue(followedIds().isEmpty())
    }
}
