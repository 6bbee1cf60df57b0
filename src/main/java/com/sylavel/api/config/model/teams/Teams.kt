/*
 * Lists sports as Section entries, the same base type Author extends.
 */
package com.sylavel.api.config.model.teams

import com.sylavel.api.config.model.Section

data class Teams(
        val sports: List<Section>? = null
)
