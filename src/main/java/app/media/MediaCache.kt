package app.media

import com.brightcove.player.model.Video

/**
 * Videos already fetched from the catalogue, by id (written from its one implementation,
 * app.video2.VideoCache; the repository names it app.video.media.MediaCache).
 */
interface MediaCache {
    fun store(video: Video)

    fun findVideo(videoId: String): Video?

    fun clear()
}
