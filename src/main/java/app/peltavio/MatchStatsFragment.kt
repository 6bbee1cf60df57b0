/*
 * Shows one match's per-player scores for two teams side by side in a list, and keeps that list
 * refreshed while the fragment is on screen. newInstance packs the match details into arguments,
 * and onViewCreated reads them back. It then either shows a prematch message or builds the
 * pendingUpdate runnable, which passes those values to onSetListAdapter. That method picks the
 * league or AFL loader, and each loader sends a MatchSummary request through SportsApi2. The
 * callbacks install a TeamPlayersAdapter or AflReportAdapter and post pendingUpdate again after 30
 * seconds, which forms a polling loop on the shared handler; setUserVisibleHint and onDestroyView
 * start or stop that loop.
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
import app.databinding.FragmentSuperCoachBinding
import app.databinding.PlayerScoreBinding
import app.databinding.TeamHeaderBinding
import app.sports.SportsApi2
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.sports.model.AFLSupercoachReport
import com.sylavel.api.sports.model.Match
import com.sylavel.api.sports.model.Player
import com.sylavel.api.sports.service.SportsError
import com.sylavel.handset.PeltaVioActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.TeamLogoLoader
import com.sylavel.handset.utils.SpacingItemDecoration
import com.sylavel.thedailytelegraph.R
import retrofit2.Response
import sports.callbacks.MatchCallback
import sports.callbacks.MatchSummary
import sports.callbacks.SupercoachReportCallback

class MatchStatsFragment : Fragment() {

    /**
     * Read from the arguments: chooses season averages over ranking points for AFL, picks the
     * "AFLSEASONAVERAGES" request mode, and ends polling after a successful prematch AFL load.
     */
    private var prematch: Boolean = false
    /**
     * Nullable, but onViewCreated assigns it before pendingUpdate can exist, so the `!!` in the
     * AFL callback only runs after it has a value.
     */
    private var isFromFragment: Boolean? = null
    /**
     * Assigned in onViewCreated and read by loadAflReport for the AFL endpoint, so loading must
     * not start before the view is created.
     */
    private lateinit var mAppConfig: AppConfig
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses `?.`, so network
     * callbacks that arrive without a view change nothing on screen.
     */
    private var binding: FragmentSuperCoachBinding? = null
    /**
     * The one refresh task for this fragment, created once and reused, so that
     * handler.removeCallbacks can match the same instance that was posted.
     */
    var pendingUpdate: Runnable? = null
        private set

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * every refresh and retry is posted here.
     */
    val handler: Handler = Handler()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentSuperCoachBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any queued refresh or retry so none fires after the views are released.
        handler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val configFetcher = ConfigFetcher.getInstance(context)
        // The fetched config is cast to AppConfig; loadAflReport later reads its
        // supercoachEndpoints.
        mAppConfig = configFetcher.getConfig(AppConfig::class.java) as AppConfig

        // Missing arguments fall back to false, and Bundle.getInt returns 0 for a missing key, so
        // roundNumber and seasonYear are null only when there are no arguments at all.
        prematch = arguments?.getBoolean("prematch") ?: false
        isFromFragment = arguments?.getBoolean("is_from_fragment") ?: false
        val sport = arguments?.getString("sport")
        val matchId = arguments?.getString("match_id")
        val roundNumber = arguments?.getInt("round_number")
        val seasonYear = arguments?.getInt("season_year")
        val homeTeamCode = arguments?.getString("team_a_home_code")
        val awayTeamCode = arguments?.getString("team_b_away_code")

        // Before the match, only AFL with a match id loads a list
        if (prematch && ("afl" != sport || matchId == null)) {
            // Example: prematch with sport "league" shows the message and hides the progress bar,
            // and no request is made.
            binding?.prematchMessage?.visibility = View.VISIBLE
            binding?.progressBar?.visibility = View.GONE
        } else {
            binding?.recyclerView?.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Converts the spacing from dp to pixels, truncating the result; for example, a
            // spacing of 8 at density 2.0 gives 16 pixels.
            binding?.recyclerView?.addItemDecoration(SpacingItemDecoration((SportsMatchFragment.DEFAULT_SPACING * resources.displayMetrics.density).toInt()))

            // The runnable captures the argument values read above, and a view recreated on the
            // same instance keeps the first runnable.
            if (pendingUpdate == null) {
                pendingUpdate = Runnable { onSetListAdapter(sport, matchId, seasonYear, roundNumber, homeTeamCode, awayTeamCode) }
            }
            // Runs the first load at once, whatever the visibility hint is.
            pendingUpdate!!.run()
        }
    }

    /**
     * When the fragment becomes visible the refresh is posted, and when it is hidden any queued
     * refresh is removed. Before onViewCreated pendingUpdate is null, so nothing happens. A
     * request already in flight still reposts from its callback.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        pendingUpdate?.let {
            if (isVisibleToUser) {
                handler.post(it)
            } else {
                handler.removeCallbacks(it)
            }
        }
    }

    /**
     * "league" needs only the sport and match id, while "afl" also needs the season, round and
     * both team codes; any other sport or a missing value sends no request and leaves the view as
     * it is.
     */
    private fun onSetListAdapter(sport: String?, matchId: String?, seasonYear: Int?, roundNumber: Int?, homeTeamCode: String?, awayTeamCode: String?) {
        if (sport != null && matchId != null) {
            if (sport == "league") {
                loadMatchScores(sport, matchId)
            } else if (sport == "afl" && seasonYear != null && roundNumber != null && homeTeamCode != null && awayTeamCode != null) {
                loadAflReport(matchId, seasonYear, roundNumber, homeTeamCode, awayTeamCode)
            }
        }
    }

    private fun loadMatchScores(sport: String, matchId: String) {
        // Clears queued work first so that a visibility post and a callback repost do not stack
        // into two refresh loops.
        handler.removeCallbacksAndMessages(null)

        // The request fields carry values of other kinds: date holds the match id, homeTeam a
        // string resource and venue the sport. getString needs an attached fragment, so a detached
        // fragment leaves homeTeam unset.
        val request = MatchSummary()
        request.date = matchId
        if (isAdded) request.homeTeam = getString(R.string.scores_apikey)
        request.venue = sport

        SportsApi2.getInstance().getPlayerStatistics(request, object : MatchCallback {
            // On failure the user gets a short toast, and the same load is retried after 30000 ms,
            // which is 30 seconds.
            override fun onFailure(e: SportsError?, reason: String?) {
                if (isAdded) {
                    binding?.progressBar?.visibility = View.GONE
                    Toast.makeText(activity,
                            getString(R.string.match_center_loading_error, getString(R.string.supercoach)),
                            Toast.LENGTH_SHORT)
                            .show()
                    pendingUpdate?.let {
                        handler.postDelayed(it, 30000L)
                    }
                }
            }

            // The adapter is replaced only on a successful HTTP response, so an unsuccessful one
            // keeps the old list while the 30-second refresh is still scheduled.
            override fun onSuccess(match: Match?, response: Response<*>?) {
                if (isAdded) {
                    binding?.progressBar?.visibility = View.GONE

                    if (response?.isSuccessful == true) {
                        binding?.recyclerView?.adapter =
                                TeamPlayersAdapter(sport, getString(R.string.supercoach_header), match)
                    }

                    pendingUpdate?.let {
                        handler.postDelayed(it, 30000L)
                    }
                }
            }
        })
    }

    private fun loadAflReport(matchId: String, seasonYear: Int, roundNumber: Int, homeTeamCode: String, awayTeamCode: String) {
        handler.removeCallbacksAndMessages(null)

        val request = MatchSummary()
        // The configured AFL endpoint travels in matchId and may be null. date selects averages
        // before the match and live stats after it. referee, position, weather and notes carry the
        // season year, round and the home and away codes.
        request.matchId = mAppConfig.supercoachEndpoints?.aflEndpoint
        request.date = if (prematch) "AFLSEASONAVERAGES" else "AFL"
        request.referee = seasonYear
        request.position = roundNumber
        request.weather = homeTeamCode
        request.notes = awayTeamCode

        SportsApi2.getInstance().getAflSupercoachStats(request, object : SupercoachReportCallback {
            // Same recovery as the league failure path: hide the progress bar, toast, and retry in
            // 30 seconds.
            override fun onFailure(e: SportsError?, reason: String?) {
                if (isAdded) {
                    binding?.progressBar?.visibility = View.GONE
                    Toast.makeText(activity,
                            getString(R.string.match_center_loading_error, getString(R.string.supercoach)),
                            Toast.LENGTH_SHORT)
                            .show()
                    pendingUpdate?.let {
                        handler.postDelayed(it, 30000L)
                    }
                }
            }

            override fun onSuccess(aflSupercoachReport: AFLSupercoachReport?, response: Response<*>?) {
                if (isAdded) {
                    binding?.progressBar?.visibility = View.GONE

                    if (response?.isSuccessful == true) {
                        if (isFromFragment!!) {
                            // Inside a PeltaVioFragment2 the team flags come from the parent
                            // fragment; any other parent throws here.
                            val fragment = parentFragment as PeltaVioFragment2
                            binding?.recyclerView?.adapter =
                                    AflReportAdapter(if (prematch) getString(R.string.supercoach_header_averages)
                                    else getString(R.string.supercoach_header),
                                            aflSupercoachReport,
                                            fragment.teamAFlagResId,
                                            fragment.teamBFlagResId,
                                            prematch)
                        } else {
                            // Otherwise the host activity must be a PeltaVioActivity to supply
                            // the flags.
                            val activity = activity as PeltaVioActivity
                            binding?.recyclerView?.adapter =
                                    AflReportAdapter(if (prematch) getString(R.string.supercoach_header_averages)
                                    else getString(R.string.supercoach_header),
                                            aflSupercoachReport,
                                            activity.teamAFlagResId,
                                            activity.teamBFlagResId,
                                            prematch)
                        }
                        // A successful prematch load returns before reposting, so averages are
                        // fetched once; failures and unsuccessful responses still retry every 30
                        // seconds.
                        if (prematch) return
                    }

                    pendingUpdate?.let {
                        handler.postDelayed(it, 30000L)
                    }
                }
            }
        })
    }

    /**
     * Row 0 is a header with both team flags and the title, and row n pairs the nth player of team
     * A with the nth player of team B.
     */
    class TeamPlayersAdapter(private val sport: String, private val title: String, private val match: Match?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var teamACode: String = ""

        private var teamBCode: String = ""

        private var teamAPlayers: List<Player> = listOf()

        private var teamBPlayers: List<Player> = listOf()

        /**
         * With a null match both lists stay empty, so the list shows only the header row.
         */
        init {
            if (match != null) {
                // Both comparators order players by fantasyPoints from highest to lowest;
                // sortedWith is stable, so ties keep their incoming order.
                val teamA = match.teamA.players.sortedWith(TeamAPlayersComparator())
                val teamB = match.teamB.players.sortedWith(TeamBPlayersComparator())

                teamAPlayers = teamA
                teamBPlayers = teamB
                teamACode = match.teamA.code
                teamBCode = match.teamB.code
            }
        }

        override fun getItemCount(): Int {
            // One header plus the longer team; the shorter side shows blanks.
            return maxOf(teamAPlayers.size, teamBPlayers.size) + 1
        }

        override fun getItemViewType(position: Int): Int {
            // The layout resource id doubles as the view type, so onCreateViewHolder can inflate
            // it directly.
            return if (position == 0) R.layout.match_center_header else R.layout.row_player
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is HeaderViewHolder) {
                val peltaVioHeaderBinding = TeamHeaderBinding.bind(holder.itemView)

                match?.teamA?.let {
                    TeamLogoLoader.instance.loadTeamFlag(holder.itemView.context, peltaVioHeaderBinding.teamAFlag, sport, it)
                }
                match?.teamB?.let {
                    TeamLogoLoader.instance.loadTeamFlag(holder.itemView.context, peltaVioHeaderBinding.teamBFlag, sport, it)
                }

                peltaVioHeaderBinding.headerText.text = title
            } else {
                val playerScoreBinding = PlayerScoreBinding.bind(holder.itemView)
                val vh = holder as PlayerViewHolder
                // getOrNull at position - 1 skips the header, and the shorter team gets empty text
                // instead of an index error.
                playerScoreBinding.playerA.text = teamAPlayers.getOrNull(position - 1)?.shortName ?: ""
                playerScoreBinding.scoreA.text = teamAPlayers.getOrNull(position - 1)?.stats?.fantasyPoints?.toString() ?: ""
                playerScoreBinding.playerB.text = teamBPlayers.getOrNull(position - 1)?.shortName ?: ""
                playerScoreBinding.scoreB.text = teamBPlayers.getOrNull(position - 1)?.stats?.fantasyPoints?.toString() ?: ""
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return if (viewType == R.layout.match_center_header) HeaderViewHolder(v) else PlayerViewHolder(v)
        }

        class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        }

        class PlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        }

        class TeamAPlayersComparator : Comparator<Player> {
            /**
             * The arguments are swapped to sort descending: for points 50 and 80, the player with
             * 80 comes first. compareValues puts a null value after every number.
             */
            override fun compare(o: Player, o2: Player): Int = compareValues(o2.stats.fantasyPoints, o.stats.fantasyPoints)
        }

        class TeamBPlayersComparator : Comparator<Player> {
            override fun compare(o: Player, o2: Player): Int = compareValues(o2.stats.fantasyPoints, o.stats.fantasyPoints)
        }
    }

    /**
     * Shows an AFL report with the team icons passed in from the host, scoring each player by
     * season average or ranking points depending on isShowingAverages.
     */
    class AflReportAdapter(private val title: String,
                           private val report: AFLSupercoachReport?,
                           private val teamAIconRes: Int, private val teamBIconRes: Int, val isShowingAverages: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val teamAPlayers: List<AFLSupercoachReport.Player>

        private val teamBPlayers: List<AFLSupercoachReport.Player>

        init {
            if (report != null) {
                // Expects squad entries 0 and 1 to exist. A null player list becomes empty, and
                // players are sorted from highest to lowest by the score chosen with
                // isShowingAverages.
                teamAPlayers = report.report.squad[0].player?.sortedWith(Comparator<AFLSupercoachReport.Player> { o, o2 -> compareValues(if (isShowingAverages) o2.seasonAverage else o2.rankingPoints, if (isShowingAverages) o.seasonAverage else o.rankingPoints) }) ?: listOf()
                teamBPlayers = report.report.squad[1].player?.sortedWith(Comparator<AFLSupercoachReport.Player> { o, o2 -> compareValues(if (isShowingAverages) o2.seasonAverage else o2.rankingPoints, if (isShowingAverages) o.seasonAverage else o.rankingPoints) }) ?: listOf()
            } else {
                teamAPlayers = listOf()
                teamBPlayers = listOf()
            }

        }

        override fun getItemCount(): Int {
            // Example: squads of 22 and 20 give 23 rows, and rows 21 and 22 have an empty team B
            // side.
            return maxOf(teamAPlayers.size, teamBPlayers.size) + 1
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) R.layout.match_center_header else R.layout.row_player
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is HeaderViewHolder) {
                val peltaVioHeaderBinding = TeamHeaderBinding.bind(holder.itemView)

                // The icons are resource ids supplied by the host fragment or activity, not loaded
                // from the report.
                peltaVioHeaderBinding.teamAFlag.setImageResource(teamAIconRes)
                peltaVioHeaderBinding.teamBFlag.setImageResource(teamBIconRes)

                peltaVioHeaderBinding.headerText.text = title
            } else {
                val playerScoreBinding = PlayerScoreBinding.bind(holder.itemView)
                val vh = holder as PlayerViewHolder

                // position <= size means index position - 1 exists; with 20 players, position 21
                // falls through to blanks.
                if (position <= teamAPlayers.size) {
                    teamAPlayers.let {
                        // Shows the first character of the first name, a period, a space and the
                        // surname.
                        playerScoreBinding.playerA.text = "${it[position - 1].playerFirstName[0]}. ${it[position - 1].playerSurname}"
                        // A null score produces null text, which a TextView shows as empty.
                        playerScoreBinding.scoreA.text = if (isShowingAverages) it[position - 1].seasonAverage?.toString() else it[position - 1].rankingPoints?.toString()
                    }
                } else {
                    playerScoreBinding.playerA.text = ""
                    playerScoreBinding.scoreA.text = ""
                }

                if (position <= teamBPlayers.size) {
                    teamBPlayers.let {
                        playerScoreBinding.playerB.text = "${it[position - 1].playerFirstName[0]}. ${it[position - 1].playerSurname}"
                        playerScoreBinding.scoreB.text = if (isShowingAverages) it[position - 1].seasonAverage?.toString() else it[position - 1].rankingPoints?.toString()
                    }
                } else {
                    playerScoreBinding.playerB.text = ""
                    playerScoreBinding.scoreB.text = ""
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return if (viewType == R.layout.match_center_header) HeaderViewHolder(v) else PlayerViewHolder(v)
        }

        class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        class PlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    companion object {
        /**
         * Stores each value under the key onViewCreated reads back. A null matchId gives the
         * prematch message before the match and sends no request after it.
         */
        fun newInstance(isFromFragment: Boolean, sport: String,
                        prematch: Boolean, matchId: String?, seasonYear: Int, roundNumber: Int,
                        teamAHomeCode: String, teamBAwayCode: String): MatchStatsFragment {
            val f = MatchStatsFragment()
            val args = Bundle()

            args.putString("sport", sport)
            args.putBoolean("prematch", prematch)
            args.putString("match_id", matchId)
            args.putBoolean("is_from_fragment", isFromFragment)
            args.putInt("season_year", seasonYear)
            args.putInt("round_number", roundNumber)
            args.putString("team_a_home_code", teamAHomeCode)
            args.putString("team_b_away_code", teamBAwayCode)
            f.arguments = args

            return f
        }
    }
}
