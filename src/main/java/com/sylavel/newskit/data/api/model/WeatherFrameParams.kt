/*
 * Holds the styling for a weather frame on top of the FrameParams base: a free-form style string
 * plus one nullable TextStyle for each text element of the current-conditions block and of the
 * forecast rows. Instances are built either empty and filled through the setters, or cloned
 * through the copy constructor. equals and hashCode both defer to FrameParams first and then walk
 * the same thirteen fields, so the three field lists have to be kept in step.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.TextStyle

import java.util.Objects

open class WeatherFrameParams : FrameParams {

    /**
     * Nullable style name; being a String, it is copied by reference in the copy constructor.
     */
    var style: String? = null

    var currentPlaceTextStyle: TextStyle? = null

    var currentTemperatureTextStyle: TextStyle? = null

    var currentStatusTextStyle: TextStyle? = null

    var currentMinTextStyle: TextStyle? = null

    var currentMaxTextStyle: TextStyle? = null

    var currentAreaTextStyle: TextStyle? = null

    var currentRainFallTextStyle: TextStyle? = null

    var currentButtonChangeTextStyle: TextStyle? = null

    var currentForecastLabelTextStyle: TextStyle? = null

    var forecastDayTextStyle: TextStyle? = null

    var forecastTemperatureTextStyle: TextStyle? = null

    var forecastRainFallTextStyle: TextStyle? = null

    constructor() : super()

    /**
     * Copies the base fields through the FrameParams copy constructor first, then passes each
     * non-null TextStyle to TextStyle(it), so the copy gets its own style objects instead of
     * sharing the source's; a null field in the source stays null.
     */
    constructor(from: WeatherFrameParams) : super(from) {
        style = from.style
        currentPlaceTextStyle = from.currentPlaceTextStyle?.let { TextStyle(it) }
        currentTemperatureTextStyle = from.currentTemperatureTextStyle?.let { TextStyle(it) }
        currentStatusTextStyle = from.currentStatusTextStyle?.let { TextStyle(it) }
        currentMinTextStyle = from.currentMinTextStyle?.let { TextStyle(it) }
        currentMaxTextStyle = from.currentMaxTextStyle?.let { TextStyle(it) }
        currentAreaTextStyle = from.currentAreaTextStyle?.let { TextStyle(it) }
        currentRainFallTextStyle = from.currentRainFallTextStyle?.let { TextStyle(it) }
        currentButtonChangeTextStyle = from.currentButtonChangeTextStyle?.let { TextStyle(it) }
        currentForecastLabelTextStyle = from.currentForecastLabelTextStyle?.let { TextStyle(it) }
        forecastDayTextStyle = from.forecastDayTextStyle?.let { TextStyle(it) }
        forecastTemperatureTextStyle = from.forecastTemperatureTextStyle?.let { TextStyle(it) }
        forecastRainFallTextStyle = from.forecastRainFallTextStyle?.let { TextStyle(it) }
    }

    /**
     * Value equality: checks identity first, then type, then the base fields, and returns false at
     * the first own field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherFrameParams) return false
        // The base fields must match before any weather field is looked at, so two frames with
        // identical styles but different base settings are unequal.
        if (!super.equals(other)) return false

        if (style != other.style) return false
        // Nullable fields compare with Kotlin's ==, which calls TextStyle.equals, so two nulls
        // count as equal and a null never equals a set style.
        if (currentPlaceTextStyle != other.currentPlaceTextStyle) return false
        if (currentTemperatureTextStyle != other.currentTemperatureTextStyle) return false
        if (currentStatusTextStyle != other.currentStatusTextStyle) return false
        if (currentMinTextStyle != other.currentMinTextStyle) return false
        if (currentMaxTextStyle != other.currentMaxTextStyle) return false
        if (currentAreaTextStyle != other.currentAreaTextStyle) return false
        if (currentRainFallTextStyle != other.currentRainFallTextStyle) return false
        if (currentButtonChangeTextStyle != other.currentButtonChangeTextStyle) return false
        if (currentForecastLabelTextStyle != other.currentForecastLabelTextStyle) return false
        if (forecastDayTextStyle != other.forecastDayTextStyle) return false
        if (forecastTemperatureTextStyle != other.forecastTemperatureTextStyle) return false
        if (forecastRainFallTextStyle != other.forecastRainFallTextStyle) return false

        return true
    }

    /**
     * Starts from the base hash, multiplies it by 31 and adds Objects.hash over the same thirteen
     * fields that equals compares. Two objects equal under equals therefore hash alike, and
     * Objects.hash accepts the null fields.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(
                style,
                currentPlaceTextStyle,
                currentTemperatureTextStyle,
                currentStatusTextStyle,
                currentMinTextStyle,
                currentMaxTextStyle,
                currentAreaTextStyle,
                currentRainFallTextStyle,
                currentButtonChangeTextStyle,
                currentForecastLabelTextStyle,
                forecastDayTextStyle,
                forecastTemperatureTextStyle,
                forecastRainFallTextStyle
        )
        return result
    }
}
