/*
 * Configuration for an expandable cluster frame: an optional title, a list of highlights that each
 * have an optional train-line decoration, the expand and collapse labels, and an item margin.
 * Nested types are Serializable.
 */
package com.news.metroreel.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import java.io.Serializable

data class MEExpandableClusterFrameParams(
    val title: Text?,
    val items: List<Highlight>,
    val expandButton: ExpandCollapseText,
    val visibleItemCount : Int = 0,
    val itemsMargin: Margin?
) : FrameParams() {
    data class Highlight(
        val title: Text,
        val date: Text,
        val trainline: TrainLine?
    ) : Serializable

    data class TrainLine(
        val lineColor: String,
        val dotColor: String?,
        val lineWidth : Int
    ) : Serializable

    data class ExpandCollapseText(
        val expandText: Text?,
        val collapseText: Text?
    ) : Serializable
}
