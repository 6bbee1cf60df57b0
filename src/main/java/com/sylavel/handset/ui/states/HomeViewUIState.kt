/*
 * Holds what the home view renders: a loading flag, its content blocks, and an error flag with two
 * optional messages.
 */
package com.sylavel.handset.ui.states

import app.lanlanix.UiMarker
import java.util.UUID

data class HomeViewUIState(
    val isLoading: Boolean,
    val uiBlocks: List<HomeView.UiBlock>,
    val hasError: Boolean,
    val primaryErrorMessage: String? = null,
    val secondaryErrorMessage: String? = null,
    val refreshId: UUID = UUID.randomUUID() // causes unique hashcode on every refresh, helps when data is the same.
) : UiMarker {
    /**
     * Prints UIState rather than the class name, so home and index states look alike in logs.
     */
    override fun toString(): String =
        "UIState(isLoading=$isLoading, uiBlocks=$uiBlocks, hasError=$hasError, " +
            "primaryErrorMessage=$primaryErrorMessage, secondaryErrorMessage=$secondaryErrorMessage, " +
            "refreshId=$refreshId)"
}
