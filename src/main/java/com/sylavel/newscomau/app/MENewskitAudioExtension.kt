/*
 * Extends the base audio extension so that frame registration adds the base set first, then the
 * MEAudioFrame pair and the NA podcast frame pairs. Each pair is a frame's Factory together with
 * its matching ViewHolderFactory. Every pair is cast to the star-projected FrameFactory and
 * FrameViewHolderFactory types that registerFrame accepts.
 */
package com.sylavel.newscomau.app

import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newscomau.app.frames.MEAudioFrame
import com.sylavel.newscomau.app.frames.MEEpisodeFrame
import com.sylavel.newscomau.app.frames.MEFavouriteListFrame
import com.sylavel.newscomau.app.frames.NACategoryBodyFrame
import com.sylavel.newscomau.app.frames.NACategoryFrame
import com.sylavel.newscomau.app.frames.NACategoryHeaderFrame
import com.sylavel.newscomau.app.frames.PodcastArticleFrame
import com.sylavel.newscomau.app.frames.PodcastArticleTrailFrame
import com.sylavel.newskit.audio.NewskitAudioExtension

class MENewskitAudioExtension : NewskitAudioExtension() {

    override fun registerFrames(registry: FrameRegistry) {
        // Calling the superclass first keeps the base extension's frames in the registry alongside
        // the ones added here.
        super.registerFrames(registry)
        // Each frame class supplies its own nested Factory and ViewHolderFactory, and both come
        // from the same class and are passed in one call.
        registry.registerFrame(MEAudioFrame.Factory() as FrameFactory<*>,
            MEAudioFrame.ViewHolderFactory() as FrameViewHolderFactory<*>
        )
        // The NA podcast frames (categories, podcasts, episodes, favourites): nothing else registers them.
        registry.registerFrame(NACategoryFrame.Factory() as FrameFactory<*>, NACategoryFrame.ViewHolderFactory() as FrameViewHolderFactory<*>)
        registry.registerFrame(NACategoryHeaderFrame.Factory() as FrameFactory<*>, NACategoryHeaderFrame.ViewHolderFactory() as FrameViewHolderFactory<*>)
        registry.registerFrame(NACategoryBodyFrame.Factory() as FrameFactory<*>, NACategoryBodyFrame.ViewHolderFactory() as FrameViewHolderFactory<*>)
        registry.registerFrame(PodcastArticleFrame.Factory() as FrameFactory<*>, PodcastArticleFrame.ViewHolderFactory() as FrameViewHolderFactory<*>)
        registry.registerFrame(PodcastArticleTrailFrame.Factory() as FrameFactory<*>, PodcastArticleTrailFrame.ViewHolderFactory() as FrameViewHolderFactory<*>)
        registry.registerFrame(MEEpisodeFrame.Factory() as FrameFactory<*>, MEEpisodeFrame.ViewHolderFactory() as FrameViewHolderFactory<*>)
        registry.registerFrame(MEFavouriteListFrame.Factory() as FrameFactory<*>, MEFavouriteListFrame.ViewHolderFactory() as FrameViewHolderFactory<*>)
    }
}
