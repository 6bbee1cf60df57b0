/*
 * Narrows the Gson-backed base parser to App model subtypes.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.App

abstract class AppParser<T : App<*>>(gson: Gson) : BaseParser<T>(gson)
