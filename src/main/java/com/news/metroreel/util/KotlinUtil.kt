package com.news.metroreel.util

import com.news.screens.util.color.ColorParserImpl

/**
 * Useful repeatable pieces of code that are not extension functions.
 */
object KotlinUtil {
    /**
     * Runs [exec] with [a] and [b] only if both are non-null, otherwise returns null.
     */
    inline fun <A, B, R> ifNotNull(a: A?, b: B?, exec: (A, B) -> R): R? = if (a != null && b != null) exec(a, b) else null

    /**
     * Runs [exec] with [a], [b] and [c] only if all are non-null, otherwise returns null.
     */
    inline fun <A, B, C, R> ifNotNull(a: A?, b: B?, c: C?, exec: (A, B, C) -> R): R? = if (a != null && b != null && c != null) exec(a, b, c) else null

    /**
     * Parses a color string, falling back to [defaultColor] when it is blank or cannot be parsed.
     */
    fun parseColor(color: String?, defaultColor: Int): Int {
        // Null, empty and whitespace-only strings skip parsing.
        if (color.isNullOrBlank()) return defaultColor
        var colorInt = defaultColor
        try {
            colorInt = ColorParserImpl.parse(color!!)
        } catch (e: Exception) {
        }
        return colorInt
    }
}
