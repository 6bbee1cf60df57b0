/*
 * Simple theater fragment params in which every argument has a default (null ids and no color
 * styles), so an instance can be made with no arguments.
 */
package com.sylavel.newskit.ui.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class NewskitTheaterFragmentSimple(theaterId: String? = null,
                                   screenIds: ArrayList<String>? = null,
                                   targetScreenId: String? = null,
                                   colorStyles: Map<String, ColorStyle> = emptyMap())
    : TheaterFragmentParams.Simple(theaterId, screenIds, targetScreenId, colorStyles)
