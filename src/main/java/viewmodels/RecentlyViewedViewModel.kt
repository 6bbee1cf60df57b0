package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.content.ContentService
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.utils.ArticleBookmarks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A story the reader has opened, as the recently viewed list shows it. */
data class RecentlyViewedEntry(
    val articleId: String,
    val title: String?,
    val imageUrl: String?,
    val sectionName: String?,
    val author: String?,
    val publishedDate: String?,
    val link: String?,
    val viewedAt: Long?,
)

/**
 * The stories the reader opened (missing from the tree; written from MenuActivity and RecentlyViewedActivity): the
 * read-article ids the article screens keep, newest first, each loaded from the content API; ids that fail to load
 * are left out. No viewing time is kept with the ids, so [RecentlyViewedEntry.viewedAt] stays null.
 */
class RecentlyViewedViewModel(application: Application) : AndroidViewModel(application) {

    private val entries = MutableStateFlow<List<RecentlyViewedEntry>>(emptyList())
    val recentlyViewedEntries: StateFlow<List<RecentlyViewedEntry>> = entries

    init {
        val ids = ArticleBookmarks.companion.readArticleIds.filterIsInstance<String>().distinct().reversed()
        val loaded = arrayOfNulls<RecentlyViewedEntry>(ids.size)
        ids.forEachIndexed { index, id ->
            ContentService.loadContent(application, id, false, null, object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    val story = response.body() as? NewsStory ?: return
                    loaded[index] = RecentlyViewedEntry(
                        id, story.title, (story.primaryImage ?: story.substituteImage)?.link,
                        story.primarySection?.caption, story.byline, story.dateLive, story.link, null
                    )
                    // Kept in the order the stories were read, whatever order the answers arrive in
                    entries.value = loaded.filterNotNull()
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {}
            })
        }
    }
}
