package com.news.screens.ui.theater.fragment

import com.news.screens.models.styles.ColorStyle
import java.io.Serializable

/**
 * Used to pass custom parameters to the [TheaterFragment]
 */
sealed class TheaterFragmentParams(
    val colorStyles: Map<String, ColorStyle> = emptyMap()
) : Serializable {

    /**
     * The default params for [TheaterFragment]. This class expects the following:
     *
     * @param theaterId the initial id of the theater
     * @param targetScreenId The targeted initial screen to load the theater on when first loaded
     * @param screenIds list of screenIds used to populate the screens for the theater
     */
    open class Simple(
        val theaterId: String? = null,
        val screenIds: ArrayList<String>? = null,
        val targetScreenId: String? = null,
        colorStyles: Map<String, ColorStyle> = emptyMap()
    ) : TheaterFragmentParams(colorStyles)
}
