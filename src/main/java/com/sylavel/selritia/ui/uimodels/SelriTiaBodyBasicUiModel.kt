/*
 * Immutable UI model pairing a required body string with a source string.
 */
package com.sylavel.selritia.ui.uimodels

data class SelriTiaBodyBasicUiModel(
    val body: String,
    val src: String,
    override val id: String
) : UIModel
