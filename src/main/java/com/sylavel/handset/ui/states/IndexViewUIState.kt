/*
 * Holds what the index view renders: a loading flag, its content blocks, and an error flag with
 * two optional messages.
 */
package com.sylavel.handset.ui.states

import app.lanlanix.UiMarker
import java.util.UUID

data class IndexViewUIState(
    val isLoading: Boolean,
    val uiBlocks: List<IndexView.UiBlock>,
    val hasError: Boolean,
    val primaryErrorMessage: String? = null,
    val secondaryErrorMessage: String? = null,
    val refreshId: UUID = UUID.randomUUID() // causes unique hashcode on every refresh, helps when data is the same.
) : UiMarker {
    /**
     * Prints UIState rather than the class name, so index and home states look alike in logs.
     */
    override fun toString(): String =
        "UIState(isLoading=$isLoading, uiBlocks=$uiBlocks, hasError=$hasError, " +
            "primaryErrorMessage=$primaryErrorMessage, secondaryErrorMessage=$secondaryErrorMessage, " +
            "refreshId=$refreshId)"
}
