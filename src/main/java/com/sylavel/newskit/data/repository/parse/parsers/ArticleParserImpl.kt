/*
 * Turns a Gson-read theater of article screens into Article objects. Both parse and parseList read
 * the stream as UTF-8 into the configured theater class. Each screen, with the theater's metadata,
 * styles and layouts, then goes to articleScreenToArticle, which builds the container params and
 * copies metadata fields. parse uses only the first screen, and parseList keeps screen order.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * theaterType is the concrete class Gson deserializes into. The generic screen and metadata casts
 * below are unchecked, so only the raw class is verified at runtime, and a wrong element type
 * fails with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class ArticleParserImpl(gson: Gson, val theaterType: Class<out BaseArticleTheater<*, *>>) :
    BaseParser<Article>(gson), ArticleParser {

    override fun parse(input: InputStream): Article {
        val screen = gson
            .fromJson(
                InputStreamReader(input, StandardCharsets.UTF_8),
                theaterType
            )
        // An absent or empty screens list throws IllegalStateException. Theater-level styles and
        // layouts are required even when the first screen has its own.
        return if (!screen.screens.isNullOrEmpty()) {
            articleScreenToArticle(
                screens = screen.screens!![0] as ArticleScreen<ArticleMetadata>,
                theaterMetadata = screen.metadata as ArticleMetadata?,
                theaterStyle = (screen.styles
                    ?: throw(IllegalStateException("Null styles found."))),
                theaterLayouts = (screen.layouts
                    ?: throw(IllegalStateException("Null layouts found.")))
            )
        } else throw(IllegalStateException("No screen found, empty."))
    }

    override fun parseList(input: InputStream): List<Article> {
        val screen = gson
            .fromJson(
                InputStreamReader(input, StandardCharsets.UTF_8),
                theaterType
            )
        return if (!screen.screens.isNullOrEmpty()) {
            val articleList = mutableListOf<Article>()
            // Every screen shares the same theater metadata, styles and layouts as fallbacks.
            screen.screens!!.forEach {
                articleList.add(
                    articleScreenToArticle(
                        screens = it as ArticleScreen<ArticleMetadata>,
                        theaterMetadata = screen.metadata as ArticleMetadata?,
                        theaterStyle = (screen.styles
                            ?: throw(IllegalStateException("Null styles found."))),
                        theaterLayouts = (screen.layouts
                            ?: throw(IllegalStateException("Null layouts found.")))
                    )
                )
            }

            articleList
        } else throw(IllegalStateException("No screen found, empty."))
    }

    override val type: Class<Article> get() {
        return Article::class.java
    }

    /**
     * Parsing helper method.
     */
    private fun articleScreenToArticle(
            screens: ArticleScreen<out ArticleMetadata>,
            theaterMetadata: ArticleMetadata?,
            theaterStyle: Style,
            theaterLayouts: Layouts
    ): Article {

        val article = screens.metadata

        val container = ContainerParams()

        container.apply {
            // Each layout field is resolved separately, so a screen whose layouts have a null
            // frameLayouts still falls back to the theater's frameLayouts. For example, a screen
            // with styles S1 and no layouts, in a theater with styles S0 and layouts L0, gets
            // style S1 and every layout field from L0.
            frameLayouts = screens.layouts?.frameLayouts ?: theaterLayouts.frameLayouts
            style = screens.styles ?: theaterStyle
            backgroundColor = article?.backgroundColor ?: theaterMetadata?.backgroundColor
            backgroundColorID = article?.backgroundColorID ?: theaterMetadata?.backgroundColorID
            landscapeLayout = screens.layouts?.landscapeLayout ?: theaterLayouts.landscapeLayout
            portraitLayout = screens.layouts?.portraitLayout ?: theaterLayouts.portraitLayout
            // Frames come only from the screen, with no theater fallback.
            frames = screens.frames
            framesDivider = screens.layouts?.framesDivider ?: theaterLayouts.framesDivider
        }
        return Article().also {
            it.id = screens.id
            it.createdAt = article?.createdAt
            it.updatedAt = article?.updatedAt
            it.shareUrl = article?.shareUrl
            it.thumbnail = article?.thumbnail
            it.title = article?.title
            // A single author becomes a one-element list; missing metadata or a missing author
            // leaves authors null.
            it.authors = article?.author?.let { author ->
                listOf(author)
            }
            it.vendorExtensions = article?.vendorExtensions ?: theaterMetadata?.vendorExtensions
            // The object type is fixed to "article" whatever the metadata holds.
            it.obj = "article"
            it.articleMetadata = article
            it.container = container
        }
    }

}
