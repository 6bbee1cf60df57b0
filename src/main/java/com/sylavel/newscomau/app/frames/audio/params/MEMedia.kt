/*
 * Extends Media with podcast display texts, last played position and download state, and adds a
 * copy constructor that carries these extras along with whatever super(from) copies.
 */
package com.sylavel.newscomau.app.frames.audio.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.Media

// Media with extra podcast/episode details, the last played position
// and the episode's local file download status (@TausMediaFileStatus).
class MEMedia : Media {

    var podcastTitle: Text? = null

    var lastPlayedPosition: Long = -9223372036854775807

    @TausMediaFileStatus
    var mediaFileStatus: Int = TausMediaFileStatus.NOT_DOWNLOADED

    var episodeTitle: Text? = null

    var episodeType: String? = null

    var podcastCategory: String? = null

    var localStorageFile : Pair<String,String>? = null

    constructor() : super()

    /**
     * Assigns references, so the copy shares the same Text and Pair objects as its source; any new
     * field needs its own line here or copies lose it.
     */
    constructor(from: MEMedia) : super(from) {
        podcastTitle = from.podcastTitle
        episodeTitle = from.episodeTitle
        episodeType = from.episodeType
        podcastCategory = from.podcastCategory
        lastPlayedPosition = from.lastPlayedPosition
        mediaFileStatus = from.mediaFileStatus
        localStorageFile = from.localStorageFile
    }
}
