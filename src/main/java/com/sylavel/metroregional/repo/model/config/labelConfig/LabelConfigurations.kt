/*
 * Groups a list of label items under one required section string.
 */
package com.sylavel.metroregional.repo.model.config.labelConfig

data class LabelConfigurations(val section: String, val items: List<LabelItem>)
