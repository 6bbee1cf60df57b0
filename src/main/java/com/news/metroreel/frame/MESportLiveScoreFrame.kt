/*
 * Renders a live sports score row and keeps it current: a frame carries the event params, and a
 * view holder writes its two competitors, scores, label, summary and location into one layout.
 * Factory builds the frame from parsed params under its type key, and ViewHolderFactory inflates
 * the single layout for the single view type. On bind the holder fills the views and, when the
 * params carry refresh settings, starts a one-shot timer that fetches a theatre, adopts the first
 * frame's params found there, reapplies text styles and repopulates, which arms the next timer.
 * The holder listens to activity lifecycle callbacks between bind and unbind, so a stop cancels
 * the timer and a resume fetches at once.
 */
package com.news.metroreel.frame

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.frame.model.MESportEvent
import com.news.metroreel.frame.model.Refresh
import com.news.metroreel.frame.style.StrokeableRadiusFrameStyle
import com.news.metroreel.util.KotlinUtil
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Theater
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.util.extensions.dpToPx
import com.sylavel.reel.common.models.event.data.sport.Competitor
import com.sylavel.reel.common.models.event.data.sport.SportEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Frame model for one live score row; the holder reads its params, image loader, date parser and
 * date format while binding.
 */
class MESportLiveScoreFrame(context: Context, liveScoreFrameParams: MESportLiveScoreFrameParams) :
    Frame<MESportLiveScoreFrameParams>(context, liveScoreFrameParams) {

    /**
     * Replaced by the view holder after each successful refresh, so setFrameTextStyle then styles
     * the newly fetched event's texts.
     */
    var liveScoreFrameParams: MESportLiveScoreFrameParams = liveScoreFrameParams

    /**
     * Must match the single type listed by ViewHolderFactory.getViewTypes, which is how this frame
     * is paired with its holder.
     */
    override fun getViewType(): String {
        return VIEW_TYPE_ME_SPORT_LIVE_SCORE
    }

    /**
     * Applies the frame's text styles to every text the event can show, skipping null fields; the
     * holder calls it again after each refresh because the new params arrive unstyled.
     */
    override fun setFrameTextStyle() {
        liveScoreFrameParams.event.id?.let {
            applyTextStylesToText(it, textStyles)
        }
        liveScoreFrameParams.event.name?.let {
            applyTextStylesToText(it, textStyles)
        }
        liveScoreFrameParams.event.sport?.let {
            applyTextStylesToText(it, textStyles)
        }
        liveScoreFrameParams.event.startDate?.let {
            applyTextStylesToText(it, textStyles)
        }
        liveScoreFrameParams.event.endDate?.let {
            applyTextStylesToText(it, textStyles)
        }
        liveScoreFrameParams.event.scorecardSummary?.let {
            applyTextStylesToText(it, textStyles)
        }
        liveScoreFrameParams.event.location?.let {
            applyTextStylesToText(it, textStyles)
        }
        // All competitors are styled, although the row only displays the first two.
        liveScoreFrameParams.event.competitors?.forEach { competitor ->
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
        // Scores are styled in every sub-event, while bindScoresContainer shows only the first
        // sub-event.
        liveScoreFrameParams.event.subEvents?.forEach { event ->
            event.sportEventData?.forEach { sportEventData ->
                sportEventData.score?.let {
                    applyTextStylesToText(it, textStyles)
                }
            }
        }
    }

    /**
     * Turns parsed params whose type key equals TYPE into a live score frame.
     */
    class Factory : FrameFactory<MESportLiveScoreFrameParams> {
        companion object {
            const val TYPE = "metrosSportLiveScore"
        }

        override fun paramClass(): Class<MESportLiveScoreFrameParams> {
            return MESportLiveScoreFrameParams::class.java
        }

        override fun make(context: Context, meSportLiveScoreFrameParams: MESportLiveScoreFrameParams):
            Frame<MESportLiveScoreFrameParams> {
            return MESportLiveScoreFrame(context, meSportLiveScoreFrameParams)
        }

        override fun typeKey(): String {
            return TYPE
        }
    }

    /**
     * Builds holders for the one view type this frame reports.
     */
    class ViewHolderFactory : FrameViewHolderFactory<MESportLiveScoreFrameViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): MESportLiveScoreFrameViewHolder {
            val view = inflater.inflate(getLayoutId(viewTypeId), parent, false)
            return MESportLiveScoreFrameViewHolder(view)
        }

        /**
         * viewTypeId is ignored; every holder uses the same layout.
         */
        @LayoutRes
        fun getLayoutId(viewTypeId: String?): Int {
            return R.layout.me_sport_live_score_frame
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_ME_SPORT_LIVE_SCORE)
        }
    }

    /**
     * Fills a live score row and owns its refresh timer and lifecycle registration.
     */
    class MESportLiveScoreFrameViewHolder constructor(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<MESportLiveScoreFrame>(itemView),
        Application.ActivityLifecycleCallbacks {

        /**
         * Both injected fields are set by the component's inject call at the end of init.
         */
        @Inject
        lateinit var requestParamsBuilder: RequestParamsBuilder
        @Inject
        internal lateinit var theaterRepository: TheaterRepository

        /**
         * Left views show competitor 0 and the first score entry; right views show competitor 1
         * and the second.
         */
        private val leftCompetitorImageView: ImageView
        private val leftCompetitorNameTextView: TextView
        private val leftCompetitorScoreTextView: TextView
        private val rightCompetitorImageView: ImageView
        private val rightCompetitorNameTextView: TextView
        private val rightCompetitorScoreTextView: TextView
        private val liveLabelTextView: TextView
        private val middleInfoTextView: TextView
        private val dateAndLocationTextView: TextView

        /**
         * Starts already disposed, so dispose calls and isDisposed checks are harmless before the
         * first timer exists.
         */
        private var autoRefresh: Disposable = Disposables.disposed()
        private val application: Application

        init {
            // Both competitor containers use the same child ids, so each lookup is scoped to its
            // container first.
            leftCompetitorImageView = itemView.findViewById<ViewGroup>(R.id.event_start_competitor_container)
                .findViewById(R.id.competitor_info_logo_imageview)
            leftCompetitorNameTextView = itemView.findViewById<ViewGroup>(R.id.event_start_competitor_container)
                .findViewById(R.id.competitor_info_textview)
            leftCompetitorScoreTextView = itemView
                .findViewById(R.id.me_sport_event_data_start_textview)
            rightCompetitorImageView = itemView.findViewById<ViewGroup>(R.id.event_end_competitor_container)
                .findViewById(R.id.competitor_info_logo_imageview)
            rightCompetitorNameTextView = itemView.findViewById<ViewGroup>(R.id.event_end_competitor_container)
                .findViewById(R.id.competitor_info_textview)
            rightCompetitorScoreTextView = itemView
                .findViewById(R.id.me_sport_event_data_end_textview)
            liveLabelTextView = itemView.findViewById(R.id.me_sport_live_label)
            middleInfoTextView = itemView.findViewById(R.id.me_sport_middle_info)
            dateAndLocationTextView = itemView.findViewById(R.id.me_sport_date_and_location)

            // Both casts require the application context to be the app's MEApp application; a
            // different context throws ClassCastException here.
            application = itemView.context.applicationContext as Application
            (itemView.context.applicationContext as MEApp).component.inject(this)
        }

        /**
         * Registers for lifecycle callbacks before populating, so a stop or resume of the hosting
         * activity can pause or restart the timer that populateFrame may start.
         */
        override fun bind(frame: MESportLiveScoreFrame) {
            super.bind(frame)

            application.registerActivityLifecycleCallbacks(this)

            populateFrame(frame.params)

            // A click handler is attached only when a statistics theatre and at least one screen
            // id exist. Otherwise none is set; the base bind leaves a row without triggers
            // unclickable, and unbind clears the listener.
            frame.params.statisticsTheaterID?.let { theaterId ->
                frame.params.screenIds?.takeIf { it.isNotEmpty() }?.let { screenIds ->
                    itemView.setOnClickListener(
                        MESportLiveScoreFrameMESportLiveScoreFrameViewHolderBindInlinedLetLambda1(
                            screenIds,
                            theaterId,
                            this,
                            frame
                        ))
                }
            }
        }

        /**
         * Draws the current params and then, only if they carry refresh settings, replaces any
         * pending timer with a new one.
         */
        private fun populateFrame(params: MESportLiveScoreFrameParams) {

            setupEvent(params)

            params.refresh?.let { refreshParams ->
                startAutoRefresh(refreshParams)
            }
        }

        /**
         * Competitors, then scores and label, then summary and location; the steps write to
         * separate views, so their order does not affect the result.
         */
        private fun setupEvent(params: MESportLiveScoreFrameParams) {
            updateCompetitors(params.event.competitors)
            updateScoreData(params.event)
            updateDateAndLocation(params, params.event)
        }

        /**
         * getOrNull means a list shorter than two leaves the missing side's views untouched,
         * keeping whatever they last showed.
         */
        private fun updateCompetitors(competitorsList: List<Competitor>?) {
            competitorsList?.getOrNull(0)?.let { event ->
                updateCompetitor(event, leftCompetitorImageView, leftCompetitorNameTextView)
            }
            competitorsList?.getOrNull(1)?.let { event ->
                updateCompetitor(event, rightCompetitorImageView, rightCompetitorNameTextView)
            }
        }

        /**
         * A null logo URL hides the image, and a null name leaves the name view as it was.
         */
        private fun updateCompetitor(competitor: Competitor,
                                     teamImageView: ImageView,
                                     teamTextView: TextView) {
            val logoUrlSmall = competitor.logoUrlSmall
            if (logoUrlSmall != null) {
                teamImageView.visibility = View.VISIBLE
                // Hide the logo when no image loader is available
                frame?.imageLoader?.loadInto(logoUrlSmall, teamImageView)
                        ?: also { teamImageView.visibility = View.GONE }
            } else {
                teamImageView.visibility = View.GONE
            }
            competitor.name?.let {
                bindTextView(teamTextView, it)
            }
        }

        /**
         * The event name fills the live label, and only the first sub-event supplies scores.
         */
        private fun updateScoreData(currentEvent: MESportEvent) {
            currentEvent.name?.let {
                bindTextView(liveLabelTextView, it)
            }
            currentEvent.subEvents?.let {
                if (it.isNotEmpty())
                    bindScoresContainer(it.get(0))
            }
        }

        /**
         * The summary style is applied even when there is no summary text, while the location is
         * only shown when a summary exists.
         */
        private fun updateDateAndLocation(params: MESportLiveScoreFrameParams, event: MESportEvent) {
            event.scorecardSummaryStyle?.let { styleObject ->
                setupSummaryStyle(middleInfoTextView, styleObject)
            }

            event.scorecardSummary?.let { contentText ->

                if(params.style == STYLE_ME_PRE_MATCH) {
                    frame?.let {
                        it.parseDateStringToCalendar(contentText.text)?.let { calendar ->
                            frame?.simpleDateFormat?.apply {
                                applyPattern(itemView.context.getString(R.string.date_time_format_time_am_pm))
                            }?.format(calendar.time)?.replace("AM", "am")?.replace("PM", "pm")?.let { dateText ->
                                contentText.text = dateText
                            }
                        }
                    }
                }

                bindTextView(middleInfoTextView, contentText)
                event.location?.let { locationText ->
                    bindTextView(dateAndLocationTextView, locationText)
                }
            }
        }

        /**
         * Entry 0 of the sub-event data gives the left score and entry 1 the right score; missing
         * entries leave those views unchanged.
         */
        private fun bindScoresContainer(event: SportEvent<MESportEvent>) {

            event.sportEventData?.getOrNull(0)?.score?.let { score ->
                bindTextView(leftCompetitorScoreTextView, score)
            }

            event.sportEventData?.getOrNull(1)?.score?.let { score ->
                bindTextView(rightCompetitorScoreTextView, score)
            }
        }

        /**
         * Builds the summary background as a GradientDrawable. A stroke and matching padding are
         * added only when width and colour are set and the width is positive. If the width
         * converts to 3 px, padding is 12 px left and right and 3 px top and bottom. Margins are
         * always applied, which requires MarginLayoutParams. Color.parseColor throws
         * IllegalArgumentException on an unparseable colour string.
         */
        private fun setupSummaryStyle(scorecardSummaryView: View,
                                      summaryStyle: StrokeableRadiusFrameStyle) {

            val shapeDrawable = GradientDrawable()
            if (summaryStyle.strokeWidth != null && summaryStyle.strokeColor != null &&
                summaryStyle.strokeWidth ?: 0 > 0) {
                val pixelWidth = scorecardSummaryView.context.dpToPx(summaryStyle.strokeWidth as Int)
                shapeDrawable.setStroke(
                    scorecardSummaryView.context.dpToPx(summaryStyle.strokeWidth as Int),
                    Color.parseColor(summaryStyle.strokeColor)
                )
                scorecardSummaryView.setPadding(
                    4 * pixelWidth,
                    pixelWidth,
                    4 * pixelWidth,
                    pixelWidth
                )
            }
            // Radius is in dp and converted to pixels before use.
            summaryStyle.cornerRadius?.let {
                shapeDrawable.cornerRadius =
                    scorecardSummaryView.context.dpToPx(summaryStyle.cornerRadius as Int).toFloat()
            }
            (scorecardSummaryView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = itemView.context.dpToPx(summaryStyle.margins.left.toDouble())
                topMargin = itemView.context.dpToPx(summaryStyle.margins.top.toDouble())
                rightMargin = itemView.context.dpToPx(summaryStyle.margins.right.toDouble())
                bottomMargin = itemView.context.dpToPx(summaryStyle.margins.bottom.toDouble())
            }

            // Passing the same colour twice gives the gradient a solid fill.
            summaryStyle.backgroundColor?.let {
                shapeDrawable.colors = intArrayOf(
                    Color.parseColor(it),
                    Color.parseColor(it)
                )
            }
            scorecardSummaryView.background = shapeDrawable
        }


        /**
         * Cancels any pending refresh, then schedules a single fetch interval seconds later. The
         * flatMap function, built from the ids, this holder and refresh, maps the tick to a
         * theatre off the main thread. The result is delivered on the main thread, where the first
         * frame of the first screen replaces the params only if it is a live score frame. On
         * error, the same refresh settings are scheduled again, so a failed fetch is retried after
         * another interval.
         */
        private fun startAutoRefresh(refresh: Refresh) {
            autoRefresh.dispose()
            KotlinUtil.run {
                val theaterId = refresh.theaterId
                val screenId = refresh.screenId
                val interval = refresh.interval
                // All three settings must be present; an interval of 0 fires immediately, and a
                // negative one schedules nothing.
                if (theaterId != null && screenId != null && interval != null && interval >= 0) {
                    autoRefresh = Observable.timer(interval, TimeUnit.SECONDS)
                        .flatMap(MESportLiveScoreFrameMESportLiveScoreFrameViewHolderStartAutoRefreshInlinedIfNotNullLambda1<Long, Theater<*, *>>(
                            screenId,
                            theaterId,
                            this@MESportLiveScoreFrameViewHolder,
                            refresh
                        ))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer<Theater<*, *>> { theater ->
                                (theater.screens?.takeIf { it.isNotEmpty() })?.let { screens ->
                                    (screens[0].frames?.takeIf { it.isNotEmpty() })
                                        ?.get(0)?.let { frameParams ->
                                        (frameParams as? MESportLiveScoreFrameParams)?.let { params ->
                                            frame?.liveScoreFrameParams = params
                                            frame?.setFrameTextStyle()
                                            populateFrame(params)
                                        }
                                    }
                                }
                            },
                            Consumer<Throwable> { startAutoRefresh(refresh) })
                }
            }
        }

        /**
         * Stops a pending refresh when the view is torn down.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            if (!autoRefresh.isDisposed) {
                autoRefresh.dispose()
            }
        }

        /**
         * Disposing and unregistering here keeps a recycled holder from refreshing or reacting to
         * lifecycle events for a row it no longer shows.
         */
        override fun unbind() {
            super.unbind()
            autoRefresh.dispose()
            application.unregisterActivityLifecycleCallbacks(this)
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        /**
         * Reacts only to this row's own activity. With an interval of 30, the value is set to 0,
         * so startAutoRefresh reads 0 into its local and fetches at once. The 30 is then restored,
         * so timers armed from this object after that fetch wait 30 seconds again.
         */
        override fun onActivityResumed(activity: Activity) {
            if (activity == itemView.context && frame != null) {
                frame?.let { frame ->
                    frame.params?.refresh?.let { refresh ->
                        // Refresh immediately when the screen comes back
                        val interval = refresh.interval
                        refresh.interval = 0
                        startAutoRefresh(refresh)
                        refresh.interval = interval
                    }
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {}

        /**
         * Cancels the pending fetch while this row's activity is in the background;
         * onActivityResumed restarts it.
         */
        override fun onActivityStopped(activity: Activity) {
            if (activity == itemView.context &&
                frame != null &&
                !autoRefresh.isDisposed) {
                autoRefresh.dispose()
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}

    }

    companion object {
        const val VIEW_TYPE_ME_SPORT_LIVE_SCORE =
            "MESportLiveScoreFrame.VIEW_TYPE_ME_SPORT_LIVE_SCORE"
        /**
         * Compared with the params' style to decide whether the summary text is reformatted as a
         * start time.
         */
        const val STYLE_ME_PRE_MATCH =
            "metrosPrematch"
    }
}
