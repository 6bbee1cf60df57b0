/*
 * Extends Media with nullable podcast and episode titles as styled Text, plus episode type and
 * category strings.
 */
package com.sylavel.newscomau.app.frames

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.Media

data class NAMedia(val podcastTitle: Text?,
                   val episodeTitle: Text?,
                   val episodeType: String?,
                   val podcastCategory: String?) : Media() {
}
