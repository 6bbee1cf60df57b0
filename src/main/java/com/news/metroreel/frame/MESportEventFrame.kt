/*
 * Shows a sport event as a frame: two competitors with logos and names, a styled scorecard
 * summary, and a list of sub-events with scores and either a name or a date/time/location line.
 * Factory builds the frame from MESportEventFrameParams under the "sportEvent" type key, and
 * ViewHolderFactory inflates one layout for it. The view holder binds the event, sets a row-wide
 * click listener when statistics screens are configured, and runs an auto-refresh loop: a timer
 * reloads a theater, takes the first frame's params, restyles them and binds again, which starts
 * the next timer. Before the event's start time the first refresh is delayed on a Handler. The
 * holder listens to Activity lifecycle callbacks so refresh stops when its activity stops and runs
 * at once on resume; sub-events go through a ListAdapter diffed by MESportEventItemCallback.
 */
package com.news.metroreel.frame

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.frame.model.MESportEvent
import com.news.metroreel.frame.model.Refresh
import com.news.metroreel.frame.style.StrokeableRadiusFrameStyle
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.Text
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.util.extensions.dpToPx
import com.sylavel.reel.common.models.event.data.sport.Competitor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * This class represents the Metros Sport event frame. It displays team information, event scores
 * and other data about a particular event. It automatically handles loading a refreshed version
 * of itself if the content it contains is scheduled to be updated.
 *
 * If the screenIds and statisticsTheaterID parameters of this frame are set, a click listener
 * for the Statistics theater is attached to it.
 */
class MESportEventFrame(context: Context, var meSportEventFrameParams: MESportEventFrameParams) :
    Frame<MESportEventFrameParams>(context, meSportEventFrameParams) {

    companion object {
        /**
         * Value of params.style that makes each sub-event row show a composed date, time and
         * location line in its middle text instead of the sub-event name; any other style shows
         * the name.
         */
        const val STYLE_ME_SPORT_EVENT_DATE_LOCATION = "metrosSportEventDateLocation"

        /**
         * ViewType for this Frame
         */
        const val VIEW_TYPE_ME_SPORT_EVENT =
            "MESportEventFrame.VIEW_TYPE_ME_SPORT_EVENT"
    }

    override fun getViewType(): String = VIEW_TYPE_ME_SPORT_EVENT

    /**
     * Passes every non-null Text of the event (id, name, sport, dates, scorecard summary) and each
     * competitor's name, code and short name to applyTextStylesToText with this frame's
     * textStyles. Sub-event texts are not handled here; the adapter styles them row by row.
     * startAutoRefresh calls this again after it swaps in refreshed params.
     */
    override fun setFrameTextStyle() {

        val event = meSportEventFrameParams
        if (event.sportEvent.id != null) {
            applyTextStylesToText(event.sportEvent.id, textStyles)
        }
        if (event.sportEvent.name != null) {
            applyTextStylesToText(event.sportEvent.name, textStyles)
        }
        if (event.sportEvent.sport != null) {
            applyTextStylesToText(event.sportEvent.sport, textStyles)
        }

        if (event.sportEvent.startDate != null) {
            applyTextStylesToText(event.sportEvent.startDate, textStyles)
        }
        if (event.sportEvent.endDate != null) {
            applyTextStylesToText(event.sportEvent.endDate, textStyles)
        }

        // A null competitor list is skipped; inside each competitor only the fields that are
        // present are styled.
        event.sportEvent.competitors?.forEach { competitor ->
            competitor.name?.let {
                applyTextStylesToText(it, textStyles)
            }
            competitor.code?.let {
                applyTextStylesToText(it, textStyles)
            }
            competitor.shortName?.let {
                applyTextStylesToText(it, textStyles)
            }
        }

        if (event.sportEvent.scorecardSummary != null) {
            applyTextStylesToText(event.sportEvent.scorecardSummary, textStyles)
        }
    }

    /**
     * A factory class for creating [MESportEventFrame] objects
     */
    class Factory : FrameFactory<MESportEventFrameParams> {
        companion object {
            /**
             * Key that ties this factory to frames of this type in the incoming data.
             */
            const val TYPE = "sportEvent"
        }

        override fun paramClass(): Class<MESportEventFrameParams> {
            return MESportEventFrameParams::class.java
        }

        override fun make(
            context: Context,
            params: MESportEventFrameParams
        ): Frame<MESportEventFrameParams> {
            return MESportEventFrame(context, params)
        }

        override fun typeKey(): String {
            return TYPE
        }
    }

    /**
     * A factory class for creating [MESportEventFrameViewHolder] objects that handle
     * the UI for a [MESportEventFrame]
     */
    class ViewHolderFactory :
        FrameViewHolderFactory<MESportEventFrameViewHolder> {

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): MESportEventFrameViewHolder {
            val layoutId = getLayoutId(viewTypeId)
            val view = inflater.inflate(layoutId, parent, false)

            return MESportEventFrameViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(
                VIEW_TYPE_ME_SPORT_EVENT
            )
        }

        /**
         * The when has only an else branch, so every view type id, including null, maps to the
         * same layout.
         */
        fun getLayoutId(viewTypeId: String?): Int {
            return when (viewTypeId) {
                else -> R.layout.me_sport_event_frame
            }
        }
    }

    /**
     * A concrete implementation of [FrameViewHolderRegistry.FrameViewHolder] that
     * handles displaying and populating a [MESportEventFrame].
     */
    class MESportEventFrameViewHolder : FrameViewHolderRegistry.FrameViewHolder<MESportEventFrame>,
        Application.ActivityLifecycleCallbacks {

        /**
         * Both injected fields are filled by the component call at the end of the constructor, so
         * they are not ready before the constructor finishes.
         */
        @Inject
        internal lateinit var theaterRepository: TheaterRepository
        @Inject
        lateinit var requestParamsBuilder: RequestParamsBuilder
        private val eventStartCompetitorTextView: TextView
        private val eventStartCompetitorImageView: ImageView
        private val eventEndCompetitorTextView: TextView
        private val eventEndCompetitorImageView: ImageView

        internal val eventScorecardSummaryTextView: TextView
        internal val eventDataRecyclerView: RecyclerView
        /**
         * Created on the first bind whose event has sub-events, then kept so later binds only
         * submit new lists.
         */
        private var eventDataRecyclerViewAdapter: SportEventDataRecyclerViewAdapter? = null
        private val eventDataRecyclerViewLayoutManager: LinearLayoutManager
        private var eventDataRecyclerViewPool: RecyclerView.RecycledViewPool

        /**
         * Starts as an already-disposed Disposable so dispose() and isDisposed checks are harmless
         * before the first refresh subscription exists.
         */
        private var autoRefresh: Disposable = Disposables.disposed()
        /**
         * Handler created lazily by the named closure; it holds the delayed first refresh posted
         * by scheduleAutoRefresh, and stopDelayedAutorefresh clears it.
         */
        private val delayedAutoRefresh: Handler by lazy(MESportEventFrameMESportEventFrameViewHolderDelayedAutoRefreshClosure2)
        /**
         * Used to register and unregister this holder's Activity lifecycle callbacks; the cast
         * requires the application context to be an Application.
         */
        private val application: Application = itemView.context.applicationContext as Application

        /**
         * Kept in a field because ViewTreeObserver removes listeners by identity; a new instance
         * per call could never be removed.
         */
        private val eventDataViewGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

        /**
         * Base constructor for the [MESportEventFrameViewHolder] class.
         *
         * @param itemView The root view of a frame to be displayed
         */
        constructor(itemView: View) : super(itemView) {
            // Both competitor containers reuse the same child ids, so each logo and text lookup is
            // scoped to its own container rather than to itemView.
            val startCompetitorInfoContainer = itemView.findViewById<ViewGroup>(R.id.event_start_competitor_container)
            eventStartCompetitorImageView = startCompetitorInfoContainer.findViewById(R.id.competitor_info_logo_imageview)
            eventStartCompetitorTextView = startCompetitorInfoContainer.findViewById(R.id.competitor_info_textview)
            val endCompetitorInfoContainer = itemView.findViewById<ViewGroup>(R.id.event_end_competitor_container)
            eventEndCompetitorImageView = endCompetitorInfoContainer.findViewById(R.id.competitor_info_logo_imageview)
            eventEndCompetitorTextView = endCompetitorInfoContainer.findViewById(R.id.competitor_info_textview)
            eventScorecardSummaryTextView = itemView.findViewById(R.id.event_summary_textview)
            eventDataRecyclerView = itemView.findViewById(R.id.event_data_recycler_view)
            eventDataRecyclerViewLayoutManager = LinearLayoutManager(this.itemView.context)

            eventDataViewGlobalLayoutListener = MESportEventFrameMESportEventFrameViewHolderEventDataViewGlobalLayoutListenerClosure(this)

            eventDataRecyclerViewPool = RecyclerView.RecycledViewPool()

            // Throws ClassCastException if the application is not MEApp; injection must run before
            // bind reads theaterRepository or requestParamsBuilder.
            val mApp = (itemView.context.applicationContext as MEApp)
            mApp.component.inject(this)
        }

        /**
         * Overridden only to make bindTextView public, because SportEventDataRecyclerViewAdapter
         * calls it on this holder to bind row texts.
         */
        public override fun bindTextView(
            textView: TextView,
            text: Text
        ) {
            super.bindTextView(textView, text)
        }

        /**
         * Binds this frame view holder to a MESportEventFrame instance.
         * This view holder should be ready to display the UI associated with
         * the frame set to it.
         *
         * @param item The [MESportEventFrame] where event data is read from
         */
        override fun bind(item: MESportEventFrame) {
            super.bind(item)

            // Paired with the unregister call in unbind; without that pairing the Application
            // would keep a reference to a recycled holder.
            application.registerActivityLifecycleCallbacks(this)
            populateFrame(item)

            val meSportEventFrameParams = item.params as MESportEventFrameParams
            val theaterId = item.params.statisticsTheaterID
            val screenIds = meSportEventFrameParams.screenIds
            // The row click listener exists only when statisticsTheaterID is set and screenIds has
            // at least one entry; otherwise it is null.
            val compareLeagueTheaterClickListener =
                if (theaterId != null && screenIds != null && screenIds.isNotEmpty()) {
                    MESportEventFrameMESportEventFrameViewHolderBindInlinedLetLambda1(screenIds, theaterId, this, item)
                } else null

            // When there is no listener the click handler is cleared, so a recycled view does not
            // keep the previous event's listener.
            compareLeagueTheaterClickListener?.let {
                itemView.setOnClickListener(compareLeagueTheaterClickListener)
            } ?: itemView.setOnClickListener(null)
        }

        /**
         * Tears down what bind and updateEventData set up: the layout listener, the refresh
         * subscription, any pending delayed refresh and the lifecycle callbacks.
         */
        override fun unbind() {
            super.unbind()
            eventDataRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(eventDataViewGlobalLayoutListener)
            autoRefresh.dispose()
            stopDelayedAutorefresh()
            application.unregisterActivityLifecycleCallbacks(this)
        }

        /**
         * Populates the UI with all the frame's team and event data.
         *
         * @param frame The MESportEventFrame to get data from
         */
        private fun populateFrame(frame: MESportEventFrame) {
            val metrosSportEventFrameParams = frame.meSportEventFrameParams
            val currentEvent = frame.meSportEventFrameParams.sportEvent
            Timber.d("populateFrame() :: Populating frame with event [ $currentEvent ]")

            // The views are filled first; refresh scheduling below depends only on the params'
            // refresh block and the event's start date.
            setupEvent(currentEvent)

            val refresh = metrosSportEventFrameParams.refresh
            if(refresh != null) {
                if(currentEvent.startDate != null) {
                    // A start date that fails to parse gives null, and then no refresh is started
                    // or scheduled for this bind.
                    val eventStartTime = frame.parseDateStringToCalendar(currentEvent.startDate.text)
                    if(eventStartTime != null) {
                        if(matchStarted(eventStartTime)) {
                            startAutoRefresh(refresh)
                        } else {
                            scheduleAutoRefresh(eventStartTime, refresh)
                        }
                    }
                } else {
                    // Events without a start date are refreshed right away
                    startAutoRefresh(refresh)
                }
            }
        }

        /**
         * True only when now is strictly after the start time; an event starting exactly now
         * counts as not started and goes to scheduleAutoRefresh with a zero delay.
         */
        private fun matchStarted(event: Calendar): Boolean {
            val currentTime = Date()
            return currentTime.after(event.time)
        }

        private fun scheduleAutoRefresh(startTime: Calendar, refresh: Refresh) {
            val currentTime = Calendar.getInstance(Locale.getDefault())
            val startMillisSeconds = startTime.timeInMillis
            // Delay is start minus now in milliseconds: a start at 10:00 seen at 09:58 posts the
            // refresh 120000 ms later, after which startAutoRefresh adds its own interval.
            delayedAutoRefresh.postDelayed({ startAutoRefresh(refresh) }, startMillisSeconds - currentTime.timeInMillis)
        }

        /**
         * Order is competitors, then the sub-event list, then the scorecard summary; each step
         * reads the same event and does not depend on the others.
         */
        protected fun setupEvent(metrosEvent: MESportEvent) {
            updateCompetitors(metrosEvent.competitors)
            updateEventData(metrosEvent)
            updateScorecardSummary(metrosEvent)
        }

        protected fun updateCompetitors(competitorsList: List<Competitor>?) {

            // With a null or empty list the competitor views keep whatever they showed before.
            if (competitorsList == null || competitorsList.isEmpty()) {
                Timber.d("updateCompetitors() : TeamsList is empty. Can't set it up.")
                return
            }

            // Only the first two competitors are shown, as start and end; extra entries are
            // ignored and a one-item list updates only the start views.
            competitorsList.getOrNull(0)?.run {
                updateCompetitor(this, eventStartCompetitorImageView, eventStartCompetitorTextView)
            }

            competitorsList.getOrNull(1)?.run {
                updateCompetitor(this, eventEndCompetitorImageView, eventEndCompetitorTextView)
            }
        }

        private fun updateCompetitor(
            competitor: Competitor,
            teamImageView: ImageView,
            teamTextView: TextView
        ) {

            // The logo is shown only when there is a small logo URL and the frame's image loader
            // returns a target; a missing URL, frame or loader hides it.
            competitor.logoUrlSmall?.run {
                teamImageView.visibility = View.VISIBLE
                val target = frame?.imageLoader?.loadInto(this, teamImageView)
                if (target == null) {
                    teamImageView.visibility = View.GONE
                }
            } ?: run {
                teamImageView.visibility = View.GONE
            }

            // A missing name leaves the text view as it was.
            competitor.name?.run {
                bindTextView(teamTextView, this)
            }

        }

        protected fun updateEventData(currentEvent: MESportEvent) {
            val eventId = currentEvent.id
            Timber.d("Updating event data for eventId [${eventId?.text}]")

            val eventDataAsList = currentEvent.subEvents
            // The list is hidden when there are no sub-events, and the adapter is then left as it
            // is.
            eventDataRecyclerView.visibility =
                if (eventDataAsList != null && eventDataAsList.isNotEmpty()) View.VISIBLE else View.GONE
            if (eventDataAsList != null && eventDataAsList.isNotEmpty()) {
                // The adapter and layout manager are set up once; later binds only submit the
                // new sub-event list so DiffUtil can update rows in place, and re-add the layout
                // listener that unbind removes.
                if (eventDataRecyclerViewAdapter == null) {
                    eventDataRecyclerViewAdapter =
                        SportEventDataRecyclerViewAdapter(this)

                    // Lets the layout manager prefetch every sub-event row of the first list; the
                    // value is not updated when later lists are longer.
                    eventDataRecyclerViewLayoutManager.initialPrefetchItemCount = eventDataAsList.size
                    eventDataRecyclerView.layoutManager = eventDataRecyclerViewLayoutManager


                    eventDataRecyclerViewAdapter?.run {
                        this.updateEvent(currentEvent)
                        eventDataRecyclerView.adapter = this
                        eventDataRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(eventDataViewGlobalLayoutListener)
                    }

                } else {
                    eventDataRecyclerViewAdapter?.run {
                        this.updateEvent(currentEvent)
                    }
                    // Removing first keeps exactly one registration of the same listener after
                    // repeated binds.
                    eventDataRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(eventDataViewGlobalLayoutListener)
                    eventDataRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(eventDataViewGlobalLayoutListener)
                }
            }

        }

        private fun updateScorecardSummary(meSportEvent: MESportEvent) {

            // Without a style the background is cleared, so a recycled view does not keep the
            // previous event's box.
            meSportEvent.scorecardSummaryStyle?.apply {
                setupSummaryStyle(eventScorecardSummaryTextView, this)
            } ?: run { eventScorecardSummaryTextView.background = null }

            // Without a summary the text is set to null for the same reason.
            meSportEvent.scorecardSummary?.let {
                bindTextView(eventScorecardSummaryTextView, it)
            } ?: run { eventScorecardSummaryTextView.text = null }
        }

        /**
         * Builds a GradientDrawable background from the style: optional stroke and padding,
         * optional corner radius, required margins and optional fill colour; Color.parseColor
         * throws IllegalArgumentException on colour strings it cannot parse.
         */
        private fun setupSummaryStyle(scorecardSummaryView: View, summaryStyle: StrokeableRadiusFrameStyle) {
                val bgDrawable = GradientDrawable()
                var paddingInPX = 0
                val strokeWidth = summaryStyle.strokeWidth
                val strokeColor = summaryStyle.strokeColor
                // A stroke is drawn only when width and colour are both set and width is above 0.
                // The same pixel width sets padding of four times the width on left and right and
                // one width on top and bottom: a 2 px stroke gives 8, 2, 8, 2 px padding.
                strokeWidth?.let { strokeWidthNonNull ->
                    strokeColor?.let { strokeColorNonNull ->
                        if (strokeWidthNonNull > 0) {
                            paddingInPX = scorecardSummaryView.context.dpToPx(strokeWidthNonNull).toInt()
                            bgDrawable.setStroke(scorecardSummaryView.context.dpToPx(strokeWidthNonNull).toInt(), Color.parseColor(strokeColorNonNull))
                            scorecardSummaryView.setPadding(paddingInPX.times(4), paddingInPX, paddingInPX.times(4), paddingInPX)
                        }
                    }
                }

                // The corner radius is converted from dp to pixels the same way as the stroke
                // width.
                summaryStyle.cornerRadius?.let { radius -> bgDrawable.cornerRadius = scorecardSummaryView.context.dpToPx(radius).toFloat() }
                // Margins are always applied; the cast requires the view's layout params to be
                // MarginLayoutParams.
                summaryStyle.margins.let { margin ->
                    val lp = scorecardSummaryView.layoutParams as ViewGroup.MarginLayoutParams
                    lp.leftMargin = itemView.context.dpToPx(margin.left.toDouble())
                    lp.topMargin = itemView.context.dpToPx(margin.top.toDouble())
                    lp.rightMargin = itemView.context.dpToPx(margin.right.toDouble())
                    lp.bottomMargin = itemView.context.dpToPx(margin.bottom.toDouble())
                }
                // Passing the same colour twice to setColors gives a gradient with no visible
                // change, so the fill looks solid.
                summaryStyle.backgroundColor?.let {
                    bgDrawable.setColors(intArrayOf(Color.parseColor(it), Color.parseColor(it)))
                }

                // Replaces any previous background each time the summary is bound with a style.
                scorecardSummaryView.setBackground(bgDrawable)
        }

        /**
         * Checks to see if the two views passed in overlap each other.
         *
         * @param v1 One of the two views to check if overlapping
         * @param v2 The other of the two views to check if overlapping
         * @return true if the first and second views overlap or
         * false if they do not.
         */
        fun checkViewOverlap(v1: View, v2: View):Boolean {
            // Calculate the rectangles of both views
            val firstRect = Rect(v1.left, v1.top, v1.right, v1.bottom)
            // left, top, right and bottom are relative to each view's parent, so the result is
            // only meaningful for views that share a parent; intersect also shrinks firstRect to
            // the overlap.
            val secondRect = Rect(v2.left, v2.top, v2.right, v2.bottom)

            // Check for intersection if the rectangles overlap
            return firstRect.intersect(secondRect)
        }


        /**
         * Starts one refresh cycle: after refresh.interval seconds the flatMap closure produces a
         * Theater, and the first frame of its first screen replaces this frame's params.
         * populateFrame then calls back here once the event has started, so each successful
         * refresh sets the next timer; an interval of 30 reloads roughly every 30 seconds.
         */
        private fun startAutoRefresh(refresh: Refresh) {
            /**
             * Dispose auto refresh subscription, first.
             * */
            autoRefresh.dispose()

            val theaterId = refresh.theaterId
            val screenId = refresh.screenId
            val delayInSec = refresh.interval
            // If theater id, screen id or interval is missing, or the interval is negative,
            // nothing is scheduled and the loop stops.
            if (theaterId != null && screenId != null && delayInSec != null) {
                if (delayInSec >= 0) {
                    // Timer emits once; the flatMap closure receives the screen id, theater id,
                    // this holder and the refresh block, and emits the Theater that the subscriber
                    // below handles.
                    autoRefresh = Observable.timer(delayInSec, TimeUnit.SECONDS)
                        .flatMap (MESportEventFrameMESportEventFrameViewHolderStartAutoRefreshInlinedIfNotNullLambda1<Long, Theater<*, *>>(screenId, theaterId, this, refresh))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { refreshedTheater ->

                                if (refreshedTheater?.screens?.isNotEmpty() == true) {
                                    // Only screens[0].frames[0] is used; empty screens or frames
                                    // end the cycle without rescheduling.
                                    refreshedTheater.screens?.get(0)?.frames?.let { frames ->
                                        if (frames.isNotEmpty()) {
                                            frames[0].also {
                                                // If that frame is not an MESportEventFrameParams,
                                                // return@subscribe leaves the current params in
                                                // place and no next refresh is scheduled.
                                                val params = it as? MESportEventFrameParams
                                                frame?.meSportEventFrameParams = params.let {
                                                    params
                                                } ?: run { return@subscribe }


                                                // The new params are styled before populateFrame
                                                // binds them to the views.
                                                frame?.setFrameTextStyle()
                                                frame?.let { populateFrame(it) }
                                            }
                                        }
                                    }
                                }
                            },
                            {
                                // Any error restarts the cycle with the same refresh block, so a
                                // failing load is retried after each interval without limit.
                                startAutoRefresh(refresh)
                            }
                        )

                }
            }
        }

        /**
         * Cancels both the running refresh subscription and any delayed first refresh.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            if (!autoRefresh.isDisposed) autoRefresh.dispose()
            stopDelayedAutorefresh()
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun onActivityStarted(activity: Activity) {
        }

        /**
         * Only the activity hosting this view disposes the subscription, but pending delayed
         * refreshes are cleared on every activity stop.
         */
        override fun onActivityStopped(activity: Activity) {
            if (activity == this.itemView.context) {
                frame?.let {
                    if (!autoRefresh.isDisposed) autoRefresh.dispose()
                }
            }
            // A delayed first refresh cleared here is not posted again; onActivityResumed starts a
            // refresh straight away instead.
            stopDelayedAutorefresh()
        }

        private fun stopDelayedAutorefresh() {
            delayedAutoRefresh.removeCallbacksAndMessages(null)
        }

        /**
         * Only reacts when the resumed activity is the one hosting this view, and only if a frame
         * with a refresh block is bound.
         */
        override fun onActivityResumed(activity: Activity) {
            if (activity == this.itemView.context) {
                frame?.let {
                    val refresh = it.params?.refresh
                    // On resume the interval is set to 0 so the first refresh runs straight away;
                    // the original interval is put back afterwards, so later cycles and retries
                    // keep using it.
                    refresh?.let {
                        val interval = refresh.interval
                        refresh.interval = 0
                        startAutoRefresh(refresh)
                        refresh.interval = interval
                    }
                }
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }

    /**
     * Diffs sub-events: items match by id, and contents count as equal when the name text and the
     * first two sportEventData score texts match.
     */
    class MESportEventItemCallback : DiffUtil.ItemCallback<MESportEvent>() {
        override fun areItemsTheSame(oldItem: MESportEvent, newItem: MESportEvent): Boolean {
            // Two sub-events with null ids count as the same item.
            return (oldItem.id == newItem.id)
        }

        /**
         * Other fields, such as start date or location, are not compared, so changes only there do
         * not trigger a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: MESportEvent, newItem: MESportEvent): Boolean {
            return ((oldItem.sportEventData?.getOrNull(0)?.score?.text == newItem.sportEventData?.getOrNull(0)?.score?.text)
                    && (oldItem.name?.text == newItem.name?.text)
                    && (oldItem.sportEventData?.getOrNull(1)?.score?.text == newItem.sportEventData?.getOrNull(1)?.score?.text))
        }
    }

    class SportEventDataRecyclerViewAdapter(private val frameViewHolder: MESportEventFrameViewHolder) :
        ListAdapter<MESportEvent, SportEventDataRecyclerViewAdapter.EventDataViewHolder>(MESportEventItemCallback()) {

        /**
         * Uses the hash of the sub-event id, or 0 when the id is null.
         */
        override fun getItemId(position: Int): Long {
            return getItem(position).id?.hashCode()?.toLong() ?: 0
        }

        /**
         * submitList diffs the new sub-event list against the current one on a background thread
         * and updates only changed rows.
         */
        fun updateEvent(newEvent: MESportEvent) {
            submitList(newEvent.subEvents)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDataViewHolder {
            // create a new view
            val layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.me_sport_event_data_layout, parent, false) as ConstraintLayout

            return EventDataViewHolder(layout)
        }

        /**
         * Reports at least one item even when the submitted list is empty.
         */
        override fun getItemCount(): Int {
            val count = super.getItemCount()
            return if (count == 0) 1 else count
        }

        override fun onBindViewHolder(holder: EventDataViewHolder, position: Int) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element

            val frame = frameViewHolder.frame

            val currentEventNode = getItem(position)

            // The first sportEventData score fills the start column; its text is always set, but
            // it is styled and bound through the frame only when it has a textStyleID.
            currentEventNode?.sportEventData?.getOrNull(0)?.let { eventData ->
                val score = eventData.score
                holder.eventStartCompetitorTextView.text = score?.text
                score?.let { text ->
                    text.textStyleID?.run {
                        frame?.textStyles?.get(this)?.textStyle
                        frame?.applyTextStylesToText(text, frame.textStyles)
                        frameViewHolder.bindTextView(holder.eventStartCompetitorTextView, text)
                    }
                }
            }

            // The middle text is the sub-event's start date under the date/location style and its
            // name otherwise; it may be null.
            val textToBind =
                when (frame?.params?.style) {
                    STYLE_ME_SPORT_EVENT_DATE_LOCATION -> {
                        currentEventNode?.startDate
                    }
                    else -> {
                        currentEventNode?.name
                    }
                }

            val style = frame?.params?.style
            if (frame != null) {
                when (style) {
                    STYLE_ME_SPORT_EVENT_DATE_LOCATION -> {
                        if (textToBind != null) {
                            // Dates that fail to parse keep their raw text. On success the
                            // startDate Text on the model is overwritten with three lines:
                            // upper-cased month and day, time, then location or an empty string.
                            frame.parseDateStringToCalendar(textToBind.text)?.let { startTime ->
                                val simpleFormat = frame.simpleDateFormat

                                simpleFormat.applyPattern(holder.eventInfoTextView.context.getString(R.string.date_time_format_month_day))
                                val month_day = simpleFormat.format(startTime.time).uppercase(Locale.getDefault())
                                simpleFormat.applyPattern(holder.eventInfoTextView.context.getString(R.string.date_time_format_time_am_pm))
                                val time = simpleFormat.format(startTime.time)
                                // The frame's shared simpleDateFormat is reused, with its pattern
                                // switched from the month-day resource to the time resource
                                // between the two format calls.
                                textToBind.text = "$month_day\n$time\n${currentEventNode?.location?.text ?: ""}"
                            }
                        }
                    }
                    else -> {
                    }
                }
            }

            holder.eventInfoTextView.text = textToBind?.text
            if (textToBind != null) {
                // Text is only styled and bound through the frame when it has a textStyleID;
                // otherwise the plain text set above is shown.
                textToBind.textStyleID?.run {
                    frame?.textStyles?.get(this)?.textStyle
                    frame?.applyTextStylesToText(textToBind, frame.textStyles)
                    frameViewHolder.bindTextView(holder.eventInfoTextView, textToBind)
                }
            }

            // The second sportEventData score fills the end column with the same rules as the
            // first.
            currentEventNode?.sportEventData?.getOrNull(1)?.let { eventData ->
                val score = eventData.score
                holder.eventEndCompetitorTextView.text = score?.text
                score?.let { text ->
                    text.textStyleID?.run {
                        frame?.textStyles?.get(this)?.textStyle
                        frame?.applyTextStylesToText(text, frame.textStyles)
                        frameViewHolder.bindTextView(holder.eventEndCompetitorTextView, text)
                    }
                }
            }

            // A tap on a row triggers the frame's own click, so rows open the statistics screens
            // set in bind, or do nothing when that listener was cleared.
            holder.itemView.setOnClickListener {
                frameViewHolder.itemView.performClick()
            }
        }

        // Provide a reference to the views for each data item
        inner class EventDataViewHolder(sportEventDataLayout: ConstraintLayout) : RecyclerView.ViewHolder(sportEventDataLayout) {
            /**
             * Each row layout has start, middle and end text views for the first score, the event
             * info and the second score.
             */
            val eventStartCompetitorTextView: TextView =
                sportEventDataLayout.findViewById(R.id.me_sport_event_data_start_textview)

            val eventInfoTextView: TextView =
                sportEventDataLayout.findViewById(R.id.me_sport_event_data_middle_textview)

            val eventEndCompetitorTextView: TextView =
                sportEventDataLayout.findViewById(R.id.me_sport_event_data_end_textview)
        }
    }

}
