/*
 * Shows a fixture's scoring summary in a list, refreshing it while the match is pre-match or live.
 * loadAllData starts four or five parallel requests through SportsService: a scoring breakdown for
 * league or rugby only, plus sport details, each team's player stats and the match. Each request
 * adds one to pendingRequests before it starts, and each success callback subtracts one. The
 * success callback that brings the count to zero calls updateContent, which builds a
 * ScoringSummaryAdapter from the shared maps and lateinit fields. Fixture, news story and the soo
 * flag are written to the saved-instance bundle and read back on recreation.
 */
package com.sylavel.handset.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.sports.model.Breakdown
import com.sylavel.api.sports.model.Event
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Match
import com.sylavel.api.sports.model.Player
import com.sylavel.api.sports.model.PlayerIOResponse
import com.sylavel.api.sports.model.SportDetails
import com.sylavel.api.sports.service.SportsError
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.utils.MatchUtils
import com.sylavel.handset.view.ListDividerDecoration
import com.sylavel.thedailytelegraph.R

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import adapters.ScoringSummaryAdapter

import databinding.FragmentScoringSummaryBinding

import retrofit2.Response

import sportsapi.BreakdownCallback
import sportsapi.MatchCallback
import sportsapi.PlayerStatsCallback
import sportsapi.SportDetailsCallback
import sportsapi.SportsRequestParams

import sportsservice.SportsService

class ScoringSummaryFragment : Fragment() {
    /**
     * Set by newInstance or restored in onCreateView; it must be set before onViewCreated, which
     * reads it right away.
     */
    lateinit var mFixture: Fixture
    /**
     * Assigned only by a successful loadSportDetails reply. updateContent reads it when building
     * the adapter, so it must be set by then.
     */
    private lateinit var sportDetails: SportDetails
    /**
     * Assigned only by a successful loadMatch reply and read by updateContent when building the
     * adapter.
     */
    private lateinit var mMatch: Match
    private var teamAStats: PlayerIOResponse? = null
    private var teamBStats: PlayerIOResponse? = null
    /**
     * Keyed by the fixture's team codes. Each breakdown reply replaces both lists wholesale.
     */
    private val scoringEventsByTeam = HashMap<String, ArrayList<Event>>()
    private val tryEventsByTeam = HashMap<String, ArrayList<Event>>()
    /**
     * Each value flattens the players of every team in that side's stats response.
     */
    private val playersByTeam = HashMap<String, ArrayList<Player>>()
    // Number of requests still in flight; the list is rebuilt when it drops to zero
    var pendingRequests: Int = 0
    /**
     * Nulled in onDestroy. Later uses go through safe calls, except the one in onViewCreated.
     */
    private var binding: FragmentScoringSummaryBinding? = null

    lateinit var recyclerView: RecyclerView
    lateinit var mHandler: Handler

    /**
     * Read only from the saved bundle. It picks the adapter constructor and the prematch message
     * text.
     */
    private var soo: Boolean = false
    private var newsStory: NewsStory? = null

    /**
     * The same instance is posted for each refresh, so removeCallbacksAndMessages(null) can drop
     * any queued run.
     */
    private val refreshRunnable = Runnable {
        loadAllData()
    }

    /**
     * A posted refresh may fire after the fragment is detached, so the isAdded guard stops it from
     * sending requests. All counters go up before any reply is handled. For example, a rugby
     * fixture takes pendingRequests from 0 to 5, and any other sport that gets here takes it to 4.
     */
    private fun loadAllData() {
        if (!isAdded) {
            return
        }
        if (mFixture.sport.equals("league") || mFixture.sport.equals("rugby")) {
            loadScoringEvents()
        }
        loadSportDetails()
        loadTeamAStats()
        loadTeamBStats()
        loadMatch()
    }

    /**
     * Runs only from the success callback that brought pendingRequests to zero.
     */
    private fun updateContent() {
        if (!isAdded) return

        if (mFixture.isLiveMatch || mFixture.isPreMatch) {
            // Drops any refresh still queued before a new one may be posted below, so only one
            // refresh is pending at a time.
            mHandler.removeCallbacksAndMessages(null)
        }
        // If neither case holds, no adapter is set and the loading indicator stays visible.
        if (MatchUtils.shouldShowSummary(mFixture) || mFixture.isPostMatch) {
            binding?.loadingIndicator?.visibility = View.GONE
            // The soo branch also passes the soo flag and newsStory; the other branch omits them.
            val breakdownAdapter = if (context != null && soo) ScoringSummaryAdapter(requireContext(), mFixture,
                    scoringEventsByTeam, tryEventsByTeam, mMatch, playersByTeam,
                    sportDetails, BaseApplication.isTablet(), soo, newsStory)
            else ScoringSummaryAdapter(requireContext(), mFixture, scoringEventsByTeam,
                    tryEventsByTeam, mMatch, playersByTeam, sportDetails,
                    BaseApplication.isTablet())
            binding?.recyclerView?.adapter = breakdownAdapter
            // A new adapter and layout manager are attached on every rebuild, replacing the
            // previous ones.
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        }

        // Keep refreshing every 30 seconds while the match has not finished
        if (mFixture.isLiveMatch || mFixture.isPreMatch) {
            // For example, a live fixture reloads every 30000 ms until a later rebuild sees it as
            // neither live nor pre-match.
            mHandler.postDelayed(refreshRunnable, 30000L)
        }
    }

    /**
     * Orders events by ascending time. The !! calls throw if the list holds a null element.
     */
    private object EventTimeComparator : Comparator<Event> {
        override fun compare(e1: Event?, e2: Event?): Int {
            return e1!!.time.compareTo(e2!!.time)
        }
    }

    /**
     * Sorts the given list in place and returns nothing.
     */
    private fun sortEventsByTime(scoringEventsTeamA: ArrayList<Event>) {
        Collections.sort(scoringEventsTeamA, EventTimeComparator)
    }

    /**
     * Fetches team A's player stats and stores the flattened players under team A's code.
     */
    private fun loadTeamAStats() {
        pendingRequests += 1
        SportsService.getInstance().getPlayerStats(SportsRequestParams().apply {
            baseUrl(BASE_URL)
            matchId(mFixture.matchId)
            authString(AUTH_STRING)
            sport(mFixture.sport)
            teamId(mFixture.teamA.id)
        }, object : PlayerStatsCallback {
            override fun onSuccess(response: PlayerIOResponse?, response2: Response<*>?) {
                // A detached fragment returns before decrementing, so a later reply cannot trigger
                // a rebuild.
                if (!isAdded) return
                pendingRequests -= 1
                // A null response still counts as finished, but it leaves the stored players
                // unchanged and cannot trigger a rebuild.
                if (response != null) {
                    teamAStats = response
                    val playersA = ArrayList<Player>()
                    for (team in teamAStats!!.teams) {
                        for (p in team.players) {
                            playersA.add(p)
                        }
                    }
                    playersByTeam[mFixture.teamA.code] = playersA
                    // Only the last reply to arrive rebuilds. For example, when the third of five
                    // returns the count goes from 3 to 2 and nothing happens.
                    if (pendingRequests == 0) updateContent()
                }
            }

            // Shows a short toast built from the team-stats string. pendingRequests is not
            // decremented here.
            override fun onError(error: SportsError, errorDetails: String) {
                if (isAdded) {
                    Toast.makeText(activity, getString(R.string.match_center_loading_error, getString(R.string.team_stats)), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Mirrors loadTeamAStats for team B, storing under team B's code.
     */
    private fun loadTeamBStats() {
        pendingRequests += 1
        SportsService.getInstance().getPlayerStats(SportsRequestParams().apply {
            baseUrl(BASE_URL)
            matchId(mFixture.matchId)
            authString(AUTH_STRING)
            sport(mFixture.sport)
            teamId(mFixture.teamB.id)
        }, object : PlayerStatsCallback {
            override fun onSuccess(response: PlayerIOResponse?, response2: Response<*>?) {
                if (!isAdded) return
                pendingRequests -= 1
                if (response != null) {
                    teamBStats = response
                    val playersB = ArrayList<Player>()
                    for (team in teamBStats!!.teams) {
                        for (p in team.players) {
                            playersB.add(p)
                        }
                    }
                    playersByTeam[mFixture.teamB.code] = playersB
                    if (pendingRequests == 0) updateContent()
                }
            }

            override fun onError(error: SportsError, errorDetails: String) {
                if (isAdded) {
                    Toast.makeText(activity, getString(R.string.match_center_loading_error, getString(R.string.team_stats)), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }


    /**
     * Fetches the match record used by the adapter and replaces mMatch on success.
     */
    private fun loadMatch() {
        pendingRequests += 1
        SportsService.getInstance().getMatch(SportsRequestParams().apply {
            baseUrl(BASE_URL)
            matchId(mFixture.matchId)
            authString(AUTH_STRING)
            sport(mFixture.sport)
        }, object : MatchCallback {
            override fun onSuccess(newMatch: Match?, response: Response<*>?) {
                if (!isAdded) return
                pendingRequests -= 1
                if (newMatch != null) {
                    mMatch = newMatch
                    if (pendingRequests == 0) updateContent()
                }
            }

            override fun onError(error: SportsError, errorDetails: String) {
                if (isAdded) {
                    Toast.makeText(activity, getString(R.string.match_center_loading_error, getString(R.string.team_stats)), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }


    /**
     * Splits breakdown events into two groups per team, sorts each group by time and stores them
     * under the fixture's team codes.
     */
    private fun loadScoringEvents() {
        pendingRequests += 1
        SportsService.getInstance().getBreakdown(SportsRequestParams().apply {
            baseUrl(BASE_URL)
            authString(AUTH_STRING)
            matchId(mFixture.matchId)
            sport(mFixture.sport)
        }, object : BreakdownCallback {
            override fun onSuccess(breakdown: Breakdown?, response: Response<*>?) {
                if (!isAdded) return
                pendingRequests -= 1
                val scoringEventsTeamA = ArrayList<Event>()
                val scoringEventsTeamB = ArrayList<Event>()
                val tryEventsTeamA = ArrayList<Event>()
                val tryEventsTeamB = ArrayList<Event>()

                // A null breakdown or null event list leaves all four lists empty. They still
                // replace what was stored.
                breakdown?.events?.forEach { event: Event ->
                    when {

                        // Events with any of these three codes go to the scoring lists. Codes
                        // outside these and TRY are ignored.
                        event.code.equals("CONOK") || event.code.equals("PGOK") || event.code.equals("DGLOK") -> {
                            // Teams are matched against the breakdown's own team A code. Any event
                            // whose code does not match goes to team B.
                            if (event.team.code.equals(breakdown.scoringSummary.teamA.code)) {
                                scoringEventsTeamA.add(event)
                            } else {
                                scoringEventsTeamB.add(event)
                            }
                        }
                        event.code.equals("TRY") -> {
                            if (event.team.code.equals(breakdown.scoringSummary.teamA.code)) {
                                tryEventsTeamA.add(event)
                            } else {
                                tryEventsTeamB.add(event)
                            }
                        }
                    }
                }
                sortEventsByTime(scoringEventsTeamA)
                sortEventsByTime(scoringEventsTeamB)
                sortEventsByTime(tryEventsTeamA)
                sortEventsByTime(tryEventsTeamB)

                // Stored under mFixture's team codes, not the breakdown's, so the adapter looks
                // them up by fixture codes.
                scoringEventsByTeam[mFixture.teamA.code] = scoringEventsTeamA
                scoringEventsByTeam[mFixture.teamB.code] = scoringEventsTeamB

                tryEventsByTeam[mFixture.teamA.code] = tryEventsTeamA
                tryEventsByTeam[mFixture.teamB.code] = tryEventsTeamB
                // Unlike the other success callbacks, this one may rebuild even when the breakdown
                // is null.
                if (pendingRequests == 0) updateContent()
            }

            override fun onError(error: SportsError?, errorDetails: String?) {
                if (isAdded) {
                    Toast.makeText(activity, getString(R.string.match_center_loading_error, getString(R.string.team_stats)), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Fetches sport details and replaces sportDetails on success. A null reply counts as done but
     * cannot trigger a rebuild.
     */
    private fun loadSportDetails() {
        pendingRequests += 1
        SportsService.getInstance().getSportDetails(SportsRequestParams().apply {
            baseUrl(BASE_URL)
            authString(AUTH_STRING)
            matchId(mFixture.matchId)
            sport(mFixture.sport)
        }, object : SportDetailsCallback {
            override fun onSuccess(newSportDetails: SportDetails?, response: Response<*>?) {
                if (!isAdded) {
                    return
                }

                pendingRequests -= 1

                if (newSportDetails != null) {
                    sportDetails = newSportDetails
                    if (pendingRequests == 0) {
                        updateContent()
                    }
                }
            }

            override fun onError(error: SportsError?, errorDetails: String?) {
                if (isAdded) {
                    Toast.makeText(activity, getString(R.string.match_center_loading_error, getString(R.string.team_stats)), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only restores state when a bundle exists. Otherwise mFixture must already have been set by
     * newInstance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        savedInstanceState?.let {
            mFixture = it.getSerializable(EXTRA_FIXTURE) as Fixture
            // A null news story in the bundle leaves newsStory null.
            if (it.getSerializable(EXTRA_NEWS) != null) {
                newsStory = it.getSerializable(EXTRA_NEWS) as NewsStory
            }
            soo = it.getBoolean(EXTRA_IS_SOO)
        }
        binding = FragmentScoringSummaryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The fixture is not in the fragment arguments, so this bundle is what lets onCreateView
     * restore it after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(EXTRA_FIXTURE, mFixture)
        outState.putSerializable(EXTRA_NEWS, newsStory)
        outState.putBoolean(EXTRA_IS_SOO, soo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-argument Handler binds to the current thread's looper, so refreshes run on the
        // main thread.
        mHandler = Handler()
        // Throws if the binding is null. It was set in onCreateView just before this call.
        recyclerView = binding?.recyclerView!!
        // Keeps up to 100 off-screen item views cached, beyond the default.
        recyclerView.setItemViewCacheSize(100)
        recyclerView.addItemDecoration(ListDividerDecoration(context))
        // Pre-match fixtures and afl skip loading entirely. No requests are sent and no refresh
        // loop starts.
        if (mFixture.isPreMatch || mFixture.sport.equals("afl")) {
            binding?.loadingIndicator?.visibility = View.GONE
            binding?.prematchMessage?.visibility = View.VISIBLE
            if (soo) {
                binding?.prematchMessage?.text = getString(R.string.prematch_message_soo)
            }
        } else {
            // Runs the first load at once on this thread, not through the handler.
            refreshRunnable.run()
        }
    }


    companion object {
        /**
         * Passed as the auth and base URL on every request built here.
         */
        private const val AUTH_STRING = "YOUR_SPORTS_API_AUTH_KEY"
        private const val BASE_URL = "https://api.sports-stats.example/3.0/api/"
        private const val EXTRA_FIXTURE = "extra_fixture"
        private const val EXTRA_NEWS = "extra_news"
        private const val EXTRA_IS_SOO = "is_soo"

        /**
         * Sets the fixture directly on the instance rather than in arguments.
         */
        fun newInstance(fixture: Fixture): ScoringSummaryFragment {
            val fragment = ScoringSummaryFragment()
            fragment.mFixture = fixture
            return fragment
        }

    }
}
