/*
 * Holds the two optional templates a favourite-list frame uses, with value equality over them plus
 * the FrameParams base fields.
 */
package com.sylavel.newscomau.app.frames

import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.data.api.model.DividerFrameParams
import java.io.Serializable

class MEFavouriteListFrameParams(
        val templatePodcastFavouriteFrame: METemplatePodcastFavouriteFrame?,
        val templateDividerFrame: DividerFrameParams?
       ) : FrameParams(), Serializable {

    /**
     * Starts from the base hash and folds in each template with multiplier 31, treating null as 0,
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (templatePodcastFavouriteFrame?.hashCode() ?: 0)
        result = 31 * result + (templateDividerFrame?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MEFavouriteListFrameParams) return false
        // Base equality is checked first, so params that differ only in inherited fields compare
        // unequal.
        if (!super.equals(other)) return false

        if (templateDividerFrame != other.templateDividerFrame) return false
        if (templatePodcastFavouriteFrame != other.templatePodcastFavouriteFrame) return false

        return true
    }
}
