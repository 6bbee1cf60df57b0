/*
 * Carries settings for a container frame that shows a background image or gradient behind top and
 * bottom groups of child frames, with mutable height and status-bar padding.
 */
package com.news.metroreel.frame

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.data.api.model.ContainerFrameParams
import java.io.Serializable

data class MEDefconFrameParams(
    val background: DefconBackground,
    val topFrames: List<FrameParams>,
    val bottomFrames: List<FrameParams>,
    var defconHeight: Int,
    var statusBarPadding: Int
) : ContainerFrameParams() {
    /**
     * Builds a new list on each access, top frames first; two top and three bottom give five.
     */
    override val childFrames get() = topFrames + bottomFrames

    data class DefconBackground(
        val portraitImage: Image?,
        val landscapeImage: Image?,
        val gradient: Gradient?
    ) : Serializable {
        data class Gradient(val colors: List<String>) : Serializable
    }
}
