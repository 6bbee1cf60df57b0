package com.news.c3po

import com.google.gson.JsonObject
import com.news.c3po.api.C3poApi
import com.news.c3po.api.model.C3poResponseWrap

internal suspend fun C3poApi.request(
        c3poHost: C3poHost,
        query: String,
        targetTokenApi: (suspend (String, String) -> C3poResponseWrap?)? = null
): C3poResponseWrap {
    val jsonObject = JsonObject().apply {
        addProperty("query", query)
    }
    val jQuery = jsonObject.toString()
    c3poHost.apiKey?.run {
        originGraphql(this, c3poHost.productId, jQuery)?.let { return it }
    }
    val readToken = c3poHost.token ?: throw IllegalArgumentException("Have you call updateToken()??")
    targetTokenApi?.invoke(readToken, jQuery)?.let { return it }
    return akamaiPreferences(readToken, c3poHost.productId, jQuery) ?: throw IllegalArgumentException("Have you call updateToken()??")
}
