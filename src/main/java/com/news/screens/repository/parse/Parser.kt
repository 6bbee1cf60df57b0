/*
 * Contract for decoding an InputStream into one T or a list of T, keyed by the element's Class.
 */
package com.news.screens.repository.parse

import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.lang.reflect.Type

interface Parser<T> {
    val type: Class<T>

    @Deprecated("Since v0.19.10. Class<T> is enough.")
    val listType: Type
        get() = object : TypeToken<List<T>>() {}.type

    fun parse(input: InputStream): T

    fun parseList(input: InputStream): List<T>
}
