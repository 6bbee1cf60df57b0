/*
 * Podcast trail variant of the article frame params that adds a podcast id, media, a play-button
 * margin and an episode-count text, all null by default.
 */
package com.sylavel.newscomau.app.frames

import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.sylavel.newscomau.app.frames.audio.params.MEMedia

class NAPodcastArticleTrailFrameParams : NAArticleFrameParams() {

    var podcastId: String? = null
        private set

    var media: MEMedia? = null
        private set

    var playEpisodeButton: Margin? = null
        private set

    /**
     * Unlike the fields above, this setter is public.
     */
    var totalEpisodes: Text? = null
}
