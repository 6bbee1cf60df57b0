/*
 * Adds four ME frame types to the frame registry, each paired with its own factory and view-holder
 * factory, on top of the frames the base comments extension registers.
 */
package com.news.metroreel.comments

import com.news.metroreel.comments.frames.MECommentFrame
import com.news.metroreel.comments.frames.MECommentsButtonFrame
import com.news.metroreel.comments.frames.MECommentsListFrame
import com.news.metroreel.comments.frames.MENewCommentFrame
import com.news.screens.frames.FrameRegistry
import com.sylavel.newskit.comments.NewskitCommentsExtension

class MECoralCommentsExtension : NewskitCommentsExtension() {

    override fun registerFrames(registry: FrameRegistry) {
        // The base frames are registered first, so these four entries follow them in the registry.
        super.registerFrames(registry)

        registry.registerFrame(MECommentsButtonFrame.Factory(), MECommentsButtonFrame.ViewHolderFactory())
        registry.registerFrame(MECommentFrame.Factory(), MECommentFrame.ViewHolderFactory())
        registry.registerFrame(MECommentsListFrame.Factory(), MECommentsListFrame.ViewHolderFactory())
        registry.registerFrame(MENewCommentFrame.Factory(), MENewCommentFrame.ViewHolderFactory())
    }
}
