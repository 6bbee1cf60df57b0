/*
 * Holds the screens loading mode and an off-screen limit defaulting to one.
 */
package com.news.screens.ui.theater

open class TheaterScreensLoadConfig(
        val screensLoad: ScreensLoad,
        var offScreenLoadLimit : Int = 1
)
