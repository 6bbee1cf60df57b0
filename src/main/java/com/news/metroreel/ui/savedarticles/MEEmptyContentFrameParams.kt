/*
 * Builds the params for MEEmptyContentFrame: the caller supplies a content type, and init fixes
 * the frame type key, a "100ch" height and ignoreContainerMargin.
 */
package com.news.metroreel.ui.savedarticles

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Height

import kotlin.annotation.AnnotationRetention

class MEEmptyContentFrameParams(
    @field:ContentType @get:ContentType val contentType: Int
) :
    FrameParams() {

    @Retention(AnnotationRetention.SOURCE)
    private annotation class ContentType

    init {
        type = MEEmptyContentFrame.TYPE_KEY
        height = Height(FRAME_HEIGHT)
        ignoreContainerMargin = true
    }

    companion object {
        private const val FRAME_HEIGHT = "100ch"
        /**
         * The only content type that MEEmptyContentFrame.getViewType accepts without throwing.
         */
        const val TYPE_BOOKMARKS = 0
    }
}
