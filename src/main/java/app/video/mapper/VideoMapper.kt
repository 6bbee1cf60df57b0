package app.video.mapper

import app.video.model.BrightcoveVideo
import app.video.model.BrightcoveVideoParams
import app.video.model.PlaybackItem
import com.brightcove.player.model.Video

/** A fetched video with the params it was asked for: the account, token, start position and pre-roll ad. */
class VideoMapper {
    fun map(params: BrightcoveVideoParams, video: Video): PlaybackItem =
        BrightcoveVideo(video, params.publisherId, params.authToken, params.playbackPosition ?: 0L, params.ad)
}
