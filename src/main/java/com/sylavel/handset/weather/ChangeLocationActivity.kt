/*
 * Lets the user choose the location used for weather, then saves it and closes. The list starts
 * with a fixed set of default locations. Typed search text is sent to the repository as either a
 * postcode or a place name, and the device's current position can also be looked up. Every path
 * ends in the shared adapter, which renders LocationItem rows. Picking a row stores its location,
 * returns RESULT_OK and finishes. Two CompositeDisposables split the long-lived search stream from
 * the one-off current-location request, so each keystroke can cancel the latter without touching
 * the former.
 */
package com.sylavel.handset.weather

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.news.weather.model.Country
import com.news.weather.model.WeatherLocation
import com.sylavel.thedailytelegraph.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChangeLocationBinding as ActivityChangeLocationBinding
import app.databinding.LocationItemBinding as LayoutItemSetLocationBinding
import app.location.LocationFinder as LocationManagerHelper
import app.location.WeatherLocationStore as WeatherSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.launch
import weather.WeatherRepository as WeatherRepo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.ui.ViewUtils
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ChangeLocationActivity : WeatherBaseActivity() {

    @Inject lateinit var weatherRepo: WeatherRepo
    @Inject lateinit var weatherPreferences: WeatherSharedPreferences
    @Inject lateinit var locationManagerHelper: LocationManagerHelper

    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy { ActivityChangeLocationBinding.inflate(layoutInflater) }
    /**
     * Built once in setupRecyclerView, and reused as-is whenever the search text is blank. Its
     * selected flags reflect the stored location at that moment only.
     */
    private lateinit var defaultLocations: List<LocationAdapter.LocationItem>
    /**
     * Holds only the search pipeline subscription, which must live until onDestroy.
     */
    private val locationSubscriptions = CompositeDisposable()
    /**
     * Holds the current-location request. The search pipeline's doOnNext clears it on every query
     * emission.
     */
    private val searchSubscriptions = CompositeDisposable()

    private lateinit var adapter: LocationAdapter

    /**
     * setupRecyclerView must run before setupSearch, because the search stream submits to adapter
     * and falls back to defaultLocations.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        ViewUtils.applyWindowInsets(binding.root)
        setupToolbar()
        setupRecyclerView()
        setupSearch()
        setupLocationButton()
    }

    /**
     * clear() disposes every held subscription. This stops late results from reaching the adapter
     * after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationSubscriptions.clear()
        searchSubscriptions.clear()
    }

    /**
     * The up button is shown as a close icon. Leaving this way calls no setResult, so the caller
     * receives RESULT_CANCELED.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only LOCATION_REQUEST_CODE is handled, and only one permission is ever requested, so
     * checking grantResults[0] is enough. An empty array, seen when the request is interrupted, is
     * treated as a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LOCATION_REQUEST_CODE -> {
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestCurrentLocation()
                } else {
                    // permission denied
                    Toast.makeText(this, R.string.location_permission_denied, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_close_rounded_filled)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Expression body that returns the RecyclerView from also. A click saves the item's location,
     * reports RESULT_OK and closes the screen.
     */
    private fun setupRecyclerView() = binding.suggestionsList.also { recyclerView ->
        adapter = LocationAdapter(onItemClickListener = object : LocationAdapter.OnItemClickListener {
            override fun onItemSelected(item: LocationAdapter.LocationItem) {
                // Saving before finish ensures the caller sees the new location when it handles
                // RESULT_OK.
                weatherPreferences.saveLocation(item.location)
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        recyclerView.adapter = adapter

        // Dismiss keyboard
        recyclerView.setOnTouchListener { _: View?, _: MotionEvent? ->
            // Retrieve an instance of the InputMethodManager
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hide the keyboard from screen
            imm.hideSoftInputFromWindow(recyclerView.windowToken, 0)
            // Returning false leaves the touch unconsumed, so scrolling and row clicks still work
            // after the keyboard is hidden.
            false
        }

        // Create location items from list of location
        defaultLocations = DEFAULT_LOCATIONS.map {
            LocationAdapter.LocationItem(
                it,
                weatherPreferences.getLocation() == it
            )
        }
        adapter.submitList(defaultLocations)
    }

    private fun setupLocationButton() {
        binding.currentLocation.setOnClickListener(::onLocationButtonClick)
    }

    /**
     * Decision order is location services off, then a dialog to open settings. Otherwise, if
     * permission is held, request at once. Otherwise, if a rationale is due, explain and then
     * request; if not, request directly. Permission answers arrive in onRequestPermissionsResult.
     */
    private fun onLocationButtonClick(view: View) {

        if(locationManagerHelper.isLocationEnabled()) {
            //  check if we already have permission.
            if(ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                //We have permission proceed as normal
                requestCurrentLocation()

            } else {
                //  permission not yet granted check if we should show request permission rational.
                if(shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {

                    // Show an explanation to the user, request permission again if accepted.
                    showConfirmDialog(this, R.string.location_permission_message,
                        R.string.Yes, R.string.No) { _, _ ->

                        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            LOCATION_REQUEST_CODE)
                    }

                } else {
                    // No explanation needed we can open the dialog as normal
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        LOCATION_REQUEST_CODE)
                }
            }
        } else {
            // Returning from settings does not retry automatically; the user has to tap the button
            // again.
            showConfirmDialog(this, R.string.gps_enable_message,
                R.string.Yes, R.string.Cancel) { _, _ ->

                // Open the location settings so the user can enable gps.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    /**
     * Runs in lifecycleScope, but the Rx subscription started inside is separate from the
     * coroutine. It is therefore tracked in searchSubscriptions. On success the list is replaced
     * by the matches for the position; errors are only logged.
     */
    private fun requestCurrentLocation() {
        lifecycleScope.launch {
            val location = locationManagerHelper.getCurrentLocation()

            weatherRepo.getWeatherByCoords(location.latitude, location.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable().subscribe(
                    { result ->
                        adapter.submitList(countriesToLocationAdapterItems(result))
                    },
                    { timber.log.Timber.e(it, null) }
                )
                // Cancelled at the next keystroke and at destroy.
                .also { searchSubscriptions.add(it) }
        }
    }

    /**
     * Styling looks up SearchView child views by ids from other resource packages. A missing view
     * or a null drawable at index 0 would throw, and the catch keeps the screen usable without the
     * styling.
     */
    private fun setupSearch() {
        // Customise search ui
        try {
            val text = binding.searchLocation.findViewById<EditText>(com.sollario.fonts.R.id.search_src_text)
            val close = binding.searchLocation.findViewById<ImageView>(com.sollario.fonts.R.id.search_close_btn)
            text.setTextColor(ContextCompat.getColor(this, com.sollario.readerui.R.color.colorPrimaryDark))
            text.setHintTextColor(ContextCompat.getColor(this, R.color.weather_font_grey))
            text.compoundDrawablesRelative[0].setColorFilter(ContextCompat.getColor(this, com.sollario.readerui.R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN)
            close.setColorFilter(ContextCompat.getColor(this, R.color.weather_font_grey))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Expands the SearchView when any part of it is tapped, not just its icon.
        binding.searchLocation.apply {
            setOnClickListener {
                isIconified = false
            }
        }

        // Each raw text change first cancels any pending current-location result. Text is
        // debounced for 600 ms, and repeats are dropped. switchMap then discards the reply of an
        // older query once a newer one starts. For example, typing "200" then "2000" within 600 ms
        // sends just one request, for "2000".
        LocationSearch.Companion.create(binding.searchLocation)
            .doOnNext { query ->
                searchSubscriptions.clear()

            }
            .debounce(600, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap { searchText ->

                val search = searchText.trim()

                // Text is trimmed before being classified. A query of "  " shows the defaults,
                // "2000 " becomes a postcode lookup for "2000", and "Syd" becomes a name lookup.
                // distinctUntilChanged runs before trimming, so "2000" and "2000 " both pass it.
                if(TextUtils.isEmpty(search)) {
                    Observable.just(defaultLocations)
                } else if(TextUtils.isDigitsOnly(search)) {
                    // Errors are logged and turned into an empty list inside the inner stream.
                    // This keeps the outer subscription alive, so later typing still triggers
                    // searches.
                    weatherRepo.getWeatherByPostCode(search)
                        .toObservable().map { result ->
                            countriesToLocationAdapterItems(result)
                        }
                        .subscribeOn(Schedulers.io())
                        .doOnError { timber.log.Timber.e(it, null) }
                        .onErrorReturnItem(emptyList())
                } else {
                    weatherRepo.getWeatherByLocation(search)
                        .toObservable().map { result ->
                            countriesToLocationAdapterItems(result)
                        }
                        .subscribeOn(Schedulers.io())
                        .doOnError { timber.log.Timber.e(it, null) }
                        .onErrorReturnItem(emptyList())
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { timber.log.Timber.e(it, null) }
            .onErrorReturnItem(emptyList())
            .subscribe {
                // ListAdapter diffs the new list against the current one off the main thread
                // before updating rows.
                adapter.submitList(it)
            }
            .also {
                locationSubscriptions.add(it)
            }
    }

    /**
     * Flattens every country's locations into one list, preserving order. Countries whose
     * locations are null are skipped, and an empty input gives an empty list. Each item is marked
     * selected when it equals the stored location.
     */
    private fun countriesToLocationAdapterItems(countries: List<Country>): List<LocationAdapter.LocationItem> {

        val items = mutableListOf<LocationAdapter.LocationItem>()
        countries.forEach { country ->
            country.locations?.let {
                items.addAll(it.map { location ->
                    LocationAdapter.LocationItem(location, weatherPreferences.getLocation() == location)
                })
            }
        }

        return items
    }

    /**
     * The negative button has no listener, so it only dismisses the dialog.
     */
    private fun showConfirmDialog(
            context: Context,
            @StringRes messageRes: Int,
            @StringRes okRes: Int,
            @StringRes cancelRes: Int,
            okListener: DialogInterface.OnClickListener) {

        val builder = AlertDialog.Builder(context)
        builder.setMessage(messageRes)
        builder.setPositiveButton(okRes, okListener)
        builder.setNegativeButton(cancelRes, null)
        builder.create()
        builder.show()
    }

    companion object {

        /**
         * Matched in onRequestPermissionsResult to recognise this screen's permission request.
         */
        private const val LOCATION_REQUEST_CODE = 10

        /**
         * Shown at start and whenever the search text is blank.
         */
        private val DEFAULT_LOCATIONS = arrayOf(
            WeatherLocation("Canberra", "ACT", "2601", "3943"),
            WeatherLocation("Sydney", "NSW", "2000", "624"),
            WeatherLocation("Melbourne", "VIC", "3000", "5594"),
            WeatherLocation("Brisbane", "QLD", "4000", "9388"),
            WeatherLocation("Adelaide", "SA", "5000", "12495"),
            WeatherLocation("Perth", "WA", "6000", "13896"),
            WeatherLocation("Hobart", "TAS", "7000", "15465"),
            WeatherLocation("Darwin", "NT", "0800", "11")
        )
    }

    /**
     * Both diff callbacks compare only location. An item whose selected flag alone differs
     * therefore counts as unchanged and is not rebound.
     */
    private class LocationAdapter(private val onItemClickListener : OnItemClickListener) :
        ListAdapter<LocationAdapter.LocationItem, LocationAdapter.LocationViewHolder>(object : DiffUtil.ItemCallback<LocationAdapter.LocationItem>() {

        override fun areItemsTheSame(oldItem: LocationAdapter.LocationItem, newItem: LocationAdapter.LocationItem): Boolean
            = oldItem.location == newItem.location

        override fun areContentsTheSame(oldItem: LocationAdapter.LocationItem, newItem: LocationAdapter.LocationItem): Boolean
            = oldItem.location == newItem.location
    }) {

        interface OnItemClickListener {
            fun onItemSelected(item: LocationItem)
        }

        // The click listener is attached once per holder. It reads data at click time, so a
        // recycled holder reports the item it currently shows.
        class LocationViewHolder(
            onItemClickListener: OnItemClickListener,
            private val containerView: View
        ) : RecyclerView.ViewHolder(containerView) {

            private lateinit var data: LocationItem

            init {
                containerView.setOnClickListener { onItemClick(onItemClickListener, this, it) }
            }

            private fun onItemClick(
                listener: OnItemClickListener,
                holder: LocationViewHolder,
                view: View?
            ) {
                listener.onItemSelected(holder.data)
            }

            fun bind(item: LocationItem) {
                LayoutItemSetLocationBinding.bind(this.containerView).apply {
                    this@LocationViewHolder.data = item

                    // Renders as, for example, "Sydney, NSW".
                    location.text = "${item.location.name}, ${item.location.state}"
                    postcode.text = item.location.postcode
                    checked.isChecked = item.selected
                }
            }
        }

        class LocationItem(val location : WeatherLocation, var selected : Boolean)

        // attachToRoot is false because the RecyclerView adds the view itself; the parent is
        // passed so its layout params are applied.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_set_location, parent, false)

            return LocationViewHolder(onItemClickListener, view)
        }

        override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

}
