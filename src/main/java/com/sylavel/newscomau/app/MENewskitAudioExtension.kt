package com.sylavel.newscomau.app

import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newscomau.app.frames.MEAudioFrame
import com.sylavel.newskit.audio.NewskitAudioExtension

class MENewskitAudioExtension : NewskitAudioExtension() {

    override fun registerFrames(registry: FrameRegistry) {
        // The base frames are registered first, then MEAudioFrame is added alongside them.
        super.registerFrames(registry)
        registry.registerFrame(MEAudioFrame.Factory() as FrameFactory<*>,
            MEAudioFrame.ViewHolderFactory() as FrameViewHolderFactory<*>
        )
    }
}
