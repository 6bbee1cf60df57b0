/*
 * Holds the JSON-bound settings of a collapsible local frame: Jackson maps each JSON key to a
 * constructor argument, and the nested types carry the search field, the expander, the corner
 * radii and the background gradient. The nested types implement Serializable, so they can be kept
 * or passed around as plain objects.
 */
package com.news.metroreel.frame

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.news.metroreel.frame.menu.MENavigation
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.DividerFrameParams
import java.io.Serializable

data class MELocalFrameParams
/**
 * The JSON key is collapsibleStyle while the property is named style; NORMAL is the Kotlin default
 * when Kotlin code leaves the argument out.
 */
@JsonCreator constructor(@JsonProperty("collapsibleStyle") val style: STYLE? = STYLE.NORMAL,
                         @JsonProperty("label") val label: Text?,
                         @JsonProperty("title") val title: Text?,
                         @JsonProperty("searchField") val searchField: TitleIcon?,
                         @JsonProperty("divider") val divider: DividerFrameParams?,
                         @JsonProperty("expander") val expander: TitleIcon?,
                         @JsonProperty("navigation") val navigation: MENavigation?,
                         @JsonProperty("gradient") val gradient: GradientBg?,
                         @JsonProperty("cornerRadius") val cornerRadius: CornerRadius?,
                         @JsonProperty("expandedCornerRadius") val expandedCornerRadius: CornerRadius?) : FrameParams() {

    enum class STYLE {
        CENTER, NORMAL
    }

    data class TitleIcon @JsonCreator constructor(@param:JsonProperty("title") val title: Text?,
                                                  @param:JsonProperty("icon") val icon: Image?) : Serializable


    // Every radius defaults to 0, and the properties are var, so a caller can change them after
    // construction.
    data class CornerRadius constructor(@JsonProperty("topAndBottom") var topAndBottom: Int = 0,
                                        @JsonProperty("top") var top: Int = 0,
                                        @JsonProperty("bottom") var bottom: Int = 0) : Serializable


    // locations may hold null entries, and isHorizontal stays false unless the JSON or the caller
    // sets it.
    data class GradientBg @JsonCreator constructor(@param:JsonProperty("colors") val colors: Array<String>,
                                                   @param:JsonProperty("locations") val locations: Array<Float?>,
                                                   @param:JsonProperty("isHorizontal") val isHorizontal: Boolean = false) : Serializable

}
