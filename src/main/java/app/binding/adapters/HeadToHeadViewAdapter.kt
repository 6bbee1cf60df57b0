/*
 * Builds the head-to-head section of a match screen as one RecyclerView list, where a title string
 * comes before each block of head-to-head totals, per-game form rows and season stat rows. The
 * setters turn raw API lists into the Pair row types and keep them in fields, but none of them
 * changes the visible list. Callers therefore set data and then call refreshItems, which rebuilds
 * items and redraws. setFixture should come first, because form pairing reads the current
 * fixture's teams and the stats block is dropped when the fixture's series code is "RWC". Each
 * row's runtime class picks its view type, and that type picks the holder that binds it.
 */
package app.binding.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MatchScoreboardBinding
import app.databinding.ScoringSummaryHostBinding
import app.databinding.StatsBinding
import app.databinding.TeamHeaderBinding
import app.databinding.TeamNamesBinding
import app.flags.FlagLookup
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.HeadToHead
import com.sylavel.api.sports.model.Team
import com.sylavel.api.sports.model.TeamStats
import com.sylavel.handset.utils.TeamLogoLoader
import com.sylavel.thedailytelegraph.R
import kotlin.math.max

class HeadToHeadViewAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by form pairing, by the "RWC" check and by the header and form holders at bind time;
     * while null, headers show no flags or codes.
     */
    private var currentFixture: Fixture? = null
    private var headToHead: PairHeadToHead? = null
    private var formList: List<PairMatchResult>? = null
    /**
     * The rows the RecyclerView shows; only refreshItems replaces it, so setter changes stay
     * hidden until then.
     */
    private var items = ArrayList<Any>()
    private var statsList: List<PairStats>? = null
    /**
     * buildItems reads indexes 0, 1 and 2 for the head-to-head, form and stats titles, so the
     * string array needs at least three entries.
     */
    private val titles = context.resources.getStringArray(R.array.match_center_headtohead_titles)

    /**
     * Ordinals serve as view type ids, and both getItemViewType and onCreateViewHolder map through
     * them.
     */
    private enum class ItemType {
        HEADER, HEAD_TO_HEAD, FORM, STATS
    }

    /**
     * A block is added only when its data is set, and for form and stats only when non-empty; with
     * only head-to-head set the result is [titles[0], PairHeadToHead].
     */
    private fun buildItems(): ArrayList<Any> {
        val items = ArrayList<Any>()
        if (headToHead != null) {
            items.add(titles[0])
            items.add(headToHead!!)
        }
        if (formList != null && formList!!.size > 0) {
            items.add(titles[1])
            items.addAll(formList!!)
        }

        if (isNotRugbyWorldCup() && statsList != null && statsList!!.size > 0) {
            items.add(titles[2])
            items.addAll(statsList!!)
        }

        return items
    }

    // Pairs both teams' fixtures by index; each result is ordered so the team of the current fixture comes first
    private fun buildFormPairs(items: List<List<Fixture>>): List<PairMatchResult> {
        // Index 0 holds the current team A's past fixtures and index 1 team B's; a missing list
        // counts as size 0.
        val itemsA: List<Fixture>? = if (items.isNotEmpty()) items[0] else null
        val itemsB: List<Fixture>? = if (1 < items.size) items[1] else null
        val newList = ArrayList<PairMatchResult>()

        val sizeA = itemsA?.size ?: 0
        val sizeB = itemsB?.size ?: 0
        // Rows run to the longer list: with 5 and 3 fixtures there are 5 rows, and rows 3 and 4
        // carry a pair of nulls on the B side.
        for (i in 0 until max(sizeA, sizeB)) {
            val teamA = if (i < sizeA && itemsA != null) itemsA[i] else null
            val teamB = if (i < sizeB && itemsB != null) itemsB[i] else null
            // If the past fixture's home side is the current team A, the order is kept, otherwise
            // it is swapped; a game listed as 9 v 7 with current team A id 7 gives (7, 9).
            val orderedA = if (teamA?.teamA?.id == currentFixture?.teamA?.id) {
                Pair(teamA?.teamA, teamA?.teamB)
            } else {
                Pair(teamA?.teamB, teamA?.teamA)
            }
            val orderedB = if (teamB?.teamA?.id == currentFixture?.teamB?.id) {
                Pair(teamB?.teamA, teamB?.teamB)
            } else {
                Pair(teamB?.teamB, teamB?.teamA)
            }

            newList.add(PairMatchResult(orderedA, orderedB))
        }
        return newList
    }

    /**
     * Parses the position as an int: "12" gives "12TH" through the 11..13 case, "22" gives "22ND"
     * and "3" gives "3RD".
     */
    private fun ordinalSuffix(position: String?): String {
        val suffix = when (position?.toInt()) {
            in 11..13 -> "TH"
            else -> when ((position?.toInt() ?: 0) % 10) {
                1 -> "ST"
                2 -> "ND"
                3 -> "RD"
                else -> "TH"
            }
        }
        return "$position$suffix"
    }

    /**
     * items[0] and items[1] fill the A and B columns.
     */
    private fun buildStats(items: List<Team>): List<PairStats> {
        val newList = ArrayList<PairStats>()
        val statsA: TeamStats? = if (items.isNotEmpty()) items[0].getStats() else null
        val statsB: TeamStats? = if (1 < items.size) items[1].getStats() else null

        // Always yields four rows, even when teams are missing; missing stats leave those
        // values empty.
        newList.add(PairStats(context.getString(R.string.match_center_this_season_position),
                statsA?.position?.let { ordinalSuffix(it) }, statsB?.position?.let { ordinalSuffix(it) }))
        newList.add(PairStats(context.getString(R.string.match_center_this_season_wins),
                statsA?.won?.toString(), statsB?.won?.toString()))
        newList.add(PairStats(context.getString(R.string.match_center_this_season_losses),
                statsA?.lost?.toString(), statsB?.lost?.toString()))
        newList.add(PairStats(context.getString(R.string.match_center_this_season_draws),
                statsA?.drawn?.toString(), statsB?.drawn?.toString()))
        return newList
    }

    /**
     * Also true when there is no fixture or no series code, so stats are shown in those cases.
     */
    private fun isNotRugbyWorldCup(): Boolean {
        return currentFixture?.series?.code != "RWC"

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Strings are headers; any other class falls back to the base type, which onCreateViewHolder
     * inflates with the plain header layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is String -> ItemType.HEADER.ordinal
            is PairHeadToHead -> ItemType.HEAD_TO_HEAD.ordinal
            is PairMatchResult -> ItemType.FORM.ordinal
            is PairStats -> ItemType.STATS.ordinal
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Returns null past the end instead of throwing.
     */
    fun getItem(index: Int): Any? = if (index < items.size) items[index] else null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder extends BaseViewHolder, so this cast holds.
        bindViewHolder(holder as BaseViewHolder, position)
    }

    /**
     * A plain BaseViewHolder matches no branch and is left unbound.
     */
    fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as String, currentFixture, position)
            is HeadToHeadViewHolder -> holder.bind(item as PairHeadToHead)
            is FormViewHolder -> holder.bind(item as PairMatchResult, currentFixture)
            is StatsViewHolder -> holder.bind(item as PairStats)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ItemType.HEADER.ordinal -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.match_center_header, parent, false))
            ItemType.HEAD_TO_HEAD.ordinal -> HeadToHeadViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.headtohead_item_main, parent, false))
            ItemType.FORM.ordinal -> FormViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.headtohead_item_form, parent, false))
            ItemType.STATS.ordinal -> StatsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.headtohead_item_stats, parent, false))
            else -> BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.match_center_header, parent, false))
        }
    }

    /**
     * Call this after the setters; the full data-set change redraws every row.
     */
    fun refreshItems() {
        items = buildItems()
        notifyDataSetChanged()
    }

    fun setFixture(f: Fixture) {
        currentFixture = f
    }

    /**
     * Needs entries for both teams; a null or shorter list keeps whatever was set before.
     */
    fun setHeadToHead(list: List<HeadToHead>?) {
        if (list != null && 2 <= list.size) {
            headToHead = PairHeadToHead(list[0], list[1])
        }
    }

    /**
     * A null list keeps the earlier form rows, while an empty one yields no rows, and buildItems
     * then skips the form block.
     */
    fun setFormList(list: List<List<Fixture>>?) {
        if (list != null) {
            formList = buildFormPairs(list)
        }
    }

    /**
     * A null list keeps the earlier stats; an empty one still yields four rows with empty values,
     * which buildItems shows.
     */
    fun setStatsList(list: List<Team>?) {
        if (list != null) {
            statsList = buildStats(list)
        }
    }

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class HeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The layout's own top margin, captured on the first bind and reused when this recycled
         * holder later binds at another position.
         */
        private var defaultTopMargin: Int? = null

        fun bind(title: String, fixture: Fixture?, position: Int) {
            val binding = TeamHeaderBinding.bind(itemView)
            binding.headerText.text = title
            if (fixture != null) {
                val loader = TeamLogoLoader.instance
                loader.loadTeamFlag(binding.rootLayout.context, binding.teamAFlag, fixture.sport, fixture.teamA)
                loader.loadTeamFlag(binding.rootLayout.context, binding.teamBFlag, fixture.sport, fixture.teamB)

                binding.teamAName.text = fixture.teamA.code
                binding.teamBName.text = fixture.teamB.code
            }
            // Only the first header gets the extra top margin; other positions restore the
            // layout's own margin, since holders are recycled.
            val viewParams = binding.rootLayout.layoutParams
            if (viewParams is ViewGroup.MarginLayoutParams) {
                val baseMargin = defaultTopMargin ?: viewParams.topMargin.also { defaultTopMargin = it }
                viewParams.topMargin = if (position == 0) binding.rootLayout.context.resources.getDimension(R.dimen.match_center_prematch_view_margin).toInt() else baseMargin
                binding.rootLayout.layoutParams = viewParams
            }
        }
    }

    class StatsViewHolder(itemView: View) : BaseViewHolder(itemView) {
        fun bind(stats: PairStats) {
            val binding = TeamNamesBinding.bind(itemView)
            binding.title.text = stats.title
            binding.teamA.text = stats.valueA
            binding.teamB.text = stats.valueB
        }
    }

    class HeadToHeadViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * title is a string resource id; valueA and valueB are the two teams' counts.
         */
        private fun bindStat(stats: StatsBinding, title: Int, valueA: Int, valueB: Int) {
            stats.statHeader.text = stats.root.context.getString(title)
            stats.teamAStat.text = valueA.toString()
            stats.teamBStat.text = valueB.toString()

            val maxProgress = max(valueA, valueB)
            // A zero side draws 1 out of 10 so a sliver stays visible; 3 v 0 gives A a full 3/3
            // bar and B a 1/10 bar.
            stats.teamAProgress.setMax(if (valueA == 0) 10 else maxProgress)
            stats.teamBProgress.setMax(if (valueB == 0) 10 else maxProgress)

            stats.teamAProgress.setProgress(if (valueA == 0) 1 else valueA)
            stats.teamBProgress.setProgress(if (valueB == 0) 1 else valueB)

            // The lower side gets the progress bar color and the other side the dark primary
            // color; a tie leaves both dark.
            styleStatBar(stats.teamAStat, stats.teamAProgress, valueA < valueB)
            styleStatBar(stats.teamBStat, stats.teamBProgress, valueA > valueB)

            stats.root.visibility = View.VISIBLE
        }

        private fun styleStatBar(view: TextView, bar: ProgressBar, colored: Boolean) {
            val color = if (colored) {
                ContextCompat.getColor(view.context, R.color.match_center_progressbar_color)
            } else {
                view.resources.getColor(com.sollario.readerui.R.color.colorPrimaryDark)
            }

            view.setTextColor(color)
            // SRC_IN tints the bar's drawable in the chosen color; a bar without a progress
            // drawable is left untinted.
            bar.progressDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        fun bind(head: PairHeadToHead) {
            val binding = ScoringSummaryHostBinding.bind(itemView)

            // Each count is turned into an Int so bindStat can compare the two sides and scale the
            // bars; played goes into the format string as it is.
            bindStat(binding.summary.winsItem, R.string.match_center_headtohead_win, head.teamA.won.toInt(), head.teamB.won.toInt())
            bindStat(binding.summary.lossItem, R.string.match_center_headtohead_loss, head.teamA.lost.toInt(), head.teamB.lost.toInt())
            bindStat(binding.summary.tiesItem, R.string.match_center_headtohead_draw, head.teamA.drawn.toInt(), head.teamB.drawn.toInt())
            binding.summary.playedText.text = itemView.context.getString(R.string.match_center_headtohead_played, head.teamA.played)

        }
    }

    // One form row: each side's result with the opponent's flag and code
    class FormViewHolder(itemView: View) : BaseViewHolder(itemView) {
        fun bind(result: PairMatchResult, fixture: Fixture?) {
            val binding = MatchScoreboardBinding.bind(itemView)
            // Index 0 is the current team A's past game, drawn on the left; index 1 is team B's,
            // drawn on the right.
            for ((index, pair) in listOf(result.teamA, result.teamB).withIndex()) {
                // first is the tracked team and second its opponent, so the mark reads from the
                // tracked team's side; a missing score counts as 0, so an empty row shows D.
                val scoreA = pair.first?.score ?: 0
                val scoreB = pair.second?.score ?: 0
                // 2 against 1 gives W, and the same comparison below picks the win color.
                val mark = when {
                    scoreA < scoreB -> "L"
                    scoreA > scoreB -> "W"
                    else -> "D"
                }
                val context = binding.root.context

                val background = ContextCompat.getDrawable(context, R.drawable.circle)

                background?.setColorFilter(
                        ContextCompat.getColor(context, when {
                            scoreA < scoreB -> R.color.match_center_form_lose
                            scoreA > scoreB -> R.color.match_center_form_win
                            else -> R.color.match_center_form_draw
                        }),
                        PorterDuff.Mode.SRC_IN)

                if (index == 0) {
                    // Flag and code are the opponent's, looked up by the current fixture's sport.
                    binding.teamFlagLeft.setImageResource(FlagLookup.getFlagResId(fixture?.sport, pair.second?.code))
                    binding.teamNameLeft.text = pair.second?.code
                    binding.teamScoreLeft.text = binding.root.context.getString(R.string.match_center_form_score, scoreA, scoreB)
                    binding.winLoseLeft.text = mark
                    binding.winLoseLeft.background = background
                } else {
                    binding.teamFlagRight.setImageResource(FlagLookup.getFlagResId(fixture?.sport, pair.second?.code))
                    binding.teamNameRight.text = pair.second?.code
                    binding.teamScoreRight.text = binding.root.context.getString(R.string.match_center_form_score, scoreA, scoreB)
                    binding.winLoseRight.text = mark
                    binding.winLoseRight.background = background
                }
            }
        }
    }

    /**
     * Row types for the list; their class alone decides the view type.
     */
    class PairHeadToHead(val teamA: HeadToHead, val teamB: HeadToHead)
    /**
     * Each Pair is (tracked team, opponent) as ordered by buildFormPairs.
     */
    class PairMatchResult(val teamA: Pair<Team?, Team?>, val teamB: Pair<Team?, Team?>)
    /**
     * Values are preformatted strings; a null value leaves the text empty.
     */
    class PairStats(val title: String, val valueA: String?, val valueB: String?)
}
