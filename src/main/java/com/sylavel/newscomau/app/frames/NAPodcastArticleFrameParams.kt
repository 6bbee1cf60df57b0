/*
 * Podcast variant of the article frame params that adds a play-button margin, an episode-count
 * text, media and episode params, all null by default and writable only inside the class.
 */
package com.sylavel.newscomau.app.frames

import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.sylavel.newscomau.app.frames.audio.params.MEMedia

class NAPodcastArticleFrameParams : NAArticleFrameParams() {
    var playEpisodeButton: Margin? = null
        private set

    var totalEpisodes: Text? = null
        private set

    var media: MEMedia? = null
        private set

    var episode: MEEpisodeFrameParams? = null
        private set

}
