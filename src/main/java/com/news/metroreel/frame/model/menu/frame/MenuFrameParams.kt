/*
 * Frame parameters that carry a single Menu for a frame.
 */
package com.news.metroreel.frame.model.menu.frame

import com.news.metroreel.frame.model.menu.Menu
import com.news.screens.models.base.FrameParams

data class MenuFrameParams(
        val menu: Menu
) : FrameParams()
