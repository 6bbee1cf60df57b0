package app.video.media

import app.video.model.PlaybackItem
import app.video.model.VideoParamsBase

/** Turns a player's params into the item to play (written from its one implementation, app.video2.VideoRepository). */
interface VideoRepository {
    suspend fun resolve(videoParams: VideoParamsBase): PlaybackItem
}
