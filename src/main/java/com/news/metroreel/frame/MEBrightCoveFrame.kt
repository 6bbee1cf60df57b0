package com.news.metroreel.frame

import android.content.Context
import android.view.View
import com.news.metroreel.MEApp
import com.sylavel.api.auth.AuthAPI
import com.sylavel.newskit.data.api.model.BrightcoveFrameParams
import com.sylavel.newskit.frame.BrightcoveFrame
import javax.inject.Inject

/**
 * The ME app's Brightcove video frame: NewsKit's, with an inline view holder that the ME
 * component injects (the reader's AuthAPI).
 */
class MEBrightCoveFrame(context: Context, params: BrightcoveFrameParams) : BrightcoveFrame(context, params) {

    class MEInlineBrightcoveViewHolder(itemView: View) : InlineBrightcoveViewHolder(itemView) {
        @Inject
        lateinit var authAPI: AuthAPI

        init {
            (itemView.context.applicationContext as MEApp).component.inject(this)
        }
    }
}
