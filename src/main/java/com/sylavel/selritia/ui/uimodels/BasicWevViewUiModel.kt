/*
 * A UI model whose body, src, id and highlight flag are all required, with no defaults.
 */
package com.sylavel.selritia.ui.uimodels

data class BasicWevViewUiModel(
    val body: String,
    val src: String,
    override val id: String,
    val isHighlightEvent: Boolean
) : UIModel
