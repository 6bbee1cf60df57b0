/*
 * Looks up a bar style by collection key and falls back to a default style when the key has no
 * match.
 */
package com.news.screens.ui.misc

import com.news.screens.models.styles.BarStyle

open class BarStyleManager(val styles: List<BarStyle>) {

    protected open val barStyles: Map<String?, BarStyle> by lazy {
        styles.associateBy { it.collectionKey }
    }

    /**
     * The last style flagged isDefault wins, otherwise the first style is used, and the result is
     * null when styles is empty.
     */
    open val default : BarStyle? by lazy {
        (styles.findLast  { it.isDefault } ?: styles.firstOrNull())
    }

    open fun getBarStyle(id: String?): BarStyle? {
        return barStyles.get(id) ?: default
    }
}
