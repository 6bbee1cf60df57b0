/*
 * Feeds an ExpandableListView with one group per over and one child row per ball, built from the
 * constructor map of over key to balls. regroup applies the innings and ball predicates, then
 * rebuilds the header, ball, run-total and wicket-count lists in one shared index order.
 * setInningsFilter and setBallFilter each store their predicate, rebuild with the other stored one
 * and notify the list. Nothing is shown until one of these setters is called, because the lists
 * start empty. Group positions are read through reverseIndex, so the map's last over is drawn
 * first, and getGroupView expands every group it draws.
 */
package app.binding.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import app.article2.FontLoader
import com.sylavel.api.sports.model.BallStats
import com.sylavel.thedailytelegraph.R.id as ViewIds
import com.sollario.pdftools.R

/**
 * Class The [ScorecardAdapter] adapter
 * to display scorecard items in a group/child [ExpandableListView]
 */
class ScorecardAdapter(
    private val context: Context,
    val playByPlayData: Map<Int, List<BallStats>>
) : BaseExpandableListAdapter() {

    /**
     * Both colours are resolved once at construction and reused for every row.
     */
    private val greenColor: Int = context.getColor(R.color.green)

    private val grayColor: Int = context.getColor(com.sollario.readerui.R.color.gray)

    /**
     * headers, overBalls, runsPerOver and wicketsPerOver are index-aligned: entry k in each
     * describes the same over, and all four are replaced together by regroup.
     */
    private var headers: List<String> = listOf()

    /**
     * Holds only overs that kept at least one ball after filtering, in the map's iteration order.
     */
    private var ballsByOver: Map<Int, List<BallStats>> = emptyMap()

    private var overBalls: List<List<BallStats>> = listOf()

    private var runsPerOver: List<Int> = listOf()

    private var wicketsPerOver: List<Int> = listOf()

    // first innings only by default
    private var inningsFilter: (BallStats) -> Boolean = { it.innings == 1 }

    /**
     * Passes every ball, so by default only the innings predicate narrows the data.
     */
    private var ballFilter: (BallStats) -> Boolean = { true }

    /**
     * Maps a list position to a storage index. With 5 groups, position 0 reads index 4 and
     * position 4 reads index 0.
     */
    private fun reverseIndex(i: Int) = groupCount - i - 1 // groups are shown in reverse order

    override fun getChild(groupPosition: Int, childPosition: Int): BallStats =
        overBalls[reverseIndex(groupPosition)][childPosition]

    /**
     * Ids are bare positions and hasStableIds returns false, so the list does not rely on them
     * across changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getGroup(groupPosition: Int): String = headers[reverseIndex(groupPosition)]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildrenCount(groupPosition: Int): Int =
        overBalls[reverseIndex(groupPosition)].size

    override fun getGroupCount(): Int = headers.size

    private fun regroup(
        inningsPredicate: (BallStats) -> Boolean,
        ballPredicate: (BallStats) -> Boolean
    ) {
        // The filter runs twice, once to drop overs left empty and once to keep the surviving
        // balls. Each kept list is reversed, so an over's last ball becomes its first child.
        ballsByOver = playByPlayData
            .filterValues { balls -> balls.filter(inningsPredicate).filter(ballPredicate).isNotEmpty() }
            .entries.associate { (over, balls) ->
                over to balls.filter(inningsPredicate).filter(ballPredicate).reversed()
            }

        // Labels use the map key plus one, so key 0 is passed to header_over as 1.
        headers = ballsByOver.map { (i, _) ->
            context.getString(com.sylavel.thedailytelegraph.R.string.header_over, (i + 1))
        }

        overBalls = ballsByOver.values.toList()

        // Sums total_runs over the filtered balls; balls scoring 1, 4 and 0 give 5.
        runsPerOver = ballsByOver.values.map { balls ->
            balls.fold(0) { acc, ball -> acc + ball.total_runs }
        }

        // Counts balls flagged is_wicket; balls that are not wickets add 0.
        wicketsPerOver = ballsByOver.values.map { balls ->
            balls.fold(0) { acc, ball ->
                acc +
                        if (ball.is_wicket) 1 else 0
            }
        }
    }

    /**
     * Rebuilds with the new innings predicate and the stored ball predicate before notifying, so
     * the list never reads stale indices.
     */
    fun setInningsFilter(value: (BallStats) -> Boolean) {
        inningsFilter = value
        regroup(value, ballFilter)
        notifyDataSetChanged()
    }

    /**
     * Same order as setInningsFilter, keeping the current innings predicate.
     */
    fun setBallFilter(value: (BallStats) -> Boolean) {
        ballFilter = value
        regroup(inningsFilter, value)
        notifyDataSetChanged()
    }

    override fun hasStableIds(): Boolean = false

    /**
     * Rounds data display in a list
     *
     * @param [groupPosition]
     * @param [childPosition]
     * @param [isLastChild]
     * @param [convertView]
     * @param [parent]
     *
     * @see layout/view_round.xml
     */
    @Suppress("UNUSED_PARAMETER")
    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View {
        var view = convertView
        val round: BallStats = getChild(groupPosition, childPosition)

        // A recycled convertView is reused, and only a null one is inflated.
        if (view == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(
                com.sylavel.thedailytelegraph.R.layout.view_round, null
            )
        }

        val wicket = view!!.findViewById<TextView>(ViewIds.wicket_round)

        // A wicket shows W instead of its run count.
        wicket.text = if (round.is_wicket) "W" else round.total_runs.toString()

        // Wickets get green text, 4s and 6s white text, and every other ball black text.
        wicket.setTextColor(
            if (round.is_wicket) {
                greenColor
            } else when (round.total_runs) {
                in listOf(4, 6) -> Color.WHITE
                else -> Color.BLACK
            }
        )

        // SRC_IN tints the badge background while keeping its shape: white for a wicket, green for
        // 4 or 6, gray otherwise, so each text colour contrasts with its badge.
        wicket.background.setColorFilter(
            if (round.is_wicket) {
                Color.WHITE
            } else when (round.total_runs) {
                in listOf(4, 6) -> greenColor
                else -> grayColor
            }, PorterDuff.Mode.SRC_IN
        )

        view.findViewById<TextView>(ViewIds.over).apply {
            // A ball with wides or no-balls shows one past its legalBall value. For example,
            // legalBall 3 with a wide is shown as over.4.
            val ball = if (round.wides != 0 || round.no_balls != 0) round.legalBall + 1 else round.legalBall
            text = "${round.over}.$ball"
            setTextColor(if (round.is_wicket) Color.WHITE else Color.BLACK)
        }

        view.findViewById<TextView>(ViewIds.commentary).apply {
            text = round.commentary
            setTextColor(if (round.is_wicket) Color.WHITE else Color.BLACK)
        }

        // A wicket turns the whole row green, which is why the over and commentary text switch to
        // white.
        view.findViewById<LinearLayout>(R.id.container).setBackgroundColor(
            if (round.is_wicket) {
                greenColor
            } else {
                Color.WHITE
            }
        )

        return view
    }

    /**
     * Group Header View in [ExpandableListView]
     *
     * @param [groupPosition]
     * @param [isExpanded]
     * @param [convertView]
     * @param [parent]
     *
     * @see `layout/view_group.xml`
     */
    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View {
        val over = getGroup(groupPosition)
        var view = convertView

        if (view == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(
                com.sylavel.thedailytelegraph.R.layout.view_group, null
            )
        }

        if (view != null) {
            view.findViewById<TextView>(ViewIds.over_text)?.apply {
                typeface = FontLoader.load(
                    view.context,
                    com.sylavel.thedailytelegraph.R.string.font_roboto_regular
                )
                text = over
            }
        }

        // Run and wicket totals are read with the same reversed index as the header, so the
        // summary matches its over.
        view?.findViewById<TextView>(ViewIds.summary)?.apply {
            text = this@ScorecardAdapter.context.getString(
                com.sylavel.thedailytelegraph.R.string.header_stats,
                runsPerOver[reverseIndex(groupPosition)].toString(),
                wicketsPerOver[reverseIndex(groupPosition)].toString()
            )
        }

        (parent as ExpandableListView).expandGroup(groupPosition)

        return view!!
    }

    /**
     * Ball rows cannot be selected.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false
}
