/*
 * Lets the user pick a weather location from a list that starts with eight embedded cities and is
 * replaced by search results as the user types. onCreate first fills MESetLocationInjection from
 * the application component, then builds the toolbar, the list, the search field and the locate
 * button. The search stream and the list share the adapter and defaultLocations. Typed text is
 * debounced and sent to a postcode lookup when it is all digits, or to a name lookup otherwise.
 * Tapping a row stores that location, posts an update event, returns RESULT_OK and finishes.
 */
package com.news.metroreel.ui.weather

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.pref.MEWeatherSharedPreferences
import com.news.metroreel.ui.MEBaseActivity
import com.news.screens.events.EventBus
import weather.WeatherRepository
import com.news.weather.model.Country
import com.news.weather.model.WeatherLocation
import com.news.weather.model.WeatherLocationUpdateEvent
import com.sylavel.newskit.data.NKPermissionsManager
import com.sylavel.newskit.data.ReelLocationManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.activity_set_location.*
import kotlinx.android.synthetic.main.layout_item_set_location.*

class MESetLocationActivity : MEBaseActivity() {

    companion object {
        /**
         * Shown whenever the search query is empty. Each entry is ticked by equality with the
         * stored location, so WeatherLocation equality decides which row shows as checked.
         */
        private val EMBEDDED_LOCATIONS = arrayOf(WeatherLocation("Canberra", "ACT", "2601", "3943"),
                WeatherLocation("Sydney", "NSW", "2000", "624"),
                WeatherLocation("Melbourne", "VIC", "3000", "5594"),
                WeatherLocation("Brisbane", "QLD", "4000", "9388"),
                WeatherLocation("Adelaide", "SA", "5000", "12495"),
                WeatherLocation("Perth", "WA", "6000", "13896"),
                WeatherLocation("Hobart", "TAS", "7000", "15465"),
                WeatherLocation("Darwin", "NT", "0800", "11"))

        /**
         * Quiet period before a typed query is searched: typing "Syd" quickly and then pausing
         * sends one lookup, not three.
         */
        private const val SEARCH_TRIGGER_INTERVAL = 500L // in milliseconds
    }

    // Assigned in initList, which has to run before initSearchView because the search subscriber
    // submits to this adapter.
    internal lateinit var adapter: LocationAdapter

    // Built once in initList and reused each time the query becomes blank, so the ticks reflect
    // the stored location at screen creation.
    internal lateinit var defaultLocations: List<LocationAdapter.LocationAdapterItem>

    internal lateinit var meSetLocationInjection: MESetLocationInjection

    // Holds the one search subscription. locateDisposables is cleared on every text change, so
    // typing cancels any work added to it.
    private val searchDisposables = CompositeDisposable()
    internal val locateDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to come before initList, which reads the stored location through these injected
        // preferences.
        meSetLocationInjection = MESetLocationInjection().apply {
            (application as MEApp).component.inject(this)
        }

        setContentView(R.layout.activity_set_location)

        initToolbar()
        initList()
        initSearchView()
        initLocateBtn()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        enableActionbarBack()
    }

    private fun initList() {
        adapter = LocationAdapter(object : LocationAdapter.OnItemClickListener {
            override fun onItemClick(item: LocationAdapter.LocationAdapterItem) {
                // The preference is written before the event is sent, so listeners that reload on
                // the event read the new location.
                meSetLocationInjection.meWeatherSharedPreferences.weatherZoneLocation = item.location
                meSetLocationInjection.eventBus.send(WeatherLocationUpdateEvent())
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        findViewById<RecyclerView>(R.id.suggestionsList).apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                .apply {
                    setDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.divider_bg)))
                })

            adapter = this@MESetLocationActivity.adapter

            // Hides the keyboard on any touch of the list. Returning false leaves the touch to the
            // RecyclerView, so scrolling and row clicks still work.
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, p1: MotionEvent?): Boolean {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                    return false
                }
            })
        }

        defaultLocations = EMBEDDED_LOCATIONS.map {
            LocationAdapter.LocationAdapterItem(it,
                isChecked = meSetLocationInjection.meWeatherSharedPreferences.weatherZoneLocation == it)
        }
        adapter.submitList(defaultLocations)
    }

    private fun initSearchView() {
        searchLocation.setOnClickListener(MESetLocationActivityInitSearchViewClosure1x1(searchLocation))
        searchDisposables.add(SearchViewChangesObservable.observeSearchViewTextChanges(searchLocation)
            .doOnNext {
                // Runs before debounce, so every keystroke clears locate work, including
                // keystrokes that debounce later drops.
                locateDisposables.clear()
            }
            .debounce(SEARCH_TRIGGER_INTERVAL, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap {
                val query = it.trim()

                // Text of spaces only trims to empty and restores the embedded list without
                // calling the repository.
                if (TextUtils.isEmpty(query)) {
                    @Suppress("UNCHECKED_CAST")
                    return@switchMap Observable.just(defaultLocations as List<LocationAdapter.LocationAdapterItem>)
                }

                // "2000" goes to the postcode lookup; "2000 Sydney" or "Syd" goes to the name
                // lookup.
                val maybeLocations = if (TextUtils.isDigitsOnly(query)) {
                    // postcode
                    meSetLocationInjection.weatherRepo.getWeatherByPostCode(query.toString())
                } else {
                    // name
                    meSetLocationInjection.weatherRepo.getWeatherByLocation(query.toString())
                }

                val observableLocations = maybeLocations
                    .toObservable()
                    .map(MESetLocationActivitySamIIoReactivexFunctionsFunctionClosure0(
                        MESetLocationActivityInitSearchViewDisposableClosure2x1x2(this@MESetLocationActivity)))
                    .subscribeOn(Schedulers.io())
                    .doOnError(MESetLocationActivitySamIoReactivexFunctionsConsumerClosure0(
                        MESetLocationActivityInitSearchViewDisposableClosure3))
                    .onErrorReturnItem(emptyList())

                observableLocations
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(MESetLocationActivitySamIoReactivexFunctionsConsumerClosure0(
                MESetLocationActivityInitSearchViewDisposableClosure3))
            .onErrorReturnItem(emptyList())
            .subscribe {
                adapter.submitList(it)
            })
    }

    private fun initLocateBtn() {
        currentLocation.setOnClickListener(MESetLocationActivityInitLocateBtnClosure(this))
    }

    // Flattens the locations of all countries into one list, so two countries with 3 and 2
    // locations give 5 items. A country whose locations are null adds nothing. Each item is ticked
    // by equality with the stored location.
    internal fun countriesToLocationAdapterItems(countries: List<Country>): List<LocationAdapter.LocationAdapterItem> {
        return countries.flatMap { country ->
            country.locations?.map {
                LocationAdapter.LocationAdapterItem(it,
                    isChecked = meSetLocationInjection.meWeatherSharedPreferences.weatherZoneLocation == it)
            } ?: emptyList()
        }
    }

    // Clearing both containers disposes their subscriptions, so no result reaches the adapter
    // after the views are gone.
    override fun onDestroy() {
        super.onDestroy()
        searchDisposables.clear()
        locateDisposables.clear()
    }

    /**
     * RecyclerView adapter for rendering [WeatherLocation] list
     */
    internal class LocationAdapter(private val onItemClickListener: OnItemClickListener) :
        ListAdapter<LocationAdapter.LocationAdapterItem, LocationAdapter.LocationVH>(object : DiffUtil.ItemCallback<LocationAdapterItem>() {
            /**
             * Rows match by location, so DiffUtil can animate a row that stays in both the old and
             * new lists.
             */
            override fun areItemsTheSame(oldItem: LocationAdapterItem, newItem: LocationAdapterItem): Boolean {
                return oldItem.location == newItem.location
            }

            /**
             * Contents also compare only the location, so a change in isChecked alone is treated
             * as unchanged and the row is not rebound.
             */
            override fun areContentsTheSame(oldItem: LocationAdapterItem, newItem: LocationAdapterItem): Boolean {
                return oldItem.location == newItem.location
            }
        }
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationVH {
            return LocationVH(onItemClickListener, LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_set_location, parent, false))
        }

        override fun onBindViewHolder(holder: LocationVH, position: Int) {
            holder.bind(getItem(position))
        }

        internal class LocationAdapterItem(val location: WeatherLocation,
                                           var isChecked: Boolean = false)

        internal class LocationVH(onItemClickListener: OnItemClickListener, override val containerView: View) :
            RecyclerView.ViewHolder(containerView),
            LayoutContainer {

            /**
             * Set in bind and read when the row is clicked, so a recycled holder reports the item
             * it currently shows.
             */
            private lateinit var data: LocationAdapterItem

            init {
                containerView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onItemClickListener.onItemClick(data)
                    }
                })
            }

            fun bind(item: LocationAdapterItem) {
                data = item
                // For example, the Sydney entry shows as "Sydney, NSW".
                location.text = "${item.location.name}, ${item.location.state}"
                postcode.text = item.location.postcode
                checked.isChecked = item.isChecked
            }
        }

        internal interface OnItemClickListener {
            fun onItemClick(item: LocationAdapterItem)
        }
    }

    // Filled by the application component's inject call in onCreate. Every field is lateinit, so
    // reading one before that call throws.
    class MESetLocationInjection {
        @Inject
        internal lateinit var weatherRepo: WeatherRepository

        @Inject
        internal lateinit var meWeatherSharedPreferences: MEWeatherSharedPreferences

        @Inject
        internal lateinit var permissionManager: NKPermissionsManager

        @Inject
        internal lateinit var locationManager: ReelLocationManager

        @Inject
        internal lateinit var eventBus: EventBus
    }
}
