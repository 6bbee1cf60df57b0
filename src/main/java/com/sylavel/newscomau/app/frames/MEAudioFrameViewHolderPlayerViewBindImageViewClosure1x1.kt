/*
 * Image load callback that does nothing on success and logs an error on failure.
 */
package com.sylavel.newscomau.app.frames

import com.news.screens.ui.tools.ImageLoader

import timber.log.Timber

class MEAudioFrameViewHolderPlayerViewBindImageViewClosure1x1 internal constructor() : ImageLoader.CallBack {
    override fun onSuccess() {
    }

    override fun onFailure() {
        Timber.e("Error loading image in audioFrame")
    }
}
