/*
 * Shows a scoring summary list for one fixture. Once the view exists, it either shows a pre-match
 * message or starts the data requests in refreshRunnable. Each load method fills a shared field or
 * map (the match, sport details, per-team players or per-team scoring events) and decrements
 * requestsPending, and the callback that brings the count to zero calls updateContent.
 * updateContent builds a MatchStatsAdapter from those shared fields, and for live or pre-match
 * fixtures it schedules refreshRunnable on mHandler again after 30 seconds. The fixture, news
 * story and isSoo flag survive recreation through the saved instance state, and onDestroyView
 * cancels any queued refresh.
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
import app.binding.adapters.MatchStatsAdapter
import app.databinding.FragmentScoringSummaryBinding
import app.sports.SportsApi2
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
import com.sylavel.handset.utils.SeriesFixtureCache
import com.sylavel.handset.view.ListItemDecoration
import com.sylavel.thedailytelegraph.R
import retrofit2.Response
import sports.callbacks.BreakdownCallback
import sports.callbacks.MatchCallback
import sports.callbacks.PlayerIOCallback
import sports.callbacks.SportDetailsCallback
import sports.callbacks.MatchSummary
import java.util.Collections

class PeltaVioFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    /**
     * Set by newInstance or restored in onCreateView; onViewCreated and every load method read it,
     * so reading it before either has run throws UninitializedPropertyAccessException.
     */
    lateinit var mFixture: Fixture
    /**
     * Assigned only by a non-null loadMatch result, which is why updateContent checks
     * isInitialized before building the adapter.
     */
    private lateinit var mMatch: Match
    private var teamAResponse: PlayerIOResponse? = null
    private var teamBResponse: PlayerIOResponse? = null
    /**
     * Assigned only by a non-null loadSportDetails result and checked with isInitialized in the
     * same way as mMatch.
     */
    private lateinit var sportDetails: SportDetails
    // Requests still in flight; the content is rebuilt once this drops to zero
    var requestsPending = 0
    /**
     * Created in onViewCreated and cleared in onDestroyView, so it exists only while the view
     * does; refreshRunnable is only ever posted on it.
     */
    lateinit var mHandler: Handler
    /**
     * Restored from saved state; when true, the pre-match text changes and updateContent passes
     * this flag and newsStory to the adapter.
     */
    private var isSoo = false
    private var newsStory: NewsStory? = null
    private var binding: FragmentScoringSummaryBinding? = null
    /**
     * Keyed by the fixture's team codes; each value holds that team's events with the three
     * goal-type codes, sorted by time, and is replaced on every successful breakdown load.
     */
    private val eventsByTeam = HashMap<String, MutableList<Event>>()
    /**
     * Same keys as eventsByTeam, holding only the TRY events, sorted by time.
     */
    private val tryEventsByTeam = HashMap<String, MutableList<Event>>()
    /**
     * Keyed by fixture team code; each value is the flattened player list from that team's players
     * request.
     */
    private val playersByTeam = HashMap<String, MutableList<Player>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The fixture is held only in a field, so after recreation it is read back from the bundle
        // before the view is built.
        if (savedInstanceState != null) {
            mFixture = savedInstanceState.getSerializable(EXTRA_FIXTURE) as Fixture
            if (savedInstanceState.getSerializable(EXTRA_NEWS) != null) {
                // newsStory is assigned only when the bundle holds a value, so otherwise it stays
                // null.
                newsStory = savedInstanceState.getSerializable(EXTRA_NEWS) as NewsStory
            }
            isSoo = savedInstanceState.getBoolean(EXTRA_IS_SOO)
        }
        binding = FragmentScoringSummaryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any queued refreshRunnable so no reload starts once the view is gone; binding is
        // cleared afterwards, so any late callback returns early in updateContent.
        mHandler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mFixture must be initialized here, or the lateinit read throws.
        outState.putSerializable(EXTRA_FIXTURE, mFixture)
        outState.putSerializable(EXTRA_NEWS, newsStory)
        outState.putBoolean(EXTRA_IS_SOO, isSoo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-argument Handler binds to the calling thread's Looper, which is the main thread
        // in this lifecycle callback.
        mHandler = Handler()
        // The !! relies on onCreateView having set binding, which the fragment lifecycle
        // guarantees before onViewCreated.
        recyclerView = binding?.recyclerView!!

        // Optimize RecyclerView
        recyclerView.setItemViewCacheSize(100)
        recyclerView.addItemDecoration(ListItemDecoration(context))
        // Pre-match fixtures and sport "afl" make no requests at all, so no refresh is ever
        // scheduled for them.
        if (mFixture.isPreMatch || mFixture.sport.equals("afl")) {
            binding?.progressBar?.visibility = View.GONE
            binding?.prematchMessage?.visibility = View.VISIBLE
            if (isSoo) {
                binding?.prematchMessage?.text = getString(R.string.prematch_message_soo)
            }
        } else {
            // Runs on the calling thread so the first load starts immediately instead of waiting
            // 30 seconds.
            refreshRunnable.run()
        }
    }

    /**
     * Starts one request per data source. Each request raises requestsPending, and the screen is
     * rebuilt only when the last callback brings it back to zero. Only league and rugby
     * fixtures add the breakdown request, so other sports wait on four requests instead of five.
     */
    private val refreshRunnable = Runnable {
        if (isAdded) {
            if (mFixture.sport.equals("league") || mFixture.sport.equals("rugby")) {
                loadEvents()
            }
            loadSportDetails()
            loadTeamAPlayers()
            loadTeamBPlayers()
            loadMatch()
        }
    }

    /**
     * Rebuilds the list from whatever the load methods have stored so far; it is called only when
     * requestsPending reaches zero.
     */
    private fun updateContent() {
        if (!isAdded || binding == null) {
            return
        }
        if (mFixture.isLiveMatch || mFixture.isPreMatch) {
            // Removing any queued refresh before posting a new one below keeps at most one
            // refreshRunnable waiting on the handler.
            mHandler.removeCallbacksAndMessages(null)
        }

        // only show scores if the match have started or if it's finished though
        if ((SeriesFixtureCache.hasStarted(mFixture) || mFixture.isPostMatch) &&
                this::mMatch.isInitialized && this::sportDetails.isInitialized) {
            binding?.progressBar?.visibility = View.GONE
            // Only the isSoo path passes the news story; every other fixture gets false and null.
            val matchStatsAdapter = if (context != null && isSoo) {
                MatchStatsAdapter(requireContext(), mFixture, eventsByTeam,
                                  tryEventsByTeam, mMatch, playersByTeam, sportDetails,
                                  BaseApplication.isTablet(), isSoo, newsStory)
            } else {
                MatchStatsAdapter(requireContext(), mFixture, eventsByTeam,
                                  tryEventsByTeam, mMatch, playersByTeam, sportDetails,
                                  BaseApplication.isTablet(), false, null)
            }
            binding?.recyclerView?.adapter = matchStatsAdapter
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        }

        // We don't auto-refresh post-match scoring summaries.
        if (mFixture.isLiveMatch || mFixture.isPreMatch) {
            // 30000 ms means a live match reloads every 30 seconds: run, wait for all callbacks,
            // rebuild, then post again.
            mHandler.postDelayed(refreshRunnable, 30000L)
        }
    }

    /**
     * Sorts in place by ascending time; Collections.sort is stable, so events with equal times
     * keep the order the response gave them.
     */
    private fun sortEvents(events: ArrayList<Event>) {
        Collections.sort(events) { first, second -> first.time.compareTo(second.time) }
    }

    /**
     * Requests team A's players and stores them under the fixture's team A code.
     */
    fun loadTeamAPlayers() {
        // Raised before the request is sent, so the matching callback's decrement balances it.
        requestsPending++
        val sportsApi2 = SportsApi2.getInstance()
        val matchSummary = MatchSummary()
        matchSummary.matchId = BASE_URL
        matchSummary.date = mFixture.matchId
        matchSummary.homeTeam = this.getString(R.string.scores_apikey)
        matchSummary.venue = mFixture.sport
        matchSummary.homeScore = mFixture.teamA.id
        sportsApi2.getPlayersInOut(matchSummary, object : PlayerIOCallback {
            override fun onFailure(error: SportsError, message: String) {
                if (isAdded) {
                    // A failure still counts down, so the screen can rebuild with the data that
                    // did arrive before the error toast shows.
                    requestsPending--
                    if (requestsPending == 0) {
                        updateContent()
                    }
                    Toast.makeText(activity, getString(R.string.match_center_loading_error,
                                                       getString(R.string.team_stats)),
                                   Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuccess(model: PlayerIOResponse?, response: Response<*>?) {
                if (!isAdded) {
                    return
                }
                // The decrement happens before the null check; a null model leaves playersByTeam
                // unchanged.
                requestsPending--
                if (model != null) {
                    teamAResponse = model
                    val players = mutableListOf<Player>()
                    // Players from every team in the response are flattened into one list; for
                    // example, teams of 17 and 4 players give 21 entries under team A's code.
                    for (team in model.teams) {
                        for (player in team.players) {
                            players.add(player)
                        }
                    }
                    playersByTeam[mFixture.teamA.code] = players
                    if (requestsPending == 0) {
                        updateContent()
                    }
                }
            }
        })
    }

    /**
     * Mirrors loadTeamAPlayers, but uses teamB.id for the request and teamB.code as the map key.
     */
    fun loadTeamBPlayers() {
        requestsPending++
        val sportsApi2 = SportsApi2.getInstance()
        val matchSummary = MatchSummary()
        matchSummary.matchId = BASE_URL
        matchSummary.date = mFixture.matchId
        matchSummary.homeTeam = this.getString(R.string.scores_apikey)
        matchSummary.venue = mFixture.sport
        matchSummary.homeScore = mFixture.teamB.id
        sportsApi2.getPlayersInOut(matchSummary, object : PlayerIOCallback {
            override fun onFailure(error: SportsError, message: String) {
                if (isAdded) {
                    requestsPending--
                    if (requestsPending == 0) {
                        updateContent()
                    }
                    Toast.makeText(activity, getString(R.string.match_center_loading_error,
                                                       getString(R.string.team_stats)),
                                   Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuccess(model: PlayerIOResponse?, response: Response<*>?) {
                if (!isAdded) {
                    return
                }
                requestsPending--
                if (model != null) {
                    teamBResponse = model
                    val players = mutableListOf<Player>()
                    for (team in model.teams) {
                        for (player in team.players) {
                            players.add(player)
                        }
                    }
                    playersByTeam[mFixture.teamB.code] = players
                    if (requestsPending == 0) {
                        updateContent()
                    }
                }
            }
        })
    }

    /**
     * Fetches the Match that updateContent requires before it shows any scores.
     */
    fun loadMatch() {
        requestsPending++
        val sportsApi2 = SportsApi2.getInstance()
        val matchSummary = MatchSummary()
        matchSummary.matchId = BASE_URL
        matchSummary.date = mFixture.matchId
        matchSummary.homeTeam = this.getString(R.string.scores_apikey)
        matchSummary.venue = mFixture.sport
        sportsApi2.getPlayerStatistics(matchSummary, object : MatchCallback {
            override fun onFailure(error: SportsError, message: String) {
                if (isAdded) {
                    requestsPending--
                    if (requestsPending == 0) {
                        updateContent()
                    }
                    Toast.makeText(activity, getString(R.string.match_center_loading_error,
                                                       getString(R.string.team_stats)),
                                   Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuccess(model: Match?, response: Response<*>?) {
                if (!isAdded) {
                    return
                }
                requestsPending--
                if (model != null) {
                    // A null model keeps any Match from an earlier refresh, so a rebuild can still
                    // show older data.
                    mMatch = model
                }
                // Unlike the player callbacks, this checks the counter even when the model is
                // null.
                if (requestsPending == 0) {
                    updateContent()
                }
            }
        })
    }

    /**
     * Runs only for league and rugby fixtures; it splits the breakdown's events into per-team
     * goal-type and try lists.
     */
    fun loadEvents() {
        requestsPending++
        val sportsApi2 = SportsApi2.getInstance()
        val matchSummary = MatchSummary()
        matchSummary.matchId = BASE_URL
        matchSummary.date = mFixture.matchId
        matchSummary.homeTeam = this.getString(R.string.scores_apikey)
        matchSummary.venue = mFixture.sport
        sportsApi2.getPlayByPlayBreakdown(matchSummary, object : BreakdownCallback {
            override fun onFailure(error: SportsError, message: String) {
                if (isAdded) {
                    requestsPending--
                    if (requestsPending == 0) {
                        updateContent()
                    }
                    Toast.makeText(activity, getString(R.string.match_center_loading_error,
                                                       getString(R.string.team_stats)),
                                   Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuccess(model: Breakdown?, response: Response<*>?) {
                if (!isAdded) {
                    return
                }
                requestsPending--
                if (model == null) {
                    if (requestsPending == 0) {
                        updateContent()
                    }
                    return
                }
                // Fresh lists on each load, so a refresh replaces rather than appends to earlier
                // results.
                val teamAConversions = ArrayList<Event>()
                val teamBConversions = ArrayList<Event>()
                val teamATries = ArrayList<Event>()
                val teamBTries = ArrayList<Event>()
                // A null breakdown model returns early above, so the model is non-null here.
                for (event in model.events) {
                    // Events with any of these three codes go to the goal lists, TRY goes to the
                    // try lists, and all other codes are dropped.
                    if (event.code.equals("CONOK") || event.code.equals("PGOK") || event.code.equals("DGLOK")) {
                        // Team is decided against the breakdown's scoringSummary team A; any event
                        // whose team code does not match, for any reason, goes to team B.
                        if (event.team.code.equals(model.scoringSummary.teamA.code)) {
                            teamAConversions.add(event)
                        } else {
                            teamBConversions.add(event)
                        }
                    } else if (event.code.equals("TRY")) {
                        if (event.team.code.equals(model.scoringSummary.teamA.code)) {
                            teamATries.add(event)
                        } else {
                            teamBTries.add(event)
                        }
                    }
                }
                sortEvents(teamAConversions)
                sortEvents(teamBConversions)
                sortEvents(teamATries)
                sortEvents(teamBTries)
                // Stored under the fixture's codes rather than the breakdown's, so the adapter can
                // look them up with the same keys as playersByTeam.
                eventsByTeam[mFixture.teamA.code] = teamAConversions
                eventsByTeam[mFixture.teamB.code] = teamBConversions
                tryEventsByTeam[mFixture.teamA.code] = teamATries
                tryEventsByTeam[mFixture.teamB.code] = teamBTries
                if (requestsPending == 0) {
                    updateContent()
                }
            }
        })
    }

    /**
     * Fetches the SportDetails that updateContent requires before it shows any scores.
     */
    fun loadSportDetails() {
        requestsPending++
        val sportsApi2 = SportsApi2.getInstance()
        val matchSummary = MatchSummary()
        matchSummary.matchId = BASE_URL
        matchSummary.date = mFixture.matchId
        matchSummary.homeTeam = this.getString(R.string.scores_apikey)
        matchSummary.venue = mFixture.sport
        sportsApi2.getMatchDetails(matchSummary, object : SportDetailsCallback {
            override fun onFailure(error: SportsError, message: String) {
                if (isAdded) {
                    requestsPending--
                    if (requestsPending == 0) {
                        updateContent()
                    }
                    Toast.makeText(activity, getString(R.string.match_center_loading_error,
                                                       getString(R.string.team_stats)),
                                   Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuccess(model: SportDetails?, response: Response<*>?) {
                if (!isAdded) {
                    return
                }
                requestsPending--
                if (model != null) {
                    // A null model keeps any earlier details, just as loadMatch does.
                    sportDetails = model
                }
                if (requestsPending == 0) {
                    updateContent()
                }
            }
        })
    }

    companion object {
        private const val BASE_URL = "https://api.stats.foxsports.com.au/3.0/api/"
        /**
         * Bundle keys shared by onSaveInstanceState and onCreateView; both must use the same
         * strings.
         */
        private const val EXTRA_FIXTURE = "extra_fixture"
        private const val EXTRA_NEWS = "extra_news"
        private const val EXTRA_IS_SOO = "is_soo"

        fun newInstance(fixture: Fixture): PeltaVioFragment {
            val fragment = PeltaVioFragment()
            // The fixture is set directly on the field, not through fragment arguments, so after
            // recreation it comes back only through onSaveInstanceState.
            fragment.mFixture = fixture
            return fragment
        }
    }
}
