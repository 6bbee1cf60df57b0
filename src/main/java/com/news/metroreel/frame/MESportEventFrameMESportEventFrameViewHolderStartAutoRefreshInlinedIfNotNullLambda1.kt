/*
 * Maps each incoming Long value to a forced fetch of one screen's theater from the event holder's
 * repository.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.model.Refresh
import com.news.screens.models.base.Theater
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class MESportEventFrameMESportEventFrameViewHolderStartAutoRefreshInlinedIfNotNullLambda1<T, R>(private val screenId: String,
                                            private val theaterId: String,
                                            private val holder: MESportEventFrame.MESportEventFrameViewHolder,
                                            private val refresh: Refresh) : Function<Long, ObservableSource<out Theater<*, *>>> {
    /**
     * The request params come from theaterId and a list holding only screenId, so each call
     * fetches just that one screen.
     */
    override fun apply(t: Long): ObservableSource<out Theater<*, *>> =
            holder.theaterRepository.forceFetch(
                    screenId,
                    holder.requestParamsBuilder.buildParams(theaterId, listOf(screenId)))

}
