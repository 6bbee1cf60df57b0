/*
 * Parser bound to the raw Theater class; the unchecked cast lets both wildcard arguments
 * type-check.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.Theater

open class TheaterCoreParser(gson: Gson) : TheaterParser<Theater<*, *>>(gson) {

    @Suppress("UNCHECKED_CAST")
    override val type = Theater::class.java as Class<Theater<*, *>>

}
