/*
 * Shows the team statistics list for one fixture in a RecyclerView, loading it from up to four
 * remote sources: the match, a scoring breakdown, player stats and a news story. refreshData picks
 * which loads run from the sport and from the two flags set by the factory methods. Each load
 * raises pendingRequests and its callback lowers it, and the callback that brings it to zero calls
 * setupAdapter. setupAdapter picks an adapter class from sport, isFromFragment and isSoo. For live
 * or upcoming fixtures it posts refreshRunnable on mHandler again 30 seconds later, and
 * onDestroyView clears that. The fixture and flags live in plain fields, so they are saved to and
 * restored from the instance state bundle.
 */
package com.sylavel.handset.fragment

import adapter.AflPlayerTeamStatsAdapter
import adapter.AflTeamStatsAdapter
import adapter.PlayerTeamStatsAdapter
import adapter.TeamStatsAdapter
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
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.api.sports.model.Breakdown
import com.sylavel.api.sports.model.Event
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Match
import com.sylavel.api.sports.service.SportsError
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.utils.SportsUtils
import com.sylavel.thedailytelegraph.R
import databinding.TeamStatsBinding
import network.NetworkUtils
import news.NewsController
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sportsapi.BreakdownCallback
import sportsapi.MatchCallback
import sportsapi.StatsRequest
import sportsservice.SportsService

class TeamStatsFragment : Fragment() {
    private var binding: TeamStatsBinding? = null
    /**
     * Set by the factory methods or restored in onCreateView, and read by every load and by
     * setupAdapter, so it must be set before the view is created.
     */
    lateinit var mFixture: Fixture
    /**
     * Team stats match from BASE_URL; setupAdapter checks it with isInitialized because a failed
     * or null load leaves it unset.
     */
    private lateinit var mMatch: Match
    /**
     * Player stats match from PlayerStatsFragment.statsBaseUrl; it is loaded only when
     * isFromFragment is true, and setupAdapter needs it only then.
     */
    private lateinit var pSMatch: Match
    /**
     * Goal events keyed by team code, filled by loadBreakdown and handed to the non-AFL adapters;
     * it stays empty when no breakdown is loaded, for example for AFL or when isFromFragment is
     * true.
     */
    private val goalEvents: HashMap<String, ArrayList<Event>> = HashMap()
    /**
     * Try events keyed by team code, filled from the same breakdown response as goalEvents.
     */
    private val tryEvents: HashMap<String, ArrayList<Event>> = HashMap()
    /**
     * Set only by loadNews, which runs only when isSoo is true, and passed to the adapters only in
     * that case.
     */
    private var newsStory: NewsStory? = null
    lateinit var recyclerView: RecyclerView
    /**
     * Each load increments this before its request, and each callback decrements it. The
     * adapter is built only when it reaches zero, so it sees every source that was started in the
     * same refresh.
     */
    var pendingRequests = 0
    /**
     * Created in onViewCreated; it carries the delayed refreshRunnable posts and is cleared in
     * onDestroyView.
     */
    lateinit var mHandler: Handler
    /**
     * When true, adds the news load, uses the adapter constructors that take newsStory, and swaps
     * the pre-match message text.
     */
    private var isSoo: Boolean = false
    /**
     * When true, loads player stats, uses the player adapters and skips the breakdown load.
     */
    private var isFromFragment: Boolean = false


    companion object {
        private const val BASE_URL = "http://api.stats.example/3.0/api/"

        private const val EXTRA_FIXTURE = "extra_fixture"
        private const val EXTRA_NEWS = "extra_news"
        private const val EXTRA_IS_SOO = "is_soo"
        private const val EXTRA_IS_FROM_FRAGMENT = "is_from_fragment"

        /**
         * Sets the fields directly rather than through arguments, which is why onSaveInstanceState
         * has to write them to the bundle; isSoo keeps its default of false.
         */
        fun newInstance(fixture: Fixture, fromFragment: Boolean): TeamStatsFragment {
            val positionsFragment = TeamStatsFragment()
            positionsFragment.mFixture = fixture
            positionsFragment.isFromFragment = fromFragment

            return positionsFragment
        }

        /**
         * Same as newInstance but also sets isSoo, so refreshData adds the news load for this
         * instance.
         */
        fun newSooInstance(
            fixture: Fixture,
            isSoo: Boolean,
            fromPlayerStats: Boolean
        ): TeamStatsFragment {
            val positionsFragment = TeamStatsFragment()
            positionsFragment.mFixture = fixture
            positionsFragment.isSoo = isSoo
            positionsFragment.isFromFragment = fromPlayerStats

            return positionsFragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        // A recreated fragment has lost the fields set by the factory, so they are read back from
        // the keys written in onSaveInstanceState; the news story is optional and read only when
        // present.
        if (savedInstanceState != null) {
            mFixture = savedInstanceState.getSerializable(EXTRA_FIXTURE) as Fixture
            if (savedInstanceState.getSerializable(EXTRA_NEWS) != null) {
                newsStory = savedInstanceState.getSerializable(EXTRA_NEWS) as NewsStory
            }
            isSoo = savedInstanceState.getBoolean(EXTRA_IS_SOO)
            isFromFragment = savedInstanceState.getBoolean(EXTRA_IS_FROM_FRAGMENT)
        }
        binding = TeamStatsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any queued refresh so refreshRunnable can't start loads for a view that no longer
        // exists; this needs mHandler to have been set in onViewCreated.
        mHandler.removeCallbacksAndMessages(null)
        this.binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Every field that onCreateView restores is written here under the same key; newsStory may
        // be null.
        outState.putSerializable(EXTRA_FIXTURE, mFixture)
        outState.putSerializable(EXTRA_NEWS, newsStory)
        outState.putBoolean(EXTRA_IS_SOO, isSoo)
        outState.putBoolean(EXTRA_IS_FROM_FRAGMENT, isFromFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHandler = Handler()
        recyclerView = this.binding!!.recyclerView
        // Keeps up to 100 off-screen rows before they are recycled.
        recyclerView.setItemViewCacheSize(100)
        // Pre-match fixtures load nothing here and only show the message. Any other fixture runs
        // its first refresh at once instead of through the handler.
        if (mFixture.isPreMatch) {
            binding?.loadingView?.visibility = View.GONE
            binding?.prematchMessage?.visibility = View.VISIBLE
            if (isSoo) {
                binding?.prematchMessage?.text = getString(R.string.prematch_message_soo)
            }
        } else {
            refreshRunnable.run()
        }
    }

    /**
     * Fetches the player stats match from the base URL held by PlayerStatsFragment, with the same
     * match id and sport as loadMatch.
     */
    private fun loadPlayerStats() {
        pendingRequests++
        val statsComService =
            SportsService.getInstance()
        val matchRequest = StatsRequest()
        matchRequest.setBaseUrl(PlayerStatsFragment.statsBaseUrl)
        matchRequest.setMatchId(mFixture.matchId)
        matchRequest.setApiKey("YOUR_STATS_API_KEY")
        matchRequest.setSport(mFixture.sport)
        statsComService.getPlayerStatsMatch(matchRequest, object:
            MatchCallback {
            override fun onSuccess(loadedMatch: Match?, response: Response<*>?) {
                // A callback that arrives after detach returns here and leaves views and fields
                // untouched.
                if (!isAdded) return
                pendingRequests--
                if (loadedMatch != null) {
                    pSMatch = loadedMatch
                    if (pendingRequests == 0) {
                        setupAdapter()
                    }
                }
            }

            override fun onError(error: SportsError?, errorBody: String?) {
                // On error the toast names the player stats section, and the counter is still
                // lowered so the remaining sources can build the list without this one.
                if (isAdded) {
                    Toast.makeText(
                        activity,
                        getString(R.string.match_center_loading_error,
                            getString(R.string.player_stats)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    pendingRequests--
                    if (pendingRequests == 0) {
                        setupAdapter()
                    }
                }
            }

        })
    }

    /**
     * Fetches the main match from BASE_URL. It runs on every refresh, and every adapter needs
     * mMatch.
     */
    private fun loadMatch() {
        pendingRequests++
        val statsComService =
            SportsService.getInstance()
        val matchRequest = StatsRequest()
        matchRequest.setBaseUrl(BASE_URL)
        matchRequest.setMatchId(mFixture.matchId)
        matchRequest.setApiKey("YOUR_STATS_API_KEY")
        matchRequest.setSport(mFixture.sport)
        statsComService.getMatch(matchRequest, object:
            MatchCallback {
            override fun onSuccess(loadedMatch: Match?, response: Response<*>?) {
                if (!isAdded) return
                pendingRequests--
                if (loadedMatch != null) {
                    mMatch = loadedMatch
                    if (pendingRequests == 0) {
                        setupAdapter()
                    }
                }
            }

            override fun onError(error: SportsError?, errorBody: String?) {
                if (isAdded) {
                    Toast.makeText(
                        activity,
                        getString(R.string.match_center_loading_error,
                            getString(R.string.team_stats)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    pendingRequests--
                    if (pendingRequests == 0) {
                        setupAdapter()
                    }
                }
            }

        })
    }

    /**
     * Requests the fixed news section, telling NewsController whether the device is offline, and
     * keeps only the first story of the result.
     */
    private fun loadNews() {
        pendingRequests++
        val deviceOnline = NetworkUtils.isDeviceOnline(context)
        val deviceOffline = !deviceOnline
        val callback: Callback<Any> = object :
            Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>?) {

                if (!isAdded) return
                pendingRequests--
                if (response != null) {
                    // The body is cast to TcogResponse, and an empty or missing result list keeps
                    // the earlier newsStory. Unlike the match loads, this callback calls
                    // setupAdapter at zero whatever the body held.
                    val matchesResponse = response.body() as TcogResponse?
                    if (matchesResponse != null) {
                        val matchRound = matchesResponse.results
                        if (matchRound != null && !matchRound.isEmpty()) {
                            val allMatches = response.body() as TcogResponse
                            newsStory = allMatches.results[0] as NewsStory
                        }
                    }
                }
                if (pendingRequests == 0) {
                    setupAdapter()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {

                // The failure toast reuses the team stats label, then lowers the counter like the
                // success path.
                if (isAdded) {
                    Toast.makeText(
                        activity,
                        getString(R.string.match_center_loading_error, getString(R.string.team_stats)),
                        Toast.LENGTH_SHORT
                    ).show()
                    pendingRequests--
                    if (pendingRequests == 0) {
                        setupAdapter()
                    }
                }
            }
        }

        NewsController.getSection(
            context,
            "origin/origin",
            deviceOffline,
            true,
            callback
        )
    }

    /**
     * Wraps refreshData in one instance, so the same object can be posted to mHandler and removed
     * from it.
     */
    private val refreshRunnable = Runnable { refreshData() }

    /**
     * Starts the loads this fixture needs. Example: sport "league" with isSoo true and
     * isFromFragment false starts breakdown, news and match, raising pendingRequests by 3, so the
     * third callback brings it to zero and builds the adapter. With "afl", isFromFragment true and
     * isSoo false, it starts match and player stats.
     */
    private fun refreshData() {
        if (isAdded) {
            if (!isFromFragment && (mFixture.sport == "league" || mFixture.sport == "rugby")) {
                loadBreakdown()
            }
            if (isSoo) {
                loadNews()
            }
            loadMatch()
            if (isFromFragment) {
                loadPlayerStats()
            }
        }
    }

    /**
     * Builds the list once the loads of a refresh are back, then schedules the next refresh.
     */
    private fun setupAdapter() {
        // If the fragment is detached or its view is gone, then don't update views
        if (!isAdded || binding == null) return

        // Cancel any pending refresh while the match is live or upcoming
        if (mFixture.isLiveMatch || mFixture.isPreMatch) {
            // Clearing first, with one post at the end, leaves at most one refreshRunnable queued
            // after each call.
            mHandler.removeCallbacksAndMessages(null)
        }

        // Postponed, live and finished fixtures get an adapter once the match has loaded. While
        // the fixture is live, the list is rebuilt on each refresh.
        if ((SportsUtils.isPostponed(mFixture) || mFixture.isPostMatch || mFixture.isLiveMatch) &&
            ::mMatch.isInitialized && (!isFromFragment || ::pSMatch.isInitialized)) {
            // A player-stats fixture also needs pSMatch. If either match is unset, the loading
            // view stays and no adapter is set.
            binding?.loadingView?.visibility = View.GONE

            // AFL uses its own adapters without breakdown events or news. Other sports pass the
            // goal and try maps, and also pass isSoo and newsStory only when isSoo is true and a
            // context is present.
            val adapter: TeamStatsAdapter =   if (mFixture.sport == "afl") {
                if (isFromFragment) {
                    AflPlayerTeamStatsAdapter(mFixture, mMatch, BaseApplication.isTablet(), pSMatch)
                } else {
                    AflTeamStatsAdapter(mFixture, mMatch, BaseApplication.isTablet())
                }
            } else {
                if (isFromFragment) {
                    if (context != null && isSoo) {
                        PlayerTeamStatsAdapter(
                            requireContext(),
                            mFixture,
                            goalEvents,
                            tryEvents,
                            mMatch,
                            pSMatch,
                            BaseApplication.isTablet(),
                            isSoo,
                            newsStory
                        )
                    } else {
                        PlayerTeamStatsAdapter(
                            requireContext(),
                            mFixture,
                            goalEvents,
                            tryEvents,
                            mMatch,
                            pSMatch,
                            BaseApplication.isTablet()
                        )
                    }
                } else {
                    if (context != null && isSoo) {
                        TeamStatsAdapter(
                            requireContext(),
                            mFixture,
                            goalEvents,
                            tryEvents,
                            mMatch,
                            BaseApplication.isTablet(),
                            isSoo,
                            newsStory
                        )
                    } else {
                        TeamStatsAdapter(
                            requireContext(),
                            mFixture,
                            goalEvents,
                            tryEvents,
                            mMatch,
                            BaseApplication.isTablet()
                        )
                    }
                }

            }
            binding?.recyclerView?.adapter = adapter
            // Each rebuild sets a new adapter and layout manager, so a live refresh replaces the
            // whole list.
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        }

        // Start auto refresh for next update
        if (mFixture.isLiveMatch || mFixture.isPreMatch) {
            // Each call for a live or pre-match fixture posts one refresh 30000 ms later, which
            // runs refreshData and leads back here.
            mHandler.postDelayed(refreshRunnable, 30000L)
        }
    }

    /**
     * Sorts in place by ascending time. compareValues puts events with a null time before all
     * others, and the sort is stable, so events with equal times keep their breakdown order.
     */
    private fun sortByTime(events: ArrayList<Event>) {
        events.sortWith { o1: Event?, o2: Event? -> compareValues(o1?.time, o2?.time) }
    }

    /**
     * Fetches the scoring breakdown and groups its events into goal and try lists for each team,
     * for the non-AFL adapters.
     */
    fun loadBreakdown() {
        pendingRequests++

        val statsComService =
            SportsService.getInstance()
        val breakdownRequest = StatsRequest()
        breakdownRequest.setBaseUrl(BASE_URL)
        breakdownRequest.setMatchId(mFixture.matchId)
        breakdownRequest.setApiKey("YOUR_STATS_API_KEY")
        breakdownRequest.setSport(mFixture.sport)
        statsComService.getBreakdown(breakdownRequest, object:
            BreakdownCallback {
            override fun onSuccess(breakdown: Breakdown?, response: Response<*>?) {
                if (!isAdded) return
                pendingRequests--

                val teamAGoalEvents: ArrayList<Event> = ArrayList()
                val teamBGoalEvents: ArrayList<Event> = ArrayList()
                val teamATryEvents: ArrayList<Event> = ArrayList()
                val teamBTryEvents: ArrayList<Event> = ArrayList()

                // Any event whose team code doesn't match the summary's team A goes to team B, so
                // each matching goal or try lands in one of the two lists; other codes are
                // ignored.
                for (event in breakdown!!.events) {
                    if (event.code == "CONOK" || event.code == "PGOK" || event.code == "DGLOK") {
                        if (event.team.code == breakdown.scoringSummary.teamA.code) {
                            teamAGoalEvents.add(event)
                        } else {
                            teamBGoalEvents.add(event)
                        }
                    } else if (event.code == "TRY") {
                        if (event.team.code == breakdown.scoringSummary.teamA.code) {
                            teamATryEvents.add(event)
                        } else {
                            teamBTryEvents.add(event)
                        }
                    }
                }

                // Example: tries by team A at times 30 and 5 are stored as [5, 30] under
                // mFixture.teamA.code. The maps are keyed by the fixture's team codes, although
                // events were split by the summary's team A, and each refresh replaces the earlier
                // lists.
                sortByTime(teamAGoalEvents)
                sortByTime(teamBGoalEvents)
                sortByTime(teamATryEvents)
                sortByTime(teamBTryEvents)
                goalEvents[mFixture.teamA.code] = teamAGoalEvents
                goalEvents[mFixture.teamB.code] = teamBGoalEvents
                tryEvents[mFixture.teamA.code] = teamATryEvents
                tryEvents[mFixture.teamB.code] = teamBTryEvents

                if (pendingRequests == 0) {
                    setupAdapter()
                }
            }

            override fun onError(error: SportsError?, errorBody: String?) {
                if (isAdded) {
                    Toast.makeText(
                        activity,
                        getString(R.string.match_center_loading_error,
                            getString(R.string.team_stats)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    // On error the maps keep any lists from an earlier refresh.
                    pendingRequests--
                    if (pendingRequests == 0) {
                        setupAdapter()
                    }
                }
            }

        })
    }
}
