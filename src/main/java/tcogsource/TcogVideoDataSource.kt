package tcogsource

import android.content.Context
import app.recipe2.NewsStoryFilterKt.filterNewsStories
import app.video.model.Resource
import app.video.toVideoItem
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.content.service.tcog.TcogAPI
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.ui.states.VideoItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import videosource.VideoContentDataSource

/**
 * The video feed over the content API (missing from the tree; written from its callers: TcogClientFactory
 * builds it with the API and its key). Each collection fetches the route of the app config's TV carousel
 * once and emits its video stories as video cards, or the error that stopped the fetch.
 */
class TcogVideoDataSource(
    private val context: Context,
    private val tcogAPI: TcogAPI,
    private val apiKey: String
) : VideoContentDataSource {

    override fun fetchVideoList(): Flow<Resource<List<VideoItem>>> = flow {
        val result: Resource<List<VideoItem>> = try {
            val config = ConfigFetcher.getInstance(context).getConfig(AppConfig::class.java) as AppConfig?
            val route = config?.tvCarouselHomeConfig?.slug
                ?: throw IllegalStateException("No video route in the app config")
            val results = tcogAPI.getContentsByRoute(route, apiKey).results ?: emptyList()
            Resource.Success(filterNewsStories(results).map { it.toVideoItem() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(e)
        }
        emit(result)
    }
}
