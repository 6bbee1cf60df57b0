/*
 * Chooses between loading theater screens in pages or all together.
 */
package com.news.screens.ui.theater

enum class ScreensLoad{
    PAGINATED, ALL
}
