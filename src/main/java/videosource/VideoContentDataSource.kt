package videosource

import app.video.model.Resource
import com.sylavel.handset.ui.states.VideoItem
import kotlinx.coroutines.flow.Flow

/**
 * Where the video list pages in more videos (missing from the tree; written from its callers:
 * TcogClientFactory builds it, VideoListActivityViewModel collects it).
 */
interface VideoContentDataSource {
    fun fetchVideoList(): Flow<Resource<List<VideoItem>>>
}
