package app.video2

import android.util.Log
import app.video.mapper.PlaylistMapper
import app.video.mapper.VideoMapper
import app.media.MediaCache
import app.video.media.MediaLoader
import app.video.model.BrightcoveVideoParams
import app.video.model.PlaybackItem
import app.video.model.VideoParamsBase

class VideoRepository(private val mediaCache: MediaCache,
                      private val mediaLoader: MediaLoader,
                      private val videoMapper: VideoMapper,
                      private val playlistMapper: PlaylistMapper) : app.video.media.VideoRepository {

    private suspend fun resolveMedia(videoParams: BrightcoveVideoParams): PlaybackItem {
        // The cache is keyed by the Brightcove video id, the second '-'-separated part of the params
        // id (the one the loader asks for); a miss loads remotely and stores the result for later calls.
        val video = mediaCache.findVideo(videoParams.id.split("-").getOrNull(1) ?: "") ?: let {
            val remoteVideo = mediaLoader.load(videoParams)
            Log.d("Repository", "cache instance: ${mediaCache.hashCode()}")
            Log.d("Repository", "cache current items: ${mediaCache}")
            // Load failures propagate before this line, so failed lookups are never cached.
            mediaCache.store(remoteVideo)
            remoteVideo
        }
        return videoMapper.map(videoParams, video)
    }

    /**
     * BrightcoveVideoParams is the one params type; any other has no media.
     */
    override suspend fun resolve(videoParams: VideoParamsBase): PlaybackItem = when (videoParams) {
        is BrightcoveVideoParams -> resolveMedia(videoParams)
        else -> throw IllegalArgumentException("No media for ${videoParams.javaClass.name}")
    }
}
