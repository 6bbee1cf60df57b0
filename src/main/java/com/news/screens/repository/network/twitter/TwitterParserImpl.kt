/*
 * Parses TwitterResponse through the Gson-backed BaseParser, supplying only the target class via
 * type.
 */
package com.news.screens.repository.network.twitter

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser

open class TwitterParserImpl(gson: Gson)  : BaseParser<TwitterResponse>(gson), TwitterParser {
    override val type: Class<TwitterResponse> get() {
        return TwitterResponse::class.java
    }
}
