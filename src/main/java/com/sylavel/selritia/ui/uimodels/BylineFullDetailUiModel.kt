/*
 * A byline UI model that adds an author URL and a Twitter id; an omitted id becomes a random UUID,
 * so separately built instances normally differ.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class BylineFullDetailUiModel(
    val byline: String? = null,
    val authorUrl: String? = null,
    val twitterId: String? = null,
    val readingTime: String? = null,
    val updateTime: String? = null,
    val articleSource: String? = null,
    override val id: String = UUID.randomUUID().toString(),
) : UIModel
