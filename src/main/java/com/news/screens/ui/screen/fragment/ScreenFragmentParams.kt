/*
 * Serializable parameter types for a screen fragment, which lets them go into an argument bundle.
 * The private constructor means only the nested classes can extend the base directly. Simple
 * carries a screen id plus loading options, and Empty is a Simple with an empty id.
 */
package com.news.screens.ui.screen.fragment

import com.news.screens.analytics.models.ContainerInfo.SourceInitiation
import com.news.screens.models.styles.ColorStyle

import java.io.Serializable

abstract class ScreenFragmentParams private constructor(
    val colorStyles: Map<String, ColorStyle> = emptyMap()
) : Serializable {
    open class Empty : Simple("")

    open class Simple(
        val screenId: String,
        colorStyles: Map<String, ColorStyle> = emptyMap(),
        val sourceInitiation: SourceInitiation = SourceInitiation.USER,
        val startWithNetwork: Boolean = true,
        val domain: String = ""
    ) : ScreenFragmentParams(colorStyles)
}
