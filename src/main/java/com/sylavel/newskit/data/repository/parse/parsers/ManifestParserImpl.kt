/*
 * Manifest parser built on BaseParser with the given Gson; it only supplies Manifest as its target
 * type.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Manifest

class ManifestParserImpl(gson: Gson) : BaseParser<Manifest>(gson),
        ManifestParser {

    override val type: Class<Manifest> get() {
        return Manifest::class.java
    }
}
