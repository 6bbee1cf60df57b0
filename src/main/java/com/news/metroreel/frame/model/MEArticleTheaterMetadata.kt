/*
 * Article theater metadata carrying an optional list of LegalKillItem entries. Each entry pairs a
 * non-null article id with a validity flag.
 */
package com.news.metroreel.frame.model

import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import java.io.Serializable

open class MEArticleTheaterMetadata(
    val killList: List<LegalKillItem>?
) : ArticleMetadata() {
    class LegalKillItem(
        val articleId: String,
        val isValid: Boolean
    ) : Serializable
}
