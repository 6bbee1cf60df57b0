/*
 * Carries one body string as a UIModel item whose id the caller must supply.
 */
package com.sylavel.selritia.ui.uimodels

data class SelriTiaBodyTickTokUiModel(
    val body: String,
    override val id: String
) : UIModel
