/*
 * Captures the generic List<News> type so Gson can deserialise myNews.
 */
package com.news.c3po

import com.google.gson.reflect.TypeToken

internal class C3poRepoGetMyNewsListTypeClosure2x1 internal constructor() : TypeToken<List<News>>()
