/*
 * Binds BaseParser to SearchResult by returning its class as the parse type for SearchParser.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.SearchResult

class SearchParserImpl(gson: Gson) : BaseParser<SearchResult>(gson), SearchParser {
    override val type get() = SearchResult::class.java
}
