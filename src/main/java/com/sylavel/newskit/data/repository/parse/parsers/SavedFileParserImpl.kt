/*
 * SavedFile parser built on BaseParser with the given Gson; its only addition is naming SavedFile
 * as the target type.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.SavedFile

class SavedFileParserImpl(gson: Gson) : BaseParser<SavedFile>(gson),
        SavedFileParser {

    override val type: Class<SavedFile> get() {
        return SavedFile::class.java
    }
}
