/*
 * Holds the data for one podcast episode row: ids, styled texts, a background color string, the
 * playable media and optional detail texts, all nullable.
 */
package com.sylavel.newscomau.app.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newscomau.app.frames.audio.params.MEMedia

data class MEEpisodeFrameParams(
    val articleId: String?,
    val episodeId: String?,
    val title: Text?,
    val episodeDesc: Text?,
    val duration: Text?,
    val backgroundShapeColor: String?,
    val media: MEMedia?,
    val publishDate: Text?,
    val episodeDetails: EpisodeDescriptionParams?
) : FrameParams()
