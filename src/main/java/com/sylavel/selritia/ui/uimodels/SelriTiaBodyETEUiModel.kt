/*
 * UI model carrying only a required body string and its id.
 */
package com.sylavel.selritia.ui.uimodels

data class SelriTiaBodyETEUiModel(
    val body: String,
    override val id: String
) : UIModel
