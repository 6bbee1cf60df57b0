/*
 * Holds one article body block's type, HTML and media parts, each left null unless given.
 */
package com.sylavel.selritia.ui.uimodels

data class ArticleBodyInfo(
    val type: String? = null,
    val html: String? = null,
    val image: SelriTiaBodyImage? = null,
    val video: SelriTiaBodyVideo? = null,
    val custom: SelriTiaBodyCustom? = null,
)
