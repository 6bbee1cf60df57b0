/*
 * Shows match statistics for one fixture in a RecyclerView, picking the adapter by sport and by
 * the fromFragment flag. When the view is created for a fixture that is not pre-match,
 * refreshMatchData starts up to four network loads: the play-by-play breakdown, a news story, team
 * stats and player stats. Each load raises pendingRequests, and each reply stores its data in a
 * field and lowers the count. A reply that brings the count to zero calls setupAdapter, which
 * rebuilds the list and, for live or pre-match fixtures, posts refreshTask again after 30 seconds
 * on mHandler, forming a polling loop. The fixture and flags come from newInstance and survive
 * recreation through the saved-instance Bundle.
 */
package app.peltavio

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentService
import com.sylavel.handset.utils.AppUtils
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.api.sports.model.Breakdown
import com.sylavel.api.sports.model.Event
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Match
import com.sylavel.api.sports.service.SportsError
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.utils.SeriesFixtureCache
import com.sylavel.thedailytelegraph.R
import sports.callbacks.BreakdownCallback
import sports.callbacks.MatchCallback
import sports.callbacks.MatchSummary
import app.sports.SportsApi2
import app.databinding.TeamStatsBinding
import app.binding.adapters.PeltaVioAdapter
import app.binding.adapters.PlayerStatsAdapter
import app.binding.adapters.StatsWithNewsAdapter
import app.binding.adapters.TeamStatsAdapter
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PeltaVioFragment3 : Fragment() {
    /**
     * Must be set by newInstance or restored from saved state before onViewCreated runs, since
     * that method and every load read it.
     */
    lateinit var mFixture: Fixture
    /**
     * The first story from the content route; the adapters receive it only when soo is set.
     */
    private var news: NewsStory? = null
    lateinit var recyclerView: RecyclerView
    /**
     * Team stats from the last successful loadTeamStats; it must be set before setupAdapter builds
     * any adapter, as every adapter takes it.
     */
    private lateinit var mMatch: Match
    /**
     * Player stats from loadPlayerStats, passed only to the adapters chosen when fromFragment is
     * set.
     */
    private lateinit var pSMatch: Match
    /**
     * Loads started but not yet answered; setupAdapter is called only from a reply that brings
     * this to zero.
     */
    var pendingRequests = 0
    /**
     * Created in onViewCreated and used to queue the delayed refreshTask.
     */
    lateinit var mHandler: Handler
    /**
     * Set only by the three-argument newInstance or by saved state; it turns on loadTcogNews, the
     * news arguments of the adapters and the adapted pre-match message.
     */
    private var soo = false
    /**
     * Selects the player-stats variants: loadPlayerStats runs, the breakdown is skipped and the
     * adapters that take pSMatch are used.
     */
    private var fromFragment = false
    private var binding: TeamStatsBinding? = null
    /**
     * Per-team event lists from the breakdown, keyed by the fixture's team codes and replaced on
     * each successful breakdown reply.
     */
    private val scoreEvents = HashMap<String, ArrayList<Event>>()
    private val tryEvents = HashMap<String, ArrayList<Event>>()

    /**
     * Rebuilds the list from the stored match data and keeps the polling loop going.
     */
    private fun setupAdapter() {
        if (!isAdded) return
        if (mFixture.isLiveMatch || mFixture.isPreMatch) {
            // Clears any queued refreshTask first, so the post at the end leaves a single pending
            // refresh even when several replies reach zero in one cycle.
            mHandler.removeCallbacksAndMessages(null)
        }
        // Until the match has started by the cache, or is post-match, nothing is built and the
        // progress bar stays up; only the refresh below is posted.
        if (SeriesFixtureCache.hasStarted(mFixture) || mFixture.isPostMatch) {
            binding?.progressBar?.visibility = View.GONE
            var adapter: RecyclerView.Adapter<*>
            // Example: sport "league", fromFragment false, soo true and an attached context give
            // PeltaVioAdapter with soo and news; with soo false the same adapter gets false and
            // null. The afl adapters take no event maps or news.
            if (mFixture.sport.equals("afl")) {
                if (fromFragment) {
                    adapter = PlayerStatsAdapter(mFixture, mMatch, BaseApplication.isTablet(), pSMatch)
                } else {
                    adapter = TeamStatsAdapter(mFixture, mMatch, BaseApplication.isTablet())
                }
            } else {
                if (fromFragment) {
                    // The news arguments go through only when soo is set; otherwise false and null
                    // are passed even if news holds a story.
                    if (context != null && soo) {
                        adapter = StatsWithNewsAdapter(requireContext(), mFixture, scoreEvents, tryEvents, mMatch, pSMatch, BaseApplication.isTablet(), soo, news)
                    } else {
                        adapter = StatsWithNewsAdapter(requireContext(), mFixture, scoreEvents, tryEvents, mMatch, pSMatch, BaseApplication.isTablet(), false, null)
                    }
                } else {
                    if (context != null && soo) {
                        adapter = PeltaVioAdapter(requireContext(), mFixture, scoreEvents, tryEvents, mMatch, BaseApplication.isTablet(), soo, news)
                    } else {
                        adapter = PeltaVioAdapter(requireContext(), mFixture, scoreEvents, tryEvents, mMatch, BaseApplication.isTablet(), false, null)
                    }
                }
            }
            binding?.statsRecycler?.adapter = adapter
            binding?.statsRecycler?.setLayoutManager(LinearLayoutManager(context))
        }
        // keep refreshing every 30 seconds while the match is upcoming or live
        if (mFixture.isLiveMatch || mFixture.isPreMatch) {
            // 30000 ms; polling stops once a rebuild finds the fixture neither live nor pre-match,
            // as nothing posts the task again.
            mHandler.postDelayed(refreshTask, 30000)
        }
    }

    /**
     * Sorts in place, ascending by each event's time, using that type's compareTo.
     */
    private fun sortEvents(events: ArrayList<Event>) {
        Collections.sort(events) { e1: Event, e2: Event -> e1.time.compareTo(e2.time) }
    }

    /**
     * Loads the player stats for the match.
     */
    private fun loadPlayerStats() {
        // Each load increments pendingRequests before its call, and its reply decrements it (a
        // failure only once the adapter's data for it loaded before); the adapter is rebuilt only
        // when the count returns to zero, so one refresh that fires several loads rebuilds the
        // adapter once, after the last reply.
        ++pendingRequests
        // The request fields are filled as the code shows: matchId takes the BASE_URL constant,
        // date the fixture's match id, homeTeam the scores_apikey string resource and venue the
        // sport. The team stats and breakdown loads use the same mapping.
        SportsApi2.getInstance().getPlayerStatistics(MatchSummary().apply {
            matchId = BASE_URL
            date = mFixture.matchId
            homeTeam = getString(com.sylavel.thedailytelegraph.R.string.scores_apikey)
            venue = mFixture.sport
        }, object : MatchCallback {
            override fun onSuccess(match: Match?, response: Response<*>?) {
                // Replies that arrive after the fragment is detached are dropped without touching
                // the count, so getString and the views are not used on a detached fragment.
                if (!this@PeltaVioFragment3.isAdded) return
                --pendingRequests
                // A null match lowers the count but starts no rebuild, even when it was the last
                // reply.
                match?.let {
                    pSMatch = it
                    if (pendingRequests == 0) {
                        setupAdapter()
                    }
                }
            }

            // The failure path shows a toast; before the first player stats arrived it leaves
            // pendingRequests raised, as the adapter needs them.
            override fun onFailure(error: SportsError?, message: String?) {
                if (this@PeltaVioFragment3.isAdded == false) return
                Toast.makeText(
                    activity,
                    getString(
                        com.sylavel.thedailytelegraph.R.string.match_center_loading_error,
                        getString(com.sylavel.thedailytelegraph.R.string.player_stats)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                // A failure is answered too once this data loaded before, so the rebuild and its
                // next refresh still come.
                if (::pSMatch.isInitialized && --pendingRequests == 0) setupAdapter()
            }
        })
    }

    /**
     * A single Runnable instance, so each postDelayed in setupAdapter queues the same task again.
     */
    private val refreshTask = Runnable { refreshMatchData() }

    /**
     * Example: a live league fixture with fromFragment false and soo true starts the breakdown,
     * news and team stats loads, raising pendingRequests from 0 to 3, and the last of the three
     * replies triggers setupAdapter. An afl fixture with fromFragment true starts only team and
     * player stats.
     */
    private fun refreshMatchData() {
        if (!isAdded) return
        if (fromFragment.not() &&
                (mFixture.sport.equals("league") ||
                        mFixture.sport.equals("rugby"))
        ) {
            loadBreakdown()
        }
        if (soo) {
            loadTcogNews()
        }
        loadTeamStats()
        if (fromFragment) {
            loadPlayerStats()
        }
    }

    /**
     * Load the team stats from the api
     */
    private fun loadTeamStats() {
        ++pendingRequests
        SportsApi2.getInstance().getStatistics(MatchSummary().apply {
            matchId = BASE_URL
            date = mFixture.matchId
            homeTeam = getString(com.sylavel.thedailytelegraph.R.string.scores_apikey)
            venue = mFixture.sport
        }, object : MatchCallback {
            override fun onSuccess(match: Match?, response: Response<*>?) {
                if (!this@PeltaVioFragment3.isAdded) return
                --pendingRequests
                if (match != null) {
                    // Each success replaces the previous team stats.
                    mMatch = match
                    if (pendingRequests == 0) {
                        setupAdapter()
                    }
                }
            }

            override fun onFailure(error: SportsError?, message: String?) {
                if (!this@PeltaVioFragment3.isAdded) return
                Toast.makeText(
                    activity,
                    getString(
                        com.sylavel.thedailytelegraph.R.string.match_center_loading_error,
                        getString(com.sylavel.thedailytelegraph.R.string.team_stats)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                // As with player stats, a failure lowers the count only once mMatch has been set
                // by an earlier success.
                if (::mMatch.isInitialized && --pendingRequests == 0) setupAdapter()
            }
        })
    }

    /**
     * For SOO, also loads the news story shown with the stats from TCOG
     */
    private fun loadTcogNews() {
        ++pendingRequests
        // cached is true when no network is available; it is passed as the third argument of
        // requestRoute.
        val cached = !AppUtils.isNetworkAvailable(context)
        ContentService.requestRoute(
            context,
            "origin/origin",
            cached,
            true,
            object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>?) {
                    if (!this@PeltaVioFragment3.isAdded) return
                    --pendingRequests
                    response?.let {
                        // The body is cast to TcogResponse and only its first result is kept, cast
                        // to NewsStory. A rebuild starts from here only when at least one result
                        // came back.
                        val tcogResponse = response.body() as TcogResponse?
                        if (tcogResponse != null) {
                            if (!tcogResponse.results.isNullOrEmpty()) {
                                news = (response.body()!! as TcogResponse).results.get(0) as NewsStory
                                if (pendingRequests == 0) {
                                    setupAdapter()
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (!this@PeltaVioFragment3.isAdded) return
                    Toast.makeText(
                        activity,
                        getString(
                            com.sylavel.thedailytelegraph.R.string.match_center_loading_error,
                            getString(com.sylavel.thedailytelegraph.R.string.team_stats)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    // This failure lowers the count unconditionally, whether or not news was
                    // loaded before.
                    if (--pendingRequests == 0) setupAdapter()
                }
            }, false, null, null)
    }

    /**
     * Loads the breakdown in order to display the score and tries for each team
     */
    fun loadBreakdown() {
        ++pendingRequests
        SportsApi2.getInstance().getPlayByPlayBreakdown(MatchSummary().apply {
            matchId = BASE_URL
            date = mFixture.matchId
            homeTeam = getString(com.sylavel.thedailytelegraph.R.string.scores_apikey)
            venue = mFixture.sport
        }, object : BreakdownCallback {
            override fun onSuccess(
                breakdown: Breakdown?,
                response: Response<*>?
            ) {
                if (!this@PeltaVioFragment3.isAdded) return
                --pendingRequests
                val scoreEventsA = ArrayList<Event>()
                val scoreEventsB = ArrayList<Event>()
                val tryEventsA = ArrayList<Event>()
                val tryEventsB = ArrayList<Event>()

                // Events are split by code: the three score codes go to the score lists and TRY
                // goes to the try lists. Each event lands in list A when its team code equals the
                // scoring summary's teamA code, and in list B otherwise, so other codes are
                // ignored. Example: a TRY event from teamA goes into tryEventsA.
                breakdown?.events!!.forEach { event ->
                    if (event.code == "CONOK" || event.code == "PGOK" || event.code == "DGLOK") {
                        if (event.team.code == breakdown.scoringSummary.teamA.code) {
                            scoreEventsA.add(event)
                        } else {
                            scoreEventsB.add(event)
                        }
                    } else if (event.code == "TRY") {
                        if (event.team.code == breakdown.scoringSummary.teamA.code) {
                            tryEventsA.add(event)
                        } else {
                            tryEventsB.add(event)
                        }
                    }
                }

                sortEvents(scoreEventsA)
                sortEvents(scoreEventsB)
                sortEvents(tryEventsA)
                sortEvents(tryEventsB)

                // The lists are stored under the fixture's teamA and teamB codes and replace the
                // previous lists, so both keys exist after any successful reply.
                scoreEvents[mFixture.teamA.code] = scoreEventsA
                scoreEvents[mFixture.teamB.code] = scoreEventsB
                tryEvents[mFixture.teamA.code] = tryEventsA
                tryEvents[mFixture.teamB.code] = tryEventsB

                if (pendingRequests == 0) {
                    setupAdapter()
                }
            }

            override fun onFailure(error: SportsError?, message: String?) {
                if (!this@PeltaVioFragment3.isAdded) return
                Toast.makeText(
                    activity,
                    getString(
                        com.sylavel.thedailytelegraph.R.string.match_center_loading_error,
                        getString(com.sylavel.thedailytelegraph.R.string.team_stats)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                // This failure lowers the count unconditionally; the event maps from earlier
                // replies stay in use.
                if (--pendingRequests == 0) setupAdapter()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // restore old fixture from state
        savedInstanceState?.let {
            // Restored values overwrite whatever newInstance set, and the casts rely on the types
            // written by onSaveInstanceState.
            this.mFixture = savedInstanceState.getSerializable(FIXTURE_KEY) as Fixture
            if (savedInstanceState.getSerializable(NEWS_KEY) != null) {
                this.news = savedInstanceState.getSerializable(NEWS_KEY) as NewsStory
            }
            this.soo = savedInstanceState.getBoolean(SOO_KEY)
            this.fromFragment = savedInstanceState.getBoolean(FROM_FRAGMENT_KEY)
        }

        binding = TeamStatsBinding.inflate(inflater, container, false)

        return binding?.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // setupAdapter reaches views only through safe calls, so once this is null it changes no
        // views.
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // news may be null here; onCreateView checks for that before casting it.
        outState.putSerializable(FIXTURE_KEY, this.mFixture)
        outState.putSerializable(NEWS_KEY, this.news)
        outState.putBoolean(SOO_KEY, this.soo)
        outState.putBoolean(FROM_FRAGMENT_KEY, this.fromFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before refreshTask.run, because setupAdapter uses mHandler from the first reply
        // on.
        mHandler = Handler()
        recyclerView = binding?.statsRecycler!!
        // Keeps up to 100 off-screen item views before they go back to the recycled pool.
        recyclerView.setItemViewCacheSize(100)

        // A pre-match fixture shows only the message and starts no loads, so this view never posts
        // a refresh.
        if (mFixture.isPreMatch) {
            binding?.progressBar?.visibility = View.GONE
            binding?.prematchMessage?.visibility = View.VISIBLE
            if (soo) {
                //adapting the message for SOO
                binding?.prematchMessage?.text = getString(R.string.prematch_message_soo)
            }
        } else {
            // The first refresh runs at once; later refreshes come from the delayed post in
            // setupAdapter.
            refreshTask.run()
        }
    }

    companion object {

        private val BASE_URL = "https://stats-api.example/3.0/api/"
        private val FIXTURE_KEY = "extra_fixture"
        private val NEWS_KEY = "extra_news"
        private val SOO_KEY = "is_soo"
        private val FROM_FRAGMENT_KEY = "is_from_fragment"

        /**
         * Leaves soo false. The fixture and flags are set as plain fields and carried over
         * recreation only through onSaveInstanceState.
         */
        public fun newInstance(fixture: Fixture, fromFragment: Boolean): PeltaVioFragment3 {
            return PeltaVioFragment3().apply {
                this.mFixture = fixture
                this.fromFragment = fromFragment
            }
        }

        /**
         * Same as the two-argument form, but it also sets soo.
         */
        public fun newInstance(
            fixture: Fixture,
            isSoo: Boolean,
            fromFragment: Boolean
        ): PeltaVioFragment3 {
            return PeltaVioFragment3().apply {
                this.mFixture = fixture
                this.soo = isSoo
                this.fromFragment = fromFragment
            }
        }
    }
}
