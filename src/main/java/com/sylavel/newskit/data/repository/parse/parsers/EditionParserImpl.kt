/*
 * Edition parser that adds nothing to BaseParser except reporting Edition as the type it handles.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Edition

class EditionParserImpl(gson: Gson) : BaseParser<Edition>(gson), EditionParser {
    override val type: Class<Edition> get() {
        return Edition::class.java
    }
}
