package com.sylavel.newscomau.app.utils

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.sylavel.newscomau.app.PodcastDatabase
import com.sylavel.newscomau.app.frames.MEFavouriteListFrameParams
import com.sylavel.newscomau.app.frames.METemplatePodcastFavouriteFrame
import com.sylavel.newscomau.app.frames.NAPodcastArticleTrailFrameParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Favourite podcasts as the trail's favourite button and the favourites list keep them: a podcast saved through
 * PodcastFavouriteHelper and FavouriteDao (PodcastDatabase on the Room stand-in) comes back as a trail frame in the
 * list's template style, saving it again keeps one row, and removing it empties the list. The list frame's template
 * is kept in the podcast preferences for the trail's button.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastFavouriteHelperTest {

    private fun text(value: String) = Text().apply { text = value; maxNumberOfLines = 2 }

    @Test
    fun aSavedPodcastIsListedInTheTemplateStyleUntilRemoved() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val listFrame = MEFavouriteListFrameParams(
            METemplatePodcastFavouriteFrame(text("-"), text("-"), text("-"), Image().apply { url = "-"; width = 80 }), null)
        val prefs = PodcastSharePreferenceManager(context)
        prefs.setFavouriteListFrame(listFrame)
        val trail = NAPodcastArticleTrailFrameParams().apply {
            articleId = "podcast-7"
            title = text("The Morning Brief")
            summary = text("News in ten minutes")
            totalEpisodes = text("42 episodes")
            image = Image().apply { url = "http://localhost/brief.jpg" }
        }
        val dao = PodcastDatabase(context).favouriteDao()

        val favourite = PodcastFavouriteHelper.articleTrailFrameToFavourite("podcast-7", trail)
        dao.insertFavourite(favourite)
        dao.insertFavourite(favourite)
        assertTrue(dao.isFavouriteExist("podcast-7"))
        assertFalse(dao.isFavouriteExist("podcast-8"))

        val listed = PodcastFavouriteHelper.getCurrentFavouriteFrameList(context, prefs.getFavouriteListFrame()!!)
        assertEquals(1, listed.size)
        with(listed[0]) {
            assertEquals("podcast-7", articleId)
            assertEquals("The Morning Brief", title!!.text)
            assertEquals(2, title!!.maxNumberOfLines)
            assertEquals("News in ten minutes", summary!!.text)
            assertEquals("42 episodes", totalEpisodes!!.text)
            assertEquals("http://localhost/brief.jpg", image!!.url)
            assertEquals(80, image!!.width)
            assertEquals("podcastChannel", type)
        }

        dao.deleteFavourite("podcast-7")
        assertFalse(dao.isFavouriteExist("podcast-7"))
        assertEquals(emptyList<NAPodcastArticleTrailFrameParams>(), PodcastFavouriteHelper.getCurrentFavouriteFrameList(context, listFrame))
    }
}
