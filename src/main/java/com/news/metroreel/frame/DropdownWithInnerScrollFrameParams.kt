/*
 * Holds the serializable setup of a dropdown frame: a title, a label and its style, a style for
 * options, padding, a default item id, and a list of options. Each option has its own id, default
 * position, title and nested frame parameters. Every field may be null, and only padding can be
 * reassigned after construction.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.style.StrokeableRadiusFrameStyle
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text

import java.io.Serializable

data class DropdownWithInnerScrollFrameParams(val title: Text?,
                                              val dropdownOptions: List<DropdownOption>?,
                                              val defaultItemId : Int?,
                                              val label : Text?,
                                              val labelStyle : StrokeableRadiusFrameStyle?,
                                              val dropdownOptionStyle : StrokeableRadiusFrameStyle?,
                                              var padding : Padding?) : FrameParams(), Serializable {
    data class DropdownOption(val id: Int?,
                              val defaultItemPosition: Int?,
                              val title: Text?,
                              val frames: List<FrameParams>?) : Serializable
}
