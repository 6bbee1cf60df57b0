/*
 * Shows a match's ball-by-ball stats in an expandable list grouped by over, with one spinner
 * choosing the innings and another filtering by kind of ball. onCreate reads the match id and
 * sport from the arguments, configures the stats request and observes the activity-scoped match
 * state, which sets the live and post-match flags. A Handler runs two self-rescheduling messages:
 * DISPATCH_START fetches stats, and each loop re-posts itself every minute while live or every
 * five minutes otherwise. onStop removes both loops and onStart re-arms them. Fetched stats go
 * through renderBallStats, which builds the spinners and adapter on first render and refreshes the
 * adapter in place after that.
 */
package com.sylavel.handset.fragment

import adapter.PlayByPlayAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sylavel.api.sports.model.BallStats
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Team
import com.sylavel.api.sports.service.SportsError
import com.sylavel.thedailytelegraph.R
import databinding.FragmentPlayByPlayBinding
import flags.FlagResources
import retrofit2.Response
import sportsapi.StatsClient
import sportsstats.StatsCallback
import sportsstats.StatsRequest
import viewmodel.MatchViewModel
import viewutils.ViewUtils

class PlayByPlayFragment : Fragment() {

    private lateinit var matchId: String
    /**
     * Created on the first non-empty render and updated in place afterwards; the filter methods
     * assume it is already initialized.
     */
    lateinit var playByPlayAdapter: PlayByPlayAdapter

    /**
     * Created in onViewCreated; onStart and onStop rely on that having run first, which the
     * fragment lifecycle order guarantees.
     */
    private lateinit var handler: Handler

    /**
     * Set from the observed match state; liveMatch selects the one-minute poll interval.
     */
    private var liveMatch = false
    /**
     * Once true and stats exist, ticks stop fetching but keep rescheduling.
     */
    private var postMatch = false

    /**
     * Size of ballStats at the last render, so a poll that returns the same number of balls is not
     * re-rendered.
     */
    private var lastLoadedSize = 0

    private var binding: FragmentPlayByPlayBinding? = null

    private var ballStats: List<BallStats> = emptyList()

    private val statsConfig = StatsRequest()

    /**
     * Kept so onDestroyView can remove the same listener instance it added.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Returns true for the two handled messages; any other message returns false so the Handler
     * falls back to its own handleMessage.
     */
    private val messageCallback: (Message?) -> Boolean = { message ->
        when (message?.what) {
            DISPATCH_START -> {
                // Example: postMatch true with 120 balls loaded skips the fetch; with no balls
                // loaded it still fetches.
                if (!postMatch || ballStats.isEmpty()) {
                    requestBallStats()
                }

                // The interval is read on each tick, so a change in liveMatch takes effect at the
                // next reschedule: 60000 ms when live, 300000 ms otherwise.
                handler.sendMessageDelayed(
                    handler.obtainMessage(DISPATCH_START),
                    if (liveMatch) REFRESH_CY_POLL_INTERVAL else REFRESH_POLL_INTERVAL
                )

                true
            }
            // This loop only reschedules itself and does no other work here.
            DISPATCH_STATE -> {
                handler.sendMessageDelayed(
                    handler.obtainMessage(DISPATCH_STATE),
                    if (liveMatch) REFRESH_CY_POLL_INTERVAL else REFRESH_POLL_INTERVAL
                )

                true
            }
            else -> {
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the instance across configuration changes, so ballStats survives and onViewCreated
        // can redraw it on the new view.
        retainInstance = true

        binding = FragmentPlayByPlayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        scrollListener?.let { listener ->
            binding?.playByPlayList?.viewTreeObserver?.takeIf { it.isAlive }
                ?.removeOnScrollChangedListener(listener)
        }
        scrollListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only here; every later use goes through binding?, so late callbacks simply do
        // nothing.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        val pollInterval = if (liveMatch) REFRESH_CY_POLL_INTERVAL else REFRESH_POLL_INTERVAL
        // onViewCreated has already queued both messages, and handled messages re-queue
        // themselves, so these checks stop a first start from doubling the loops.
        if (!handler.hasMessages(DISPATCH_START)) {
            handler.sendMessageDelayed(handler.obtainMessage(DISPATCH_START), pollInterval)
        }

        if (!handler.hasMessages(DISPATCH_STATE)) {
            handler.sendMessageDelayed(handler.obtainMessage(DISPATCH_STATE), pollInterval)
        }
    }

    override fun onStop() {
        super.onStop()

        // After a stop, polling resumes one interval after onStart instead of immediately.
        handler.removeMessages(DISPATCH_START)
        handler.removeMessages(DISPATCH_STATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the retained instance, a recreated view shows cached stats at once; its list has no
        // adapter yet, so renderBallStats goes through setupSpinners.
        if (ballStats.isNotEmpty() && isAdded) {
            renderBallStats(ballStats)
        }

        handler = Handler(messageCallback)

        // Both loops fire immediately so the first fetch does not wait a full interval.
        handler.sendMessage(handler.obtainMessage(DISPATCH_START))
        handler.sendMessage(handler.obtainMessage(DISPATCH_STATE))
    }

    private fun requestBallStats() {
        // The spinner shows only while nothing is loaded, so later refreshes keep the list
        // visible.
        handler.post { setProgressVisible(ballStats.isEmpty()) }

        StatsClient.getInstance()
            .getBallStats(statsConfig, object : StatsCallback {
                override fun onResponse(response: Response<*>?) {
                    // UI work is posted to the handler so it runs on that handler's thread; a
                    // failed or empty response only hides the progress bar.
                    if (response != null && response.isSuccessful && response.body() != null) {
                        ballStats = response.body() as List<BallStats>
                        // Stats are always stored, but shown only when shouldLoadMore allows;
                        // otherwise the scroll listener renders them later.
                        if (isAdded && shouldLoadMore()) {
                            handler.post { renderBallStats(ballStats) }
                        }
                    } else {
                        handler.post { binding?.progressBar?.visibility = View.GONE }
                    }
                }

                override fun onFailure(error: SportsError, message: String) {
                    handler.post { binding?.progressBar?.visibility = View.GONE }
                }
            })
    }

    private fun updateMatchState(s: ta0.s?) {
        s?.let {
            (it.c() as Fixture?)?.let { f ->
                liveMatch = f.isLiveMatch()
                postMatch = f.isPostMatch()
            }
        }
    }

    /**
     * True when nothing is loaded; otherwise the first visible row must be under 3 and the list
     * must have grown. Example: lastLoadedSize 40, 42 balls, first visible row 1 gives true; first
     * visible row 5 gives false until the user scrolls back up.
     */
    private fun shouldLoadMore() =
        if (ballStats.isNotEmpty()) {
            val firstVisible = binding?.playByPlayList?.firstVisiblePosition ?: 0
            firstVisible < OVERS_TO_SHOW && lastLoadedSize < ballStats.size
        } else {
            true
        }

    private fun setProgressVisible(shouldShowProgress: Boolean) {
        binding?.progressBar?.visibility = if (shouldShowProgress) View.VISIBLE else View.GONE
        binding?.playByPlayList?.visibility = if (shouldShowProgress) View.GONE else View.VISIBLE
    }

    private fun setupSpinners(listBallStats: List<BallStats>) {

        // No adapter is set here, so the list's adapter stays null and the next render comes back
        // through this method.
        if (listBallStats.isEmpty()) {
            binding?.noDataText?.let { ViewUtils.setVisible(it, true) }
            setProgressVisible(false)
            binding?.spinnerLayout?.root?.let { ViewUtils.setVisible(it, false) }
            return
        }

        val drawable = ResourcesCompat.getDrawable(
            resources,
            android.R.color.black,
            null
        )

        // The black colour drawable is used as the divider between child rows.
        binding?.playByPlayList?.setChildDivider(drawable)

        binding?.spinnerLayout?.teamSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                filterByInnings(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // No-op
            }
        }

        // The string array's order must match filterByBallType positions 0 to 3.
        binding?.spinnerLayout?.momentSpinner?.let { spinner ->
            spinner.adapter = context?.let { c ->
                ArrayAdapter(
                    c,
                    R.layout.dropdown_menu_play_by_play,
                    resources.getStringArray(R.array.cricket_play_by_play_moments)
                ).apply {
                    setDropDownViewResource(R.layout.dropdown_item_play_by_play)
                }
            }

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    filterByBallType(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // No-op
                }
            }
        }

        // false creates the adapter and attaches the scroll listener.
        updateAdapter(listBallStats, false)
    }

    private fun updateAdapter(listBallStats: List<BallStats>, isRefreshed: Boolean) {
        // Overs become the group keys; teams are taken one per innings, from that innings' first
        // ball, in first-seen order.
        val listOfBalls = listBallStats.groupBy { it.over }
        val listOfTeams = listBallStats.groupBy { it.innings }.values.map { it[0].team }

        // Position -1 means nothing is selected yet, so the latest innings is chosen: two innings
        // give index 1.
        val currentInnings = if (binding?.spinnerLayout?.teamSpinner?.selectedItemPosition == -1) {
            listOfTeams.size - 1
        } else {
            binding?.spinnerLayout?.teamSpinner?.selectedItemPosition
        }

        // Both selections are captured before the team adapter is replaced, which resets its
        // selection.
        val currentAdapter = binding?.spinnerLayout?.momentSpinner?.selectedItemPosition

        if (isRefreshed) {
            // Update the adapter values
            playByPlayAdapter.getData().clear()
            // The same adapter instance is refilled, so its innings and moment filters carry over.
            playByPlayAdapter.getData().putAll(listOfBalls)
            playByPlayAdapter.notifyDataSetChanged()
        } else {
            // Create our list adapter
            playByPlayAdapter = PlayByPlayAdapter(requireContext(), listOfBalls)

            // Assign the adapter to our list
            binding?.playByPlayList?.setAdapter(playByPlayAdapter)
            val listener = ViewTreeObserver.OnScrollChangedListener { onScrollLoadMore() }
            scrollListener = listener
            binding?.playByPlayList?.viewTreeObserver?.addOnScrollChangedListener(listener)
        }

        setProgressVisible(false)

        // Posting lets the selections run after the spinners have taken their new adapters.
        binding?.spinnerLayout?.momentSpinner?.post { restoreInningsSelection(currentAdapter) }

        binding?.spinnerLayout?.teamSpinner?.adapter = TeamSpinnerAdapter(activity!!, listOfTeams)

        binding?.spinnerLayout?.teamSpinner?.post { restoreOverSelection(currentInnings) }
    }

    private fun restoreInningsSelection(selection: Int?) {
        selection?.let {
            if (it < binding?.spinnerLayout?.teamSpinner?.adapter!!.count) {
                binding?.spinnerLayout?.momentSpinner?.setSelection(selection)
            }
        }
    }

    private fun restoreOverSelection(selection: Int?) {
        selection?.let {
            if (it < binding?.spinnerLayout?.teamSpinner?.adapter!!.count) {
                binding?.spinnerLayout?.teamSpinner?.setSelection(selection)
            }
        }
    }

    private fun onScrollLoadMore() {
        if (shouldLoadMore()) {
            renderBallStats(ballStats)
        }
    }

    private fun filterByInnings(inning: Int) {
        // Spinner positions are zero-based while innings start at 1, so position 0 matches innings
        // 1.
        playByPlayAdapter.setInningsFilter { it.innings == inning + 1 }
    }

    private fun filterByBallType(type: Int) {
        // Position 1 keeps balls with exactly 4 total runs and position 2 those with exactly 6;
        // positions above 3 leave the filter unchanged.
        when (type) {
            0 -> playByPlayAdapter.setMomentFilter { true }
            1 -> playByPlayAdapter.setMomentFilter { it.total_runs == 4 }
            2 -> playByPlayAdapter.setMomentFilter { it.total_runs == 6 }
            3 -> playByPlayAdapter.setMomentFilter { it.is_wicket }
        }
    }

    private fun renderBallStats(listBallStats: List<BallStats>) {
        val lastAdapter = binding?.playByPlayList?.expandableListAdapter

        if (lastAdapter == null) {
            setupSpinners(listBallStats)
        } else {
            updateAdapter(listBallStats, true)
        }

        // Read by shouldLoadMore to detect growth on the next poll.
        lastLoadedSize = ballStats.size
    }

    /**
     * Lists one team per innings; the innings ordinal is shown only with more than two entries,
     * for example "ABC 3RD" in a four-innings list.
     */
    class TeamSpinnerAdapter(context: Context, list: List<Team>) :
        ArrayAdapter<Team>(context, R.layout.dropdown_item_play_by_play, list) {

        private val showInnings = list.size > 2

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return bindView(position, convertView, parent, R.layout.dropdown_item_play_by_play_flag)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return bindView(position, convertView, parent, R.layout.dropdown_menu_play_by_play_flag)
        }

        private fun bindView(position: Int, convertView: View?, parent: ViewGroup?, layoutResId: Int): View {
            // A recycled view is reused as is; only new views are inflated with the given layout.
            val view = convertView ?: View.inflate(context, layoutResId, null)

            view.findViewById<TextView>(R.id.item_dropdown)?.let { tv ->
                with(getItem(position)!!) {
                    val teamText = if (showInnings) ordinalSuffix(getItem(position)!!.innings) else ""
                    tv.text = "$code $teamText"
                }
            }

            view.findViewById<ImageView>(R.id.flag)?.let {
                // Reads the companion's sport, which onCreate sets; the !! throws if no instance
                // has set it yet.
                val currentSport = getSport()!!
                with(getItem(position)!!) {
                    it.setImageResource(FlagResources.getFlagResource(currentSport, code))
                }
            }

            return view
        }

        /**
         * Uses only the last digit: 1 gives "1ST", 2 gives "2ND", 4 gives "4TH".
         */
        private fun ordinalSuffix(position: Int) = when (position % 10) {
            1 -> position.toString() + "ST"
            2 -> position.toString() + "ND"
            3 -> position.toString() + "RD"
            else -> position.toString() + "TH"
        }
    }

    companion object {
        /**
         * Shared by every instance; each onCreate overwrites the sport.
         */
        private var sport: String? = null

        /**
         * Lets TeamSpinnerAdapter, a nested class with no fragment reference, pick flag resources.
         */
        fun getSport() = sport

        // Load more only while the list is scrolled near its top
        private const val OVERS_TO_SHOW = 3

        // Poll intervals in milliseconds
        private const val REFRESH_CY_POLL_INTERVAL = 60000L
        private const val REFRESH_POLL_INTERVAL = 300000L

        // Messages
        private const val DISPATCH_START = 1
        private const val DISPATCH_STATE = 2

        /**
         * Creates a new instance.
         */
        fun newInstance(sport: String, matchId: String): PlayByPlayFragment {
            // Both keys are read back in onCreate, where a missing value throws through !!.
            return PlayByPlayFragment().apply {
                arguments = Bundle().apply {
                    putString("match_id", matchId)
                    putString("mSport", sport)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchId = arguments?.getString("match_id")!!
        sport = arguments?.getString("mSport")!!

        statsConfig.setAuthorization("YOUR_STATS_API_KEY")
        statsConfig.setBaseUrl("https://sports-data.example/3.0/api/")
        statsConfig.setSport(sport)
        statsConfig.setMatchId(matchId)

        // The view model comes from the activity's provider, so its match state is shared within
        // that activity; the observer follows this fragment's lifecycle.
        ViewModelProvider(requireActivity()).get(MatchViewModel::class.java).getMatchState().observe(
            this
        ) { updateMatchState(it) }
    }
}
