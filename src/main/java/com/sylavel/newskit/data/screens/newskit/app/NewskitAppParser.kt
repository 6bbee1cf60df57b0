/*
 * Passes NewskitApp's class to AppParser so that the Gson-backed parser yields NewskitApp
 * instances.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.google.gson.Gson
import com.news.screens.repository.parse.AppParser

open class NewskitAppParser(gson: Gson) : AppParser<NewskitApp>(gson) {
    override val type: Class<NewskitApp> get() {
        return NewskitApp::class.java
    }
}
