package com.news.c3po.api.model

import com.google.gson.JsonElement as j_2

/**
 * Errors may be null; data is required by the type.
 */
data class C3poResponseWrap(val data: j_2, val errors: j_2?)
