/*
 * Collects a TCOG result. On success the filtered stories replace the news in the index content;
 * on failure the LoadingStateOnB reducer is applied.
 */
package com.sylavel.handset.viewmodel

import app.recipe2.filterNewsStories
import app.result.Result2
import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.FlowCollector

class TcogResultCollectorB(val model: IndexViewModel) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) = handleTcogResults(value)
}

suspend fun TcogResultCollectorB.handleTcogResults(result: Result2<*>) {
    if (result is Result2.Success<*>) {
        (result.value as? TcogResponse)?.let {
            // Null results or a null filter result leave the index content unchanged, and so does
            // a value that is not a TcogResponse.
            it.results?.let { results ->
                filterNewsStories(results)?.let { stories ->
                    this.model.setIndexContent(this.model.getIndexContent().copy(news = stories))
                }
            }
        }
    } else {
        this.model.setState(LoadingStateOnB)
    }
}
