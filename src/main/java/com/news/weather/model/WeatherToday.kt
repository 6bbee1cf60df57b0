/*
 * Holds one location's current weather readings and passes them between Android components as a
 * Parcelable. A nested Builder gathers values through chained setters, each returning the builder,
 * and build copies them into the immutable data class. writeToParcel and the CREATOR companion
 * must handle the fields in the same order, and each nullable Int is written after a 0 or 1
 * presence flag.
 */
package com.news.weather.model

import android.os.Parcel
import android.os.Parcelable

data class WeatherToday(
    val locationName: String?,
    val weatherStatus: String?,
    val currentDayOfWeek: String?,

    val weatherDescription: String?,
    val uvText: String?,

    val currentTemperature: Float,
    val feelsLikeTemperature: Float,
    val minTemperature: Int,
    val maxTemperature: Int,

    val windDirectionCompass: String?,
    val windSpeed: Int?,

    val rainProbability: Int?,
    val humidity: Int?,
    val rainfall: Int?,

    val localTime: String?,
) : Parcelable {
    /**
     * Every field starts with a default, so build works after any subset of setters: unset
     * temperatures, windSpeed and rainProbability become 0, and unset strings stay null.
     */
    class Builder {
        private var locationName: String? = null
        private var weatherStatus: String? = null
        private var currentDayOfWeek: String? = null

        private var weatherDescription: String? = null
        private var uvText: String? = null

        private var currentTemperature: Float = 0f
        private var feelsLikeTemperature: Float = 0f
        private var minTemperature: Int = 0
        private var maxTemperature: Int = 0

        private var windDirectionCompass: String? = null
        private var windSpeed: Int = 0

        private var rainProbability: Int = 0
        /**
         * Humidity and rainfall start at -1 rather than 0, so a built instance carries -1 for
         * these two when no value was supplied.
         */
        private var humidity: Int = -1
        private var rainfall: Int = -1

        private var localTime: String? = null

        fun setUVText(uvText: String?) = apply { this.uvText = uvText }
        fun setLocationName(locationName: String?) = apply { this.locationName = locationName }
        fun setWeatherStatus(weatherStatus: String?) = apply { this.weatherStatus = weatherStatus }
        fun setCurrentDayOfWeek(currentDayOfWeek: String?) =
            apply { this.currentDayOfWeek = currentDayOfWeek }

        fun setWeatherDescription(weatherDescription: String?) =
            apply { this.weatherDescription = weatherDescription }

        fun setCurrentTemperature(currentTemperature: Float) =
            apply { this.currentTemperature = currentTemperature }

        fun setFeelsLikeTemperature(feelsLikeTemperature: Float) =
            apply { this.feelsLikeTemperature = feelsLikeTemperature }

        fun setMinTemperature(minTemperature: Int) =
            apply { this.minTemperature = minTemperature }

        fun setMaxTemperature(maxTemperature: Int) =
            apply { this.maxTemperature = maxTemperature }

        fun setWindDirectionCompass(windDirectionCompass: String?) =
            apply { this.windDirectionCompass = windDirectionCompass }

        fun setWindSpeed(windSpeed: Int) = apply { this.windSpeed = windSpeed }

        fun setRainProbability(rainProbability: Int) =
            apply { this.rainProbability = rainProbability }

        /**
         * A null argument leaves the current value in place instead of clearing it. For example,
         * setHumidity(70) then setHumidity(null) still builds with humidity 70, and setRainfall
         * behaves the same way.
         */
        fun setHumidity(humidity: Int?) = apply { humidity?.let { this.humidity = it } }

        fun setRainfall(rainfall: Int?) = apply { rainfall?.let { this.rainfall = it } }

        fun setLocalTime(localTime: String?) = apply { this.localTime = localTime }

        /**
         * The builder's Int fields are non-null, so instances made here never hold null for
         * windSpeed, rainProbability, humidity or rainfall. Null in those fields comes only from
         * the constructor or a parcel.
         */
        fun build(): WeatherToday {
            return WeatherToday(
                locationName,
                weatherStatus,
                currentDayOfWeek,

                weatherDescription,
                uvText,

                currentTemperature,
                feelsLikeTemperature,
                minTemperature,
                maxTemperature,

                windDirectionCompass,
                windSpeed,

                rainProbability,
                humidity,
                rainfall,

                localTime
            )
        }
    }

    /**
     * The write order is the wire format, because createFromParcel reads by position. Adding,
     * removing or reordering a field here needs the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(locationName)
        out.writeString(weatherStatus)
        out.writeString(currentDayOfWeek)
        out.writeString(weatherDescription)
        out.writeString(uvText)
        out.writeFloat(currentTemperature)
        out.writeFloat(feelsLikeTemperature)
        out.writeInt(minTemperature)
        out.writeInt(maxTemperature)
        out.writeString(windDirectionCompass)

        // The presence flag comes first: 0 means null with no value after it, and 1 means an Int
        // follows. For example, windSpeed 12 writes 1 then 12, while null writes just 0.
        if (windSpeed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(windSpeed)
        }

        if (rainProbability == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rainProbability)
        }

        if (humidity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(humidity)
        }

        if (rainfall == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rainfall)
        }

        out.writeString(localTime)
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<WeatherToday> {
        override fun createFromParcel(parcel: Parcel): WeatherToday {
            // Arguments are evaluated left to right, matching the write order. In each nullable
            // slot the flag is read first and the value only when the flag is nonzero, so a 0 flag
            // uses up a single Int.
            var today = WeatherToday(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )

            return today
        }

        /**
         * Supplies typed arrays when lists or arrays of this type are unparceled, and every slot
         * stays null until filled.
         */
        override fun newArray(size: Int): Array<WeatherToday?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 reports that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
