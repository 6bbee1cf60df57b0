/*
 * Parameters for an article screen fragment, passing the screen id and color styles unchanged to
 * the simple base parameters.
 */
package com.sylavel.newskit.ui.article.screen.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

open class ArticleParams(
    screenId: String,
    colorStyles: Map<String, ColorStyle>
) : ScreenFragmentParams.Simple(screenId, colorStyles)
