/*
 * Lets the reader pick a My Local suburb and save it against their think id. onCreate injects the
 * dependencies, reads the mode from the intent, wires skip and save, and starts loadApp on the IO
 * dispatcher under an exception handler. Typed search text is debounced, matched against
 * myLocalLocations off the main thread, and turned into adapter rows on the main thread. The radio
 * list and the activity share the companion's lastCheckedPosition. A tap records selectedItem and
 * enables save. In the first-run mode, skip marks My Local as skipped and opens the My News
 * set-up.
 */
package com.news.metroreel.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.model.MyLocalLocation
import com.news.metroreel.ui.MEBaseActivity
import com.news.metroreel.ui.weather.SearchViewChangesObservable
import com.news.metroreel.util.AppUtils
import com.news.metroreel.util.getThinkId
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.repository.config.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * My Local set-up: the reader picks a suburb from the preference theater's My Local locations
 * (searched by suburb or postcode) and it is saved to C3PO. Opened with INTENT_EXTRA_MODE
 * "EDIT_MODE" from the menu; in the first-run mode its skip leads on to My News.
 */
class MEMyLocalSetupActivity : MEBaseActivity(), OnRadioButtonClickListener {

    @Inject
    lateinit var appRepository: AppRepository

    @Inject
    lateinit var appConfig: SKAppConfig

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var theaterRepository: TheaterRepository

    @Inject
    lateinit var requestParamsBuilder: RequestParamsBuilder

    var app: App<*>? = null
    /**
     * findLocations searches only this list, so until it is filled every query finds nothing.
     */
    var myLocalLocations: List<MyLocalAdapterItem> = emptyList()
    /**
     * Starts at RETRY_COUNT, which is 2, and is set back to 2 whenever the reader taps retry in
     * the error dialog.
     */
    val retryCount = AtomicInteger(RETRY_COUNT)
    lateinit var loadingIndicator: View
    lateinit var myLocalSearchView: SearchView

    private lateinit var mode: MyLocalSetupMode
    private lateinit var adapter: MyLocalAdapter
    /**
     * Set by a radio tap and cleared whenever the header replaces the list; save sends nothing
     * while it is null.
     */
    private var selectedItem: MyLocalAdapterItem? = null
    /**
     * Holds the search-text subscription until onDestroy.
     */
    private val searchDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        meApp.component.inject(this)
        setContentView(R.layout.activity_me_my_local_setup)
        // Any other value of the extra, or no extra, means the first-run NORMAL mode.
        mode = if (intent.getStringExtra("INTENT_EXTRA_MODE") == "EDIT_MODE") MyLocalSetupMode.EDIT else MyLocalSetupMode.NORMAL
        loadingIndicator = findViewById(R.id.loading_indicator)
        myLocalSearchView = findViewById(R.id.my_local_search_view)
        myLocalSearchView.queryHint = getString(R.string.my_local_setup_search_hint)
        // The checked row lives in the companion and outlives an activity, so it is reset here;
        // otherwise an earlier screen's checked row would carry over.
        lastCheckedPosition = -1
        findViewById<TextView>(R.id.skip_button).apply {
            isEnabled = false
            // In EDIT mode the button reads as cancel and, through skip, only closes the screen.
            setText(if (mode == MyLocalSetupMode.EDIT) android.R.string.cancel else R.string.my_local_setup_skip)
            setOnClickListener { skip() }
        }
        findViewById<View>(R.id.save_btn).setOnClickListener {
            // A missing suburb or postcode is sent as an empty string; with nothing selected, no
            // request is made.
            selectedItem?.location?.let { saveLocationToC3po(it.suburb.orEmpty(), it.postcode.orEmpty()) }
        }
        loadApp()
    }

    fun loadApp() {
        loadingIndicator.visibility = View.VISIBLE
        // The block runs on the IO dispatcher and is cancelled with the activity's lifecycle. An
        // exception that escapes it goes to the combined CoroutineExceptionHandler instead of the
        // default handling.
        lifecycleScope.launch(
            Dispatchers.IO + MEMyLocalSetupActivityLoadAppInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler, this),
            block = MEMyLocalSetupActivityLoadAppClosure(this)
        )
    }

    fun errorLoadingApp() {
        AppUtils.showErrorPopupDialog(
            this,
            getString(R.string.onboarding_my_local_error_title),
            getString(R.string.onboarding_my_local_error_message),
            getString(R.string.retry),
            Runnable {
                // Restores the retry budget to 2 before loading again.
                retryCount.set(RETRY_COUNT)
                loadApp()
            }
        )
    }

    fun initMyLocalSearchList() {
        adapter = MyLocalAdapter(this)
        findViewById<RecyclerView>(R.id.my_local_list).apply {
            layoutManager = LinearLayoutManager(context)
            // The this@ label is needed because, inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@MEMyLocalSetupActivity.adapter
        }
    }

    fun initMyLocalSearchView() {
        myLocalSearchView.setOnClickListener(MEMyLocalSetupActivityInitMyLocalSearchViewClosure2(this))
        // Searching starts only after the text has stayed unchanged for 500 ms. A value equal to
        // the last one is dropped. The query is trimmed, so " bondi " is searched as "bondi".
        // After any error the closure reports it and onErrorResumeNext ends the stream quietly, so
        // later typing updates nothing.
        searchDisposables.add(SearchViewChangesObservable.observeSearchViewTextChanges(myLocalSearchView)
            .debounce(SEARCH_TRIGGER_INTERVAL, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(schedulersProvider.lowPriorityScheduler())
            .map { query -> findLocations(query.trim().toString()) }
            .map(MEMyLocalSetupActivitySamIIoReactivexFunctionsFunctionClosure0 { locations ->
                @Suppress("UNCHECKED_CAST")
                MEMyLocalSetupActivityInitSearchObservableDisposableClosure1x1x2(this)(locations as List<MyLocalLocation>)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(MEMyLocalSetupActivitySamIoReactivexFunctionsConsumerClosure0 {
                MEMyLocalSetupActivityInitSearchObservableDisposableClosure2(it as Throwable)
            })
            .onErrorResumeNext(Observable.empty())
            .subscribe { items ->
                @Suppress("UNCHECKED_CAST")
                adapter.items = items as List<MyLocalAdapterItem>
                // A new result list invalidates the old checked index, so no row starts checked.
                lastCheckedPosition = -1
                adapter.notifyDataSetChanged()
                // A non-empty result shows the list in place of the header. An empty result leaves
                // whichever view is showing.
                if (items.isNotEmpty()) toggleHeaderAndSelectView(true, this)
            })
    }

    // Suburbs that contain the query, or postcodes that start with it; an empty query lists none.
    private fun findLocations(query: String): List<MyLocalLocation> {
        // Text that was all spaces is empty after the trim and also finds nothing.
        if (TextUtils.isEmpty(query)) return emptyList()
        // Matching is case-insensitive anywhere in the suburb, but the postcode must start with
        // the query; a null field never matches. For example, "bon" finds "Bondi" and "Bondi
        // Beach", and "20" finds postcode 2026.
        return myLocalLocations.map { it.location }.filter {
            it.suburb?.contains(query, ignoreCase = true) == true || it.postcode?.startsWith(query) == true
        }
    }

    fun convertLocationsToAdapterItems(locations: List<MyLocalLocation>): List<MyLocalAdapterItem> =
        locations.map { MyLocalAdapterItem(it) }

    /**
     * Shows the list of locations to choose from in place of the header, or the header again.
     */
    fun toggleHeaderAndSelectView(showSelectView: Boolean, context: Context) {
        findViewById<View>(R.id.my_local_header).visibility = if (showSelectView) View.GONE else View.VISIBLE
        findViewById<View>(R.id.my_local_list).visibility = if (showSelectView) View.VISIBLE else View.GONE
        // Hiding the list also drops the selection and disables save, so save cannot send a
        // location that is no longer shown.
        if (!showSelectView) {
            selectedItem = null
            findViewById<View>(R.id.save_btn).isEnabled = false
        }
    }

    override fun onRadioButtonClick(item: MyLocalAdapterItem) {
        selectedItem = item
        // Save stays disabled until the reader checks a row.
        findViewById<View>(R.id.save_btn).isEnabled = true
    }

    fun saveLocationToC3po(suburb: String, postcode: String) {
        // Without a think id nothing is saved, and this method shows no message.
        meApp.authAPI.getThinkId()?.let { thinkId ->
            lifecycleScope.launch(block = MEMyLocalSetupActivitySaveLocationToC3poInlinedIfNotNullLambda1(thinkId, postcode, suburb, this))
        }
    }

    private fun skip() {
        if (mode == MyLocalSetupMode.NORMAL) {
            // The flag is read by the My News set-up, which decides from it and the onboarded
            // state whether to mark onboarding done.
            meApp.myLocalSkipped = true
            MERouter.goToNewsSetup(this)
        }
        // The screen closes in both modes; only NORMAL goes on to My News.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDisposables.clear()
    }

    /**
     * The found locations, one radio button each; the checked row is lastCheckedPosition.
     */
    private class MyLocalAdapter(private val listener: OnRadioButtonClickListener) : RecyclerView.Adapter<MyLocalAdapter.ViewHolder>() {
        /**
         * The search subscriber replaces the whole list; rows are never edited in place.
         */
        var items: List<MyLocalAdapterItem> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_me_my_local_location, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val location = items[position].location
            // The text reads suburb then postcode, for example "Bondi 2026"; a null part is left
            // out, giving "2026" alone.
            holder.radioButton.text = listOfNotNull(location.suburb, location.postcode).joinToString(" ")
            holder.radioButton.isChecked = position == lastCheckedPosition
            holder.radioButton.setOnClickListener {
                val previous = lastCheckedPosition
                // adapterPosition is the row's position at tap time, which can differ from the
                // position it was bound at. For example, with row 2 checked, a tap on row 5
                // rebinds both rows, so 2 unchecks and 5 checks.
                lastCheckedPosition = holder.adapterPosition
                if (previous >= 0) notifyItemChanged(previous)
                notifyItemChanged(lastCheckedPosition)
                listener.onRadioButtonClick(items[lastCheckedPosition])
            }
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val radioButton: RadioButton = view.findViewById(R.id.location_radio_button)
        }
    }

    companion object {
        /**
         * Shared by every instance and by the adapter; -1 means no row is checked.
         */
        var lastCheckedPosition = -1
        private const val RETRY_COUNT = 2
        private const val SEARCH_TRIGGER_INTERVAL = 500L
    }
}
