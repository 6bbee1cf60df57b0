package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.content.ContentService
import com.sylavel.api.content.model.NewsStory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The article reader's story, loaded by its id from the content service, and whether the reader's
 * bars show (hidden while the story is scrolled down, shown again on the way back up).
 */
class ArticleViewModel(application: Application) : AndroidViewModel(application) {

    sealed class StoryState {
        object Loading : StoryState()
        data class Loaded(val story: NewsStory) : StoryState()
        object Failed : StoryState()
    }

    private val _visibility = MutableStateFlow(true)
    val visibility: StateFlow<Boolean> = _visibility

    private val _story = MutableStateFlow<StoryState>(StoryState.Loading)
    val story: StateFlow<StoryState> = _story

    private var loadedId: String? = null

    /** Loads the story once per id; a failed load is tried again on the next call. */
    fun loadStory(id: String) {
        if (id == loadedId && _story.value !is StoryState.Failed) return
        loadedId = id
        _story.value = StoryState.Loading
        ContentService.loadContentWithoutSection(getApplication(), id, false, object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val story = response.body() as? NewsStory
                _story.value = if (story != null) StoryState.Loaded(story) else StoryState.Failed
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                _story.value = StoryState.Failed
            }
        })
    }

    fun onScrolled(scrollingDown: Boolean) {
        _visibility.value = !scrollingDown
    }
}
