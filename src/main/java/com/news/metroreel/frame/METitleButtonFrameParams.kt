/*
 * Holds the data a title-button frame is built from: optional title text, an optional button with
 * style and navigation, and the container's top and bottom corner radii.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.menu.MENavigation
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text

import java.io.Serializable

data class METitleButtonFrameParams(
    val title: Text?,
    val button: TitleButton?,
    val cornerRadius: CornerRadius?
) : FrameParams() {
    data class TitleButton(
        var text: Text?,
        var style: ButtonStyle?,
        var navigation: MENavigation?
    ) : Serializable {
        data class ButtonStyle(
            val backgroundColor: String?,
            val cornerRadius: Int = 0,
            val margins: Margin?
        ) : Serializable
    }

    /**
     * The radii are in dp, and an omitted value defaults to 0, which gives square corners.
     */
    data class CornerRadius(
        var top: Int = 0,
        var bottom: Int = 0
    ) : Serializable
}
