/*
 * Shows the weather for the location code saved in preferences: a header with today's conditions,
 * a horizontal-style hourly list and a weekly list. onCreate fills the header straight away from a
 * WeatherToday passed in the launching Intent, then updateData fetches today, hourly and weekly
 * data together and redraws all three areas on the main thread. A swipe-to-refresh or a successful
 * return from the location picker repeats updateData, and the shared CompositeDisposable makes
 * each new load cancel the one before it and is cleared when the activity is destroyed.
 */
package com.news.metroreel.ui.weather

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.news.analytics.NielsenManager
import com.news.analytics.TealiumManager
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.pref.MEWeatherSharedPreferences
import com.news.metroreel.ui.MEBaseActivity
import com.news.metroreel.ui.widget.NoFontPaddingTextView
import weather.WeatherRepository
import app.location.WeatherIconMapper
import com.news.weather.model.WeatherForecast
import com.news.weather.model.WeatherToday
import com.news.weather.model.WeatherWeeklyDay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer

class MEWeatherActivity : MEBaseActivity() {
    /**
     * Holder for the injected dependencies; it must be injected and assigned in onCreate before
     * updateData reads it, or the lateinit access throws.
     */
    class MEWeatherActivityInjection {
        @Inject
        internal lateinit var meWeatherSharedPreferences: MEWeatherSharedPreferences

        @Inject
        internal lateinit var weatherRepo: WeatherRepository
    }

    private lateinit var meWeatherActivityInjection: MEWeatherActivityInjection
    /**
     * Holds at most the one current load, because updateData clears it before adding a new
     * subscription.
     */
    private val disposable = CompositeDisposable()

    private val hourlyAdapter = HourlyAdapter()
    private val weeklyAdapter = WeeklyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather)
        val injection = MEWeatherActivityInjection()
        (application as MEApp).component.inject(injection)
        meWeatherActivityInjection = injection
        initToolbar()
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            updateData()
        }
        findViewById<RecyclerView>(R.id.hourlyList).adapter = hourlyAdapter
        findViewById<RecyclerView>(R.id.weeklyList).adapter = weeklyAdapter
        // The extra may be absent, in which case the null is skipped inside refreshHourlyArea; no
        // hourly list is passed, so only the header is filled until the network load finishes.
        refreshHourlyArea(intent.getParcelableExtra(KEY_WEATHER_TODAY))
        updateData()
    }


    override fun onResume() {
        super.onResume()
        TealiumManager.trackPageView("weather","index")
        NielsenManager.getInstance(this).loadMetadataJson("weather")
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        enableActionbarBack()
        findViewById<NoFontPaddingTextView>(R.id.edit).setOnClickListener {
            startActivityForResult(
                Intent(
                    applicationContext,
                    MESetLocationActivity::class.java
                ), REQUEST_CODE_SET_LOCATION
            )
        }
    }

    private fun updateData() {
        // Disposes any load still in flight so an older response cannot land after, and overwrite,
        // a newer one (for example a swipe right after a location change).
        disposable.clear()
        // Read on every call rather than cached, so a location picked in the location screen is
        // used by the next load.
        val code = meWeatherActivityInjection.meWeatherSharedPreferences.weatherZoneLocation.code
        // zip waits for all three requests and emits once with the three results together; if any
        // request fails the whole result goes to the error handler and none of the areas is
        // redrawn.
        val disposableAll = Observable.zip(
            meWeatherActivityInjection.weatherRepo.getTodayWeather(code).toObservable(),
            meWeatherActivityInjection.weatherRepo.getHourlyForecast(code).toObservable() as Observable<List<WeatherForecast>>,
            meWeatherActivityInjection.weatherRepo.getWeeklyForecast(code).toObservable() as Observable<List<WeatherWeeklyDay>>,
            Function3<WeatherToday, List<WeatherForecast>, List<WeatherWeeklyDay>, Triple<WeatherToday, List<WeatherForecast>, List<WeatherWeeklyDay>>> { weatherToday, hourFocast, dayForecast ->
                Triple(
                    weatherToday,
                    hourFocast,
                    dayForecast
                )
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when subscribe is called, on the calling thread, so the spinner shows as
                // soon as the load starts.
                findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
            }
            .doFinally {
                // Runs after success, failure or disposal, so the spinner is always stopped,
                // including when a newer load clears this one.
                findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            }
            .subscribe({
                refreshHourlyArea(it.first, it.second)
                refreshDetailArea(it.first)
                refreshWeeklyArea(it.third)
            }, {
                // A failed request keeps whatever is already on screen.
            })
        // Registered so the next updateData or onDestroy can cancel it.
        disposable.add(disposableAll)
    }

    /**
     * Both arguments are nullable so the header can be drawn from the Intent extra alone; each
     * part is skipped when its value is null.
     */
    private fun refreshHourlyArea(
        weatherToday: WeatherToday?,
        hourFocast: List<WeatherForecast>? = null
    ) {
        weatherToday?.let {
            // localTime must match SERVER_DATE_FORMAT or parse throws; it is then reformatted as
            // full day name, day of month, month name and year.
            findViewById<NoFontPaddingTextView>(R.id.weatherTime).text = WEATHER_DATE_FORMAT.format(
                SERVER_DATE_FORMAT.parse(it.localTime)
            )
            findViewById<NoFontPaddingTextView>(R.id.placeName).text = it.locationName
            findViewById<ImageView>(R.id.weatherStateIcon).setImageResource(
                WeatherIconMapper.iconForDescription(
                    it.weatherStatus, 0
                )
            )
            findViewById<NoFontPaddingTextView>(R.id.weatherState).text = it.weatherStatus
            findViewById<NoFontPaddingTextView>(R.id.currentTemperature).text =
                it.currentTemperature.toString()
            findViewById<NoFontPaddingTextView>(R.id.feelTemperature).text =
                getString(R.string.weather_degree_format_f, it.feelsLikeTemperature)
            findViewById<NoFontPaddingTextView>(R.id.minTemp).text =
                getString(R.string.weather_degree_format_i, it.minTemperature)
            findViewById<NoFontPaddingTextView>(R.id.maxTemp).text =
                getString(R.string.weather_degree_format_i, it.maxTemperature)
        }
        hourFocast?.let {
            hourlyAdapter.submitList(it)
        }

    }

    private fun refreshDetailArea(weatherToday: WeatherToday) {
        findViewById<TextView>(R.id.weatherDescription).text = weatherToday.weatherDescription
        // For example rainProbability 40 shows as "40%".
        findViewById<TextView>(R.id.rainChance).text = "${weatherToday.rainProbability}%"
        // The same rainfall value feeds both this field and the since-9am line below.
        findViewById<TextView>(R.id.rainAmount).text = "< ${weatherToday.rainfall}mm"
        findViewById<TextView>(R.id.humidity).text = "${weatherToday.humidity}%"
        findViewById<TextView>(R.id.rain).text = "Since 9am  ${weatherToday.rainfall}mm"
        findViewById<TextView>(R.id.wind).text =
            "${weatherToday.windDirectionCompass} ${weatherToday.windSpeed}km/h"
    }

    private fun refreshWeeklyArea(weeklyForecast: List<WeatherWeeklyDay>) {
        weeklyAdapter.submitList(weeklyForecast)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the location screen reports RESULT_OK; cancelling it leaves the
        // current data in place.
        if (requestCode == REQUEST_CODE_SET_LOCATION && resultCode == Activity.RESULT_OK) {
            updateData()
        }
    }

    override fun onDestroy() {
        // Cleared before super so a late response cannot update views of a destroyed activity.
        disposable.clear()
        super.onDestroy()
    }

    private class HourlyAdapter : RecyclerView.Adapter<HourlyAdapter.ViewHolder>() {
        /**
         * Null until the first submitList, which makes getItemCount report 0.
         */
        private var hourlys: List<WeatherForecast>? = null

        fun submitList(newData: List<WeatherForecast>) {
            // Replaces the whole list and redraws every row; there is no per-item diffing.
            hourlys = newData
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_weather_hourly,
                    parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return hourlys?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            hourlys?.let {
                holder.bind(it[position])
            }
        }

        class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

            fun bind(data: WeatherForecast) {
                containerView.findViewById<TextView>(R.id.weatherHourlyTime).text =
                    HOURLY_DATE_FORMAT.format(SERVER_DATE_FORMAT.parse(data.localTime))
                containerView.findViewById<ImageView>(R.id.weatherHourlyStateIcon).setImageResource(
                    WeatherIconMapper.iconForDescription(
                        data.state, 0
                    )
                )
                containerView.findViewById<TextView>(R.id.weatherHourlyTemperature).text =
                    containerView.context.getString(R.string.weather_degree_format_i, data.temperature)
            }
        }
    }

    private class WeeklyAdapter : RecyclerView.Adapter<WeeklyAdapter.ViewHolder>() {
        /**
         * Null until the first submitList, so the list starts empty.
         */
        private var weeklys: List<WeatherWeeklyDay>? = null

        fun submitList(newData: List<WeatherWeeklyDay>) {
            weeklys = newData
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_weather_weekly,
                    parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return weeklys?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            weeklys?.let {
                holder.bind(it[position])
            }
        }

        class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

            fun bind(data: WeatherWeeklyDay) {
                containerView.findViewById<TextView>(R.id.forecastDay).text = data.dayName
                containerView.findViewById<ImageView>(R.id.weatherWeeklyStateIcon).setImageResource(
                    WeatherIconMapper.iconForDescription(
                        data.weatherStatus, 0
                    )
                )
                val minTemperature = containerView.findViewById<TextView>(R.id.minTemperature)
                minTemperature.text =
                    minTemperature.context.getString(R.string.weather_degree_format_i, data.minTemperature)
                val maxTemperature = containerView.findViewById<TextView>(R.id.maxTemperature)
                maxTemperature.text =
                    minTemperature.context.getString(R.string.weather_degree_format_i, data.maxTemperature)
            }
        }
    }

    companion object {
        /**
         * Passed to startActivityForResult and matched again in onActivityResult.
         */
        private const val REQUEST_CODE_SET_LOCATION = 7
        private val SERVER_DATE_FORMAT = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()
        )
        private val WEATHER_DATE_FORMAT = SimpleDateFormat(
            "EEEE d, MMMM yyyy", Locale.getDefault()
        )
        private val HOURLY_DATE_FORMAT = SimpleDateFormat(
            "ha", Locale.getDefault()
        )

        /**
         * Intent extra key for a Parcelable WeatherToday used to draw the header before the first
         * load.
         */
        const val KEY_WEATHER_TODAY = "KEY_WEATHER_TODAY"
    }
}
