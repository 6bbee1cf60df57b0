/*
 * Paging phases that decide whether the adapter shows a trailing loading or error row.
 */
package com.news.screens.ui.container.paging

enum class PagingState {
    NONE,
    LOADING,
    ERROR
}
