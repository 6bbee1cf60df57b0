/*
 * Contract for turning a color string into an Int color value.
 */
package com.news.screens.util.color

interface ColorParser {
    fun parse(colorString: String): Int
}
