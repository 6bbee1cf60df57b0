/*
 * Shows one fixture's per-player match statistics in a sorted, horizontally scrolling table. Once
 * the fixture is not pre-match, a successful load schedules a reload 30 seconds later while the
 * fixture stays live or pre-match. onViewCreated creates the handler, sets sport-specific column
 * headers and, unless the fixture is pre-match, starts the first load through refreshRunnable.
 * loadStats sends the request, and its success callback builds the sorted player list, installs
 * the adapter and posts the next refresh. mFixture must be set by newInstance or restored from the
 * saved bundle before the view is created.
 */
package app.peltavio

import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.adapters.PlayerStatsAdapter2
import app.databinding.PlayerStatsBinding2
import app.home.model.ScrollViewState
import app.sports.SportsApi2
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Match
import com.sylavel.api.sports.model.Player
import com.sylavel.api.sports.service.SportsError
import com.sylavel.handset.PeltaVioActivity
import com.sylavel.handset.utils.SeriesFixtureCache
import com.sylavel.handset.view.StickyHeaderHorizontalScrollView
import com.sylavel.thedailytelegraph.R
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import sports.callbacks.MatchCallback
import sports.callbacks.MatchSummary

/**
 * A [Fragment] that displays the player stats for a match.
 */
class PlayerStatsFragment : Fragment() {
    /**
     * Set in onCreateView and cleared when the view or fragment is destroyed; while it is null,
     * every null-safe view update below does nothing.
     */
    private var binding: PlayerStatsBinding2? = null
    /**
     * Reading this before newInstance or the bundle restore in onCreateView sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFixture: Fixture
    /**
     * Created in onViewCreated, so loadStats must not run before then; it queues the delayed
     * refreshes.
     */
    lateinit var mHandler: Handler
    /**
     * One shared instance, so the delayed post in loadStats and the direct run in onViewCreated go
     * through the same isAdded check.
     */
    private val refreshRunnable = Runnable { refreshIfAdded() }

    /**
     * Returns null when the match is null or the sport is not league, rugby or afl; otherwise it
     * writes each player's team code and id back onto the Player objects before sorting.
     */
    private fun buildPlayers(match: Match?): List<Player>? {
        if (match == null) {
            return null
        }

        // Assign the teamCode and teamId to the players
        match.teamA.players.forEach { player ->
            player.teamCode = match.teamA.code
            player.teamId = match.teamA.id
        }
        match.teamB.players.forEach { player ->
            player.teamCode = match.teamB.code
            player.teamId = match.teamB.id
        }

        // Combine the players from each team
        val players: MutableList<Player> =
            ArrayList(match.teamA.players.size + match.teamB.players.size)
        players.addAll(match.teamA.players)
        players.addAll(match.teamB.players)
        if (mFixture.sport.equals("league") || mFixture.sport.equals("rugby"))
            // sortedWith returns a new list and keeps equal players in their current order, so
            // ties leave team A's players ahead of team B's.
            return players.sortedWith(Comparator { player1, player2 ->
                compareRunMetres(player1, player2)
            })
        else if (mFixture.sport.equals("afl"))
            return players.sortedWith(Comparator { player1, player2 ->
                compareDisposals(player1, player2)
            })
        return null
    }

    /**
     * Arguments are swapped to sort in descending order: with 120 and 85 run metres,
     * 85.compareTo(120) is negative, so the 120 player comes first.
     */
    private fun compareRunMetres(player1: Player, player2: Player): Int {
        return player2.stats.runMetres.compareTo(player1.stats.runMetres)
    }

    /**
     * Same swapped comparison as compareRunMetres, so players with more disposals sort first.
     */
    private fun compareDisposals(player1: Player, player2: Player): Int {
        return player2.stats.disposals.compareTo(player1.stats.disposals)
    }

    private fun loadStats() {
        // Dropping any queued refresh keeps a single refresh chain, because a successful response
        // posts the next one.
        if (mFixture.isLiveMatch || mFixture.isPreMatch) {
            // Stop the handler from refreshing soon since we are refreshing now
            mHandler.removeCallbacksAndMessages(null)
        }

        // The result comes back through MatchCallback as either onSuccess or onFailure.
        SportsApi2.getInstance().getPlayerStatistics(MatchSummary().apply {
            matchId = BASE_URL
            date = mFixture.matchId
            homeTeam = getString(R.string.scores_apikey)
            venue = mFixture.sport
        }, object : MatchCallback {
            override fun onSuccess(match: Match?, response: Response<*>?) {
                // The response can arrive after the fragment is detached, when getString or view
                // access would fail, so the whole callback is skipped then.
                if (!isAdded) {
                    return
                }
                val hasStarted = SeriesFixtureCache.hasStarted(mFixture)
                // The table is filled only once the match has started or finished; before that the
                // progress bar stays visible, although a refresh is still scheduled below.
                if (hasStarted || mFixture.isPostMatch) {
                    binding?.progressBar?.visibility = View.GONE
                    val players = buildPlayers(match)
                    // One listener is shared by the header and the adapter's rows; each scroll
                    // posts a ScrollViewState with the source view and offsets to the default
                    // EventBus, and the !! throws if the view passed in is null.
                    val scrollListener =
                        StickyHeaderHorizontalScrollView.OnScrollListener { `in`, x, y ->
                            ScrollViewState(`in`!!, x, y).also { EventBus.getDefault().post(it) }
                        }
                    // A new adapter is built on every successful refresh, replacing the previous
                    // rows with the latest player list.
                    binding?.playerStatsRecyclerview?.adapter =
                        PlayerStatsAdapter2(mFixture, players, scrollListener)
                    (binding?.playerstatsHeader?.stickyScrollView as StickyHeaderHorizontalScrollView)
                        .setOnScrollListener(scrollListener)
                    binding?.playerStatsRecyclerview
                        ?.let { it.layoutManager = LinearLayoutManager(context) }
                }

                // For a live or pre-match fixture, refresh in 30 seconds
                if (mFixture.isLiveMatch || mFixture.isPreMatch) {
                    // 30 × 1000 ms = 30000 ms; once the fixture is post-match nothing is posted
                    // and the refresh chain ends.
                    mHandler.postDelayed(refreshRunnable, DateUtils.SECOND_IN_MILLIS * 30)
                }
            }

            // Shows a short toast naming the player stats section; no refresh is posted here, so a
            // failed load ends the refresh chain.
            override fun onFailure(error: SportsError?, message: String?) {
                if (isAdded) {
                    Toast.makeText(activity,
                            getString(R.string.match_center_loading_error, getString(R.string.player_stats)),
                            Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * A delayed run can fire after the fragment has been removed; this check stops the chain there
     * instead of starting a new request.
     */
    private fun refreshIfAdded() {
        if (isAdded) {
            loadStats()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the fragment is recreated from saved state, newInstance is not called, so the
        // fixture must come back from the bundle under the same key used in onSaveInstanceState.
        if (savedInstanceState != null) {
            mFixture = savedInstanceState.getSerializable("extra_fixture") as Fixture
        }
        // attachToParent is false because the fragment system adds the returned view to the
        // container itself.
        binding = PlayerStatsBinding2.inflate(inflater, container, false)
        return binding?.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared in onDestroyView as well, so callbacks after the view is gone
        // skip the old views through the null-safe calls.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the key that onCreateView reads back; Fixture must be Serializable for this
        // to work.
        outState.putSerializable("extra_fixture", mFixture)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new Handler is created each time the view is created, and loadStats and
        // refreshRunnable use whichever one is current.
        mHandler = Handler()

        // Check if we are pre-match
        if (mFixture.isPreMatch) {
            // A pre-match fixture shows only the message and never calls loadStats, so no request
            // or refresh is started for it here.
            binding?.progressBar?.visibility = View.GONE
            binding?.prematchMsg?.visibility = View.VISIBLE
            // This cast assumes the host is always PeltaVioActivity; any other host throws
            // ClassCastException.
            if ((activity as PeltaVioActivity).isSoo()) {
                binding?.prematchMsg?.text = getString(R.string.prematch_message_soo)
            }
            // Also hide the header view
            binding?.playerstatsHeader?.rootView?.visibility = View.GONE
        } else {
            // Otherwise, load the stats
            refreshRunnable.run()
        }

        // League keeps the header text from the layout; afl sets all fifteen headers and makes
        // eight extra columns visible, while rugby sets eleven headers and makes four extra
        // columns visible.
        val sport = mFixture.sport
        if (sport.equals("afl")) {
            binding?.playerstatsHeader?.statHeader1?.text = getString(R.string.afl_playerstats_header1)
            binding?.playerstatsHeader?.statHeader8?.text = getString(R.string.afl_playerstats_header2)
            binding?.playerstatsHeader?.statHeader9?.text = getString(R.string.afl_playerstats_header3)
            binding?.playerstatsHeader?.statHeader10?.text = getString(R.string.afl_playerstats_header4)
            binding?.playerstatsHeader?.statHeader11?.text = getString(R.string.afl_playerstats_header5)
            binding?.playerstatsHeader?.statHeader12?.text = getString(R.string.afl_playerstats_header6)
            binding?.playerstatsHeader?.statHeader13?.text = getString(R.string.afl_playerstats_header7)
            binding?.playerstatsHeader?.statHeader14?.text = getString(R.string.afl_playerstats_header8)
            binding?.playerstatsHeader?.statHeader15?.text = getString(R.string.afl_playerstats_header9)
            binding?.playerstatsHeader?.statHeader2?.text = getString(R.string.afl_playerstats_header10)
            binding?.playerstatsHeader?.statHeader3?.text = getString(R.string.afl_playerstats_header11)
            binding?.playerstatsHeader?.statHeader4?.text = getString(R.string.afl_playerstats_header12)
            binding?.playerstatsHeader?.statHeader5?.text = getString(R.string.afl_playerstats_header13)
            binding?.playerstatsHeader?.statHeader6?.text = getString(R.string.afl_playerstats_header14)
            binding?.playerstatsHeader?.statHeader7?.text = getString(R.string.afl_playerstats_header15)
            binding?.playerstatsHeader?.statHeader14?.visibility = View.VISIBLE
            binding?.playerstatsHeader?.statHeader15?.visibility = View.VISIBLE
            binding?.playerstatsHeader?.statHeader2?.visibility = View.VISIBLE
            binding?.playerstatsHeader?.statHeader3?.visibility = View.VISIBLE
            binding?.playerstatsHeader?.statHeader4?.visibility = View.VISIBLE
            binding?.playerstatsHeader?.statHeader5?.visibility = View.VISIBLE
            binding?.playerstatsHeader?.statHeader6?.visibility = View.VISIBLE
            binding?.playerstatsHeader?.statHeader7?.visibility = View.VISIBLE
        } else if (sport.equals("rugby")) {
            binding?.playerstatsHeader?.statHeader1?.text =
                    getString(R.string.rugby_playerstats_header1)
            binding?.playerstatsHeader?.statHeader8?.text =
                    getString(R.string.rugby_playerstats_header2)
            binding?.playerstatsHeader?.statHeader9?.text =
                    getString(R.string.rugby_playerstats_header3)
            binding?.playerstatsHeader?.statHeader10?.text =
                    getString(R.string.rugby_playerstats_header4)
            binding?.playerstatsHeader?.statHeader11?.text =
                    getString(R.string.rugby_playerstats_header5)
            binding?.playerstatsHeader?.statHeader12?.text =
                    getString(R.string.rugby_playerstats_header6)
            binding?.playerstatsHeader?.statHeader13?.text =
                    getString(R.string.rugby_playerstats_header7)
            binding?.playerstatsHeader?.statHeader14?.text =
                    getString(R.string.rugby_playerstats_header8)
            binding?.playerstatsHeader?.statHeader15?.text =
                    getString(R.string.rugby_playerstats_header9)
            binding?.playerstatsHeader?.statHeader2?.text =
                    getString(R.string.rugby_playerstats_header10)
            binding?.playerstatsHeader?.statHeader3?.text =
                    getString(R.string.rugby_playerstats_header11)
            binding?.playerstatsHeader?.statHeader14?.visibility = View.VISIBLE
            binding?.playerstatsHeader?.statHeader15?.visibility = View.VISIBLE
            binding?.playerstatsHeader?.statHeader2?.visibility = View.VISIBLE
            binding?.playerstatsHeader?.statHeader3?.visibility = View.VISIBLE
        }
    }

    /**
     * Holds the factory that sets the fixture, plus the constant that loadStats passes in its
     * request.
     */
    companion object {
        /**
         * Creates a new [PlayerStatsFragment] instance.
         *
         * @param fixture the current fixture
         * @return a new instance of [PlayerStatsFragment]
         */
        fun newInstance(fixture: Fixture) =
                PlayerStatsFragment().also { it.mFixture = fixture }

        private val BASE_URL = "https://api.stats.foxsports.com.au/3.0/api/"
        /**
         * Gives other code read access to the same constant used in the request.
         */
        fun getBaseUrl(): String {
            return BASE_URL
        }
    }
}
