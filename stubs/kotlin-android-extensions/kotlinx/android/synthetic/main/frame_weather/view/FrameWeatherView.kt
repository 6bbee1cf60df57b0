// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin (not part of
// this Kotlin version) generated for layout res/layout/frame_weather.xml: one property for each
// view id that the code reads from an inflated view.
@file:JvmName("FrameWeatherViewKt")

package kotlinx.android.synthetic.main.frame_weather.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.news.metroreel.R

val View.weatherTime: TextView
    get() = findViewById(R.id.weatherTime)

val View.placeName: TextView
    get() = findViewById(R.id.placeName)

val View.weatherStateIcon: ImageView
    get() = findViewById(R.id.weatherStateIcon)

val View.weatherState: TextView
    get() = findViewById(R.id.weatherState)

val View.currentTemperature: TextView
    get() = findViewById(R.id.currentTemperature)

val View.currentTemperatureMagnitude: TextView
    get() = findViewById(R.id.currentTemperatureMagnitude)

val View.feelTemperature: TextView
    get() = findViewById(R.id.feelTemperature)

val View.minTempTitle: TextView
    get() = findViewById(R.id.minTempTitle)

val View.minTemp: TextView
    get() = findViewById(R.id.minTemp)

val View.maxTempTitle: TextView
    get() = findViewById(R.id.maxTempTitle)

val View.maxTemp: TextView
    get() = findViewById(R.id.maxTemp)

val View.fullForecast: TextView
    get() = findViewById(R.id.fullForecast)

val View.changeLocation: TextView
    get() = findViewById(R.id.changeLocation)
