/*
 * Expands short color strings with Util.shortColorTransform, then calls Color.parseColor, which
 * throws on unrecognised input.
 */
package com.news.screens.util.color

import android.graphics.Color

import com.news.screens.util.Util

object ColorParserImpl : ColorParser {

    override fun parse(colorString: String): Int =
        Color.parseColor(Util.shortColorTransform(colorString))
}
