/*
 * Maps a data source to a paging state, where an error wins over having more items and a null or
 * exhausted source gives NONE.
 */
@file:JvmName("PagingFrameAdapterKt")

package com.news.screens.ui.container.paging

import com.news.screens.frames.DataSource

fun DataSource?.toPagingState(): PagingState {
    return when {
        this?.isErrorFetching == true -> PagingState.ERROR
        this?.hasMore() == true -> PagingState.LOADING
        else -> PagingState.NONE
    }
}
