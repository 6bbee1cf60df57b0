/*
 * Parser bound to the raw App class; the unchecked cast lets wildcard generics type-check.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.App

open class AppCoreParser(gson: Gson) : AppParser<App<*>>(gson) {

    @Suppress("UNCHECKED_CAST")
    override val type = App::class.java as Class<App<*>>

}
