package app.video.media

import app.video.model.BrightcoveVideoParams
import com.brightcove.player.model.Video

/** Fetches the video the params name (written from its one implementation, app.video2.BrightcoveVideoLoader). */
interface MediaLoader {
    suspend fun load(params: BrightcoveVideoParams): Video
}
