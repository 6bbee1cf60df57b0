/*
 * Turns each incoming Long value into a forced fetch of one screen's theater through the live
 * score holder's repository.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.model.Refresh
import com.news.screens.models.base.Theater
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class MESportLiveScoreFrameMESportLiveScoreFrameViewHolderStartAutoRefreshInlinedIfNotNullLambda1<T, R>(private val screenId: String,
                                                         private val theaterId: String,
                                                         private val holder: MESportLiveScoreFrame.MESportLiveScoreFrameViewHolder,
                                                         private val refresh: Refresh) : Function<Long, ObservableSource<out Theater<*, *>>> {
    override fun apply(t: Long): ObservableSource<out Theater<*, *>> {
        // The params pair theaterId with a single-element list holding screenId, so every call
        // requests only that screen.
        return holder.theaterRepository.forceFetch(screenId, holder.requestParamsBuilder.buildParams(theaterId, listOf(screenId)))
    }
}
