/*
 * A serializable template of optional title, summary, episode-count text and image, compared by
 * value over all four fields.
 */
package com.sylavel.newscomau.app.frames

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import java.io.Serializable

class METemplatePodcastFavouriteFrame(
        val title: Text?,
        val summary: Text?,
        val totalEpisodes: Text?,
        val image: Image?
        ): Serializable {

    /**
     * Folds the four fields in declaration order with multiplier 31 and null as 0; with all four
     * null the result is 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (totalEpisodes?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    /**
     * Two templates are equal exactly when each field matches by its own equals, with null
     * matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is METemplatePodcastFavouriteFrame) return false

        if (title != other.title) return false
        if (summary != other.summary) return false
        if (totalEpisodes != other.totalEpisodes) return false
        if (image != other.image) return false

        return true
    }
}
