/*
 * Pairs one body string with a caller-supplied id as a UIModel item; equality compares both
 * values.
 */
package com.sylavel.selritia.ui.uimodels

data class SelriTiaBodyTwitterUiModel(
    val body: String,
    override val id: String
) : UIModel {
}
