/*
 * Immutable pair of a load-more flag, default false, and an optional error message.
 */
package com.sylavel.videos.ui.models

data class VerticalVideoActivityLoadMoreState(
    val loadMore: Boolean = false,
    val errorMessage: String? = null,
)
