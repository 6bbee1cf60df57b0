package com.news.metroreel.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * Object used to store the Weather Frame params.
 *
 * @property currentPlaceTextStyleID String?
 * @property changeLocationText Text?
 * @property iconSize IconSize?
 * @property currentConditionsTextStyleID String?
 * @property currentTimeTextStyleID String?
 * @property currentTemperatureTextStyleID String?
 * @property currentTemperatureUnitTextStyleID String?
 * @property currentFeelsLikeTextStyleID String?
 * @property currentMinTemperatureTextStyleID String?
 * @property currentMaxTemperatureTextStyleID String?
 * @property currentMinTextStyleID String?
 * @property currentMaxTextStyleID String?
 * @property currentMinMaxHorizontalSpacing Float?
 * @property fullForecastText Text?
 * @property fullForecastStyle RoundCornerStroke?
 */
data class MEWeatherFrameParams(
    val currentPlaceTextStyleID: String?,
    val changeLocationText: Text?,
    val iconSize: IconSize?,
    val currentConditionsTextStyleID: String?,
    val currentTimeTextStyleID: String?,
    val currentTemperatureTextStyleID: String?,
    val currentTemperatureUnitTextStyleID: String?,
    val currentFeelsLikeTextStyleID: String?,
    val currentMinTemperatureTextStyleID: String?,
    val currentMaxTemperatureTextStyleID: String?,
    val currentMinTextStyleID: String?,
    val currentMaxTextStyleID: String?,
    val currentMinMaxHorizontalSpacing: Float?,
    val fullForecastText: Text?,
    val fullForecastStyle: RoundCornerStroke?
) : FrameParams() {

    /**
     * Object to store the view layout params of weather condition icon.
     *
     * @property width Float
     * @property height Float
     */
    data class IconSize(
        val width: Float,
        val height: Float
    ) : Serializable, Verifiable

    /**
     * Object to store the Full Forecast button style params.
     *
     * @property backgroundColor String?
     * @property strokeColor String?
     * @property strokeWidth Int?
     * @property cornerRadius Int?
     * @property margins Margin?
     */
    data class RoundCornerStroke(
        val backgroundColor: String?,
        val strokeColor: String?,
        val strokeWidth: Int?,
        val cornerRadius: Int?,
        val margins: Margin?
    ) : Serializable, Verifiable

}
