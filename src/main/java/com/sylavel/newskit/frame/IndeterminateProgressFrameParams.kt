/*
 * Holds the params for the indeterminate progress frame, plus a shared preset instance with its
 * type and height already set.
 */
package com.sylavel.newskit.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Height

open class IndeterminateProgressFrameParams : FrameParams {
    companion object {
        /**
         * This is one shared object. Its type matches the progress frame's factory key, and it
         * uses intrinsic height, so any change made to it is seen by every user.
         */
        val INSTANCE: IndeterminateProgressFrameParams = IndeterminateProgressFrameParams().apply {
            type = IndeterminateProgressFrame.TYPE
            height = Height.intrinsic()
        }

    }

    constructor()

    /**
     * Builds these params from an existing FrameParams through the base constructor.
     */
    constructor(frameParams: FrameParams) : super(frameParams)
}
