/*
 * Decodes a JSON stream into one T or a list of T, using the Class each subclass gives as type.
 * listType only re-exposes the interface default, so the deprecation warning is silenced in one
 * place.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.util.extensions.parseList
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

abstract class BaseParser<T>(
        protected val gson: Gson
) : Parser<T> {

    override val listType: Type
        @Suppress("DEPRECATION")
        get() = super.listType

    /**
     * Decoding is fixed to UTF-8, whatever the platform's default charset is.
     */
    override fun parse(input: InputStream): T =
            gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), type)

    override fun parseList(input: InputStream): List<T> =
            gson.parseList(
                    InputStreamReader(input, StandardCharsets.UTF_8),
                    type
            )

}
