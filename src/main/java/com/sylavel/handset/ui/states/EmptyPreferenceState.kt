/*
 * A My News state offering sections to pick from, with no slugs selected by default.
 */
package com.sylavel.handset.ui.states

import com.sylavel.api.config.model.Section

data class EmptyPreferenceState(
    val sections: List<Section>,
    val selectedSlugs: Set<String> = setOf(),
) : MyNewsUiState()
