/*
 * Wraps a response's raw data JSON together with an errors element that may be null.
 */
package com.news.c3po.api.model

import com.google.gson.JsonElement

data class C3poResponseWrap(val data: JsonElement, val errors: JsonElement?)
