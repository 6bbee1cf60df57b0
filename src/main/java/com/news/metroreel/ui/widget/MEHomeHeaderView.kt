/*
 * Home-screen header that shows either a coloured text title or the app logo with today's date and
 * a weather summary. Setting title or theme re-runs setHeader(), which picks the mode and applies
 * colours. In logo mode it keeps one event-bus subscription and fetches weather, fetching again on
 * each location-update event. Weather loads on the io scheduler and is delivered on the main
 * thread, and each new request replaces the previous one. Every subscription is held in one
 * CompositeDisposable that destroy() ends.
 */
package com.news.metroreel.ui.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.news.metroreel.MEApp
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.pref.MEWeatherSharedPreferences
import com.news.metroreel.ui.weather.MEWeatherActivity
import com.news.metroreel.util.AppUtils
import com.news.metroreel.util.getActivity
import com.news.screens.events.EventBus
import weather.WeatherRepository
import app.location.WeatherIconMapper
import com.news.weather.model.WeatherLocationUpdateEvent
import com.sylavel.newscomau.app.extensions.gone
import com.sylavel.newscomau.app.extensions.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.layout_home_header.view.*
import timber.log.Timber

class MEHomeHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), LayoutContainer {

    @Inject
    internal lateinit var eventBus: EventBus
    @Inject
    internal lateinit var meWeatherSharedPreferences: MEWeatherSharedPreferences
    @Inject
    internal lateinit var router: MERouter

    @Inject
    internal lateinit var weatherRepo: WeatherRepository
    /**
     * The one weather request allowed in flight; fetchWeather() disposes it first so an older
     * response cannot overwrite a newer one.
     */
    private var weatherRequestDisposable: Disposable? = null
    /**
     * Non-null exactly while logo mode holds its event-bus subscription, so setHeader() uses it as
     * the "already subscribed" flag.
     */
    private var locationEventDisposable: Disposable? = null
    /**
     * Owns both subscriptions; once destroy() disposes it, any disposable added later is disposed
     * at once, so no further updates arrive.
     */
    private val weatherDisposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Full weekday and month names, day without a leading zero and a four-digit year, in the
     * default locale read at first use.
     */
    private val headerDateFormat: DateFormat by lazy {
        SimpleDateFormat("EEEE MMMM d, yyyy", Locale.getDefault())
    }

    /**
     * Only toggles the menu button; the rest of the header is left as it is.
     */
    var hideMenu: Boolean = false
        set(value) {
            field = value
            if (field) {
                toolbar_menu.gone()
            } else toolbar_menu.show()
        }
    /**
     * A non-null title switches to text mode; setting it back to null re-subscribes and fetches
     * weather again.
     */
    var title: String? = null
        set(value) {
            field = value
            setHeader()
        }
    /**
     * Re-runs setHeader() so the text colours, arrow icons and logo variant follow the new theme.
     */
    var theme: THEME = THEME.BLACK
        set(value) {
            field = value
            setHeader()

        }
    /**
     * Edits the existing ConstraintLayout params in place, where -1 clears a constraint and 0
     * targets the parent. LOGOCENTER pins the logo to the parent's end and bottom, puts the date
     * at the parent's top-start above weather_layout, and places the weather below the date;
     * NORMAL puts the date at the parent's end below the logo and the weather below the logo.
     */
    var style: STYLE= STYLE.NORMAL
        set(value) {
            field = value
            when (style) {
                STYLE.LOGOCENTER -> {
                    (logo_image_view.layoutParams as LayoutParams).endToEnd = 0
                    (logo_image_view.layoutParams as LayoutParams).bottomToBottom = 0

                    (date_text_view.layoutParams as LayoutParams).endToEnd = -1
                    (date_text_view.layoutParams as LayoutParams).topToBottom = -1
                    (date_text_view.layoutParams as LayoutParams).startToStart = 0
                    (date_text_view.layoutParams as LayoutParams).topToTop = 0
                    (date_text_view.layoutParams as LayoutParams).bottomToTop = R.id.weather_layout

                    (weather_layout.layoutParams as LayoutParams).topToBottom = R.id.date_text_view
                }

                STYLE.NORMAL -> {
                    (logo_image_view.layoutParams as LayoutParams).endToEnd = -1
                    (logo_image_view.layoutParams as LayoutParams).bottomToBottom = -1

                    (date_text_view.layoutParams as LayoutParams).startToStart = -1
                    (date_text_view.layoutParams as LayoutParams).topToTop = -1
                    (date_text_view.layoutParams as LayoutParams).bottomToTop = -1
                    (date_text_view.layoutParams as LayoutParams).endToEnd = 0
                    (date_text_view.layoutParams as LayoutParams).topToBottom = R.id.logo_image_view

                    (weather_layout.layoutParams as LayoutParams).topToBottom = R.id.logo_image_view
                }
            }
        }

    /**
     * Order matters: injection provides eventBus and the repository, inflation creates the
     * synthetic views, and only then can setHeader() run. The title is still null here, so the
     * view starts in logo mode with a live subscription and a request.
     */
    init {
        (context.applicationContext as MEApp).component.inject(this)
        View.inflate(context, R.layout.layout_home_header, this)
        toolbar_menu.setOnClickListener {
            // The menu opens only when the view's context resolves to an Activity; otherwise the
            // click does nothing.
            getActivity()?.let { router.showMenu(it) }
        }
        setHeader()
    }

    /**
     * Returning the view itself makes the synthetic view lookups search this view's inflated
     * children.
     */
    override val containerView: View?
        get() = this

    /**
     * Ends the location subscription and any weather request.
     */
    fun destroy() {
        weatherDisposables.dispose()
    }

    private fun setHeader() {
        if (title != null) {
            logo_text_view.visibility = View.VISIBLE
            logo_text_view.text = title

            when (theme) {
                THEME.BLACK -> logo_text_view.setTextColor(Color.BLACK)
                THEME.WHITE -> logo_text_view.setTextColor(Color.WHITE)
            }

            logo_image_view.visibility = View.GONE
            weather_layout.visibility = View.GONE
            // CompositeDisposable.remove() also disposes the subscription, so location events stop
            // while a title is shown.
            locationEventDisposable?.let { weatherDisposables.remove(it) }
            locationEventDisposable = null
        } else {
            logo_image_view.visibility = View.VISIBLE
            // The flag asks for the white-theme logo only when the theme is WHITE.
            logo_image_view.setImageResource(AppUtils.getAppLogo(theme == THEME.WHITE))
            weather_layout.visibility = View.VISIBLE


            when (theme) {
                THEME.BLACK -> {

                    weather_current_text_view.setTextColor(Color.BLACK)

                    weather_down_text_view.setTextColor(resources.getColor(R.color.article_bottom_bar_text))
                    weather_down_text_view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, VectorDrawableCompat.create(resources, R.drawable.ic_header_temp_arrow_down_black, null), null)

                    weather_up_text_view.setTextColor(resources.getColor(R.color.article_bottom_bar_text))
                    weather_up_text_view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, VectorDrawableCompat.create(resources, R.drawable.ic_header_temp_arrow_up_black, null), null)

                    date_text_view.setTextColor(resources.getColor(R.color.article_bottom_bar_text))
                }

                THEME.WHITE -> {

                    weather_current_text_view.setTextColor(Color.WHITE)

                    weather_down_text_view.setTextColor(Color.WHITE)
                    weather_down_text_view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, VectorDrawableCompat.create(resources, R.drawable.ic_header_temp_arrow_down_white, null), null)

                    weather_up_text_view.setTextColor(Color.WHITE)
                    weather_up_text_view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, VectorDrawableCompat.create(resources, R.drawable.ic_header_temp_arrow_up_white, null), null)

                    date_text_view.setTextColor(Color.WHITE)
                }
            }

            // The date is stamped only when setHeader() runs and does not update on its own
            // afterwards.
            date_text_view.text = headerDateFormat.format(Date())
            logo_text_view.visibility = View.GONE

            // At most one event-bus subscription is kept while there is no title. It lives until a
            // title is set or destroy(), and re-runs fetchWeather() on a
            // WeatherLocationUpdateEvent.
            if (locationEventDisposable == null) {
                // Only WeatherLocationUpdateEvent triggers a refetch; every other event on the bus
                // is ignored.
                val subscription = eventBus.observable().subscribe { event ->
                        when (event) {
                            is WeatherLocationUpdateEvent -> fetchWeather()
                        }
                    }
                locationEventDisposable = subscription
                weatherDisposables.add(subscription)
            }
            // Runs on every logo-mode setHeader(), so changing the theme also refetches the
            // weather.
            fetchWeather()
        }
    }

    private fun fetchWeather() {
        weatherRequestDisposable?.dispose()
        val disposable = weatherRepo.getTodayWeatherSummary(
                meWeatherSharedPreferences.weatherZoneLocation.code
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ weatherToday ->
                    if (weatherToday != null) {
                        // Only the current temperature gets a degree sign: 23 becomes "23°", while
                        // min and max show bare numbers.
                        val currentTemp = "${weatherToday.currentTemperature}${"\u00B0"}"
                        weather_current_text_view.text = currentTemp
                        weather_down_text_view.text = weatherToday.minTemperature.toString()
                        weather_up_text_view.text = weatherToday.maxTemperature.toString()
                        weather_image_view.setImageResource(WeatherIconMapper.iconForDescription(weatherToday.weatherStatus, 0))
                        // A response that arrives after a title was set must not re-show the
                        // weather block, because text mode keeps it hidden.
                        if (title == null) weather_layout.visibility = View.VISIBLE
                        // Tapping the block opens MEWeatherActivity, passing this summary as the
                        // "KEY_WEATHER_TODAY" extra.
                        weather_layout.setOnClickListener {
                            context.startActivity(
                                    Intent(context.applicationContext, MEWeatherActivity::class.java).putExtra("KEY_WEATHER_TODAY", weatherToday)
                            )
                        }
                    } else {
                        // A null summary hides the block; an error, logged below, hides it the
                        // same way.
                        weather_layout.visibility = View.GONE
                    }
                }, {
                    Timber.e(it)
                    weather_layout.visibility = View.GONE
                })
        weatherRequestDisposable = disposable
        // Tracking the request in the composite lets destroy() cancel it too.
        weatherDisposables.add(disposable)
    }

    enum class THEME {
        BLACK, WHITE
    }

    enum class STYLE {
        LOGOCENTER, NORMAL
    }

}
