/*
 * Groups a list of LabelItem entries under one required section string.
 */
package com.sylavel.handset.config.labelConfig

data class LabelConfigurations(
	val section: String,
	val items: List<LabelItem>
)
