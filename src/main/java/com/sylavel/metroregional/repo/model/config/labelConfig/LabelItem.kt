/*
 * Pairs a required route string with an optional label and color.
 */
package com.sylavel.metroregional.repo.model.config.labelConfig

data class LabelItem(val route: String, val label: String?, val color: Color?)
