package com.sylavel.handset.ui.states

/**
 * The Watch screen's state (WatchScreenViewModel's uiStateFlow): loading until the TV hub's sections
 * are built, then their rows (section titles, mosaics and carousels) in config order.
 */
data class VideoSectionUIModel(
    val isLoading: Boolean = false,
    val videoItemList: List<DisplayItem> = emptyList()
)
