/*
 * Builds and displays a cricket scorecard as one flat RecyclerView list of mixed row objects: a
 * batting header, the batsmen, two inning rows (extras, then total), a bowling header, the bowlers
 * and one fall-of-wickets/venue row. Callers assign battingPlayers and bowlingPlayers and call
 * setVenue, setFallOfWickets and setInnings. Nothing changes on screen until updateItems rebuilds
 * the list and diffs it with ScorecardDiffCallback. Each row's runtime class picks an ItemType
 * ordinal, which picks a holder, which casts the row back when binding. setVenue must run before
 * setFallOfWickets, because the venue is copied into the group at that moment.
 */
package app.binding.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.article2.FontLoader
import app.databinding.FallOfWicketsBinding
import app.databinding.PlayerStatsBinding
import app.databinding.StatsTitleBinding
import com.sylavel.api.sports.model.CricketFallOfWicket
import com.sylavel.api.sports.model.CricketPlayer
import com.sylavel.api.sports.model.CricketPlayerBatsman
import com.sylavel.api.sports.model.CricketPlayerBowler
import com.sylavel.api.sports.model.Inning
import com.sylavel.api.sports.model.Venue
import com.sylavel.handset.BaseApplication
import com.sylavel.thedailytelegraph.R
import java.text.DecimalFormat

class ScorecardAdapter2(private val context: Context) : RecyclerView.Adapter<ScorecardAdapter2.ScorecardViewHolder>() {

  /**
   * The rows currently shown; only updateItems replaces it, after the diff against the old list is
   * computed.
   */
  private var items = ArrayList<Any>()

  /**
   * Index 0 holds the batting titles and index 1 the bowling titles, in the order init adds them;
   * buildItems reads them by those indexes.
   */
  private val headers = ArrayList<HeaderItem>()
  private val innings = ArrayList<Inning>()
  /**
   * A single group object kept for the adapter's lifetime; setFallOfWickets changes its fields in
   * place.
   */
  private val fallOfWickets = FallOfWicketsGroup()
  var battingPlayers: List<CricketPlayer>? = null
  var bowlingPlayers: List<CricketPlayer>? = null
  private var venue: Venue? = null

  init {
    HeaderItem().also {
      it.titles = context.resources.getStringArray(R.array.cricket_scorecard_header_batting)
      headers.add(it)
    }

    HeaderItem().also {
      it.titles = context.resources.getStringArray(R.array.cricket_scorecard_header_bowling)
      headers.add(it)
    }
  }

  fun setVenue(v: Venue) {
    venue = v
  }

  /**
   * A null list leaves the earlier wickets and venue as they were; otherwise the group takes
   * whatever venue setVenue last stored.
   */
  fun setFallOfWickets(fallOfWickets: List<CricketFallOfWicket>?) {
    fallOfWickets?.also {
      this.fallOfWickets.wickets = it
      this.fallOfWickets.venue = venue
    }
  }

  /**
   * Stores two rows: the given inning, shown as the extras row, and a new Inning carrying only
   * wickets, runs, overs and the all-out and declared flags, shown as the total row; null keeps
   * the previous pair.
   */
  fun setInnings(inning: Inning?) {
    inning?.also { current ->

      innings.clear()
      innings.add(current)

      val total = Inning()
      total.wickets = current.wickets
      total.totalRuns = current.totalRuns
      total.overs = current.overs
      total.isAllOut = current.isAllOut
      total.isDeclared = current.isDeclared

      innings.add(total)
    }
  }

  /**
   * Example: 3 batsmen, 2 bowlers, innings set and wickets set give header, 3 batsmen, 2 inning
   * rows, header, 2 bowlers, group = 10 rows; inning rows are added only when batsmen exist.
   */
  private fun buildItems(): ArrayList<Any> {

    val newItems = ArrayList<Any>()

    if ((battingPlayers?.size ?: 0) > 0) {
      newItems.add(headers[0])
      newItems.addAll(battingPlayers!!)

      if (innings.size > 0) {
        newItems.addAll(innings)
      }
    }

    if ((bowlingPlayers?.size ?: 0) > 0) {
      newItems.add(headers[1])
      newItems.addAll(bowlingPlayers!!)
    }

    // The group row appears as soon as either wickets or a venue has been stored.
    if (fallOfWickets.wickets != null || fallOfWickets.venue != null) {
      newItems.add(fallOfWickets)
    }

    return newItems
  }

  fun getItem(position: Int): Any? {
    return if (position < items.size) {
      items.get(position)
    } else null
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Batsmen and bowlers get separate type ids even though onCreateViewHolder inflates the same
   * player layout for both.
   */
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is HeaderItem -> ItemType.HEADER.ordinal
      is CricketPlayerBatsman -> ItemType.BATSMAN.ordinal
      is Inning -> ItemType.INNING_STATS.ordinal
      is CricketPlayerBowler -> ItemType.BOWLER.ordinal
      is FallOfWicketsGroup -> ItemType.FALL_OF_WICKETS.ordinal
      else -> super.getItemViewType(position)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScorecardViewHolder {

    val inflater = LayoutInflater.from(parent.context)

    return when (viewType) {
      ItemType.HEADER.ordinal -> HeaderViewHolder(inflater.inflate(R.layout.cricket_scorecard_item_header, parent, false))
      ItemType.BATSMAN.ordinal -> PlayerViewHolder(inflater.inflate(R.layout.cricket_scorecard_item_player, parent, false))
      ItemType.BOWLER.ordinal -> PlayerViewHolder(inflater.inflate(R.layout.cricket_scorecard_item_player, parent, false))
      ItemType.INNING_STATS.ordinal -> InningViewHolder(inflater.inflate(R.layout.cricket_scorecard_item_inning_stats, parent, false))
      ItemType.FALL_OF_WICKETS.ordinal -> FallOfWicketsViewHolder(inflater.inflate(R.layout.cricket_scorecard_item_fall_of_wickets, parent, false))
      else -> ScorecardViewHolder(parent)
    }
  }

  /**
   * Each holder casts the row to the type getItemViewType matched for it; the inning position
   * passed is its index in innings, 0 meaning the extras row and anything else the total row.
   */
  override fun onBindViewHolder(holder: ScorecardViewHolder, position: Int) {

    val item = getItem(position) ?: return

    when (holder) {
      is HeaderViewHolder -> holder.bind(item as HeaderItem)
      is PlayerViewHolder -> holder.bind(item as CricketPlayer)
      is InningViewHolder -> holder.bind(item as Inning, innings.indexOf(item))
      is FallOfWicketsViewHolder -> holder.bind(item as FallOfWicketsGroup)
    }
  }

  open class ScorecardViewHolder(view: View) : RecyclerView.ViewHolder(view)

  /**
   * The i-th child TextView receives titles[i], so the header layout's child order must match the
   * string array; a non-TextView child consumes its index without showing a title.
   */
  class HeaderViewHolder(view: View) : ScorecardViewHolder(view) {

    @SuppressLint("SetTextI18n")
    fun bind(header: HeaderItem) {

      val container = itemView as ViewGroup
      val childCount = container.childCount
      for (i in 0 until childCount) {
        val view = container.getChildAt(i)
        if (view is TextView) {
          view.text = header.titles[i]
          view.typeface = FontLoader.loadTypefaceById(itemView.context, R.string.font_roboto_regular)
        }
      }
    }
  }

  /**
   * Binds one batsman or bowler: the name gets a " *" suffix for the striker or the current
   * bowler, and the dismissal text shows only when isNotOut is non-null.
   */
  class PlayerViewHolder(view: View) : ScorecardViewHolder(view) {

    @SuppressLint("SetTextI18n")
    fun bind(player: CricketPlayer) {

      val binding = PlayerStatsBinding.bind(itemView)

      when (player) {
        is CricketPlayerBatsman -> {
          if (player.isStriker == true) binding.textViewPlayerName.text = "${player.shortName} *"
          else binding.textViewPlayerName.text = player.shortName
        }
        is CricketPlayerBowler -> {
          if (player.isBowling == true) binding.textViewPlayerName.text = "${player.shortName} *"
          else binding.textViewPlayerName.text = player.shortName
        }
        else -> binding.textViewPlayerName.text = player.shortName
      }

      if (player is CricketPlayerBatsman && player.isNotOut != null) {
        binding.descriptionText.text = player.howOutDescription
        binding.descriptionText.visibility = VISIBLE
      } else {
        binding.descriptionText.text = null
        binding.descriptionText.visibility = GONE
      }

      val statValues = getStatValues(player)

      val container = itemView as ViewGroup
      val childCount = container.childCount
      // Child 0 is skipped; children 1 onward take statValues[i - 1], so five stat TextViews
      // follow it in the layout.
      for (i in 1 until childCount) {
        val view = container.getChildAt(i)

        if (view is TextView) {
          view.apply {
            text = statValues[i - 1]
            applyTypeface(player, this)
          }
        }
      }

      binding.descriptionText.typeface = FontLoader.loadTypefaceById(itemView.context, R.string.font_roboto_regular)
      applyTypeface(player, binding.textViewPlayerName)
      // Runs after the typefaces are set; it changes only the row background.
      applyHighlight(player, itemView)
    }

    /**
     * A not-out batsman or the bowler now bowling gets the highlight background; every other row
     * gets the plain one.
     */
    @SuppressLint("NewApi")
    private fun applyHighlight(player: CricketPlayer, view: View) {
      val highlight =
        when (player) {
          is CricketPlayerBatsman -> player.isNotOut == true
          is CricketPlayerBowler -> player.isBowling == true
          else -> false
        }

      val idBackground = if (highlight) R.color.cricket_scorecard_item_bg_highlight else R.color.cricket_scorecard_item_bg
      view.setBackgroundColor(view.resources.getColor(idBackground))
    }

    /**
     * Uses the same highlight rule as applyHighlight, choosing bold instead of regular.
     */
    private fun applyTypeface(player: CricketPlayer, view: TextView) {

      val highlight =
        when (player) {
          is CricketPlayerBatsman -> player.isNotOut == true
          is CricketPlayerBowler -> player.isBowling == true
          else -> false
        }

      val idFont = if (highlight) R.string.font_roboto_bold else R.string.font_roboto_regular

      view.typeface = FontLoader.loadTypefaceById(itemView.context, idFont)
    }

    /**
     * Returns five strings in column order; "#.##" keeps at most two decimals and drops trailing
     * zeros, so a strike rate of 133.333 shows "133.33" and an economy of 6.0 shows "6".
     */
    private fun getStatValues(player: CricketPlayer): Array<String> {

      val df = DecimalFormat("#.##")

      when (player) {
        is CricketPlayerBatsman -> {
          // A batsman with no isNotOut value or no stats gets five blank columns.
          if (player.isNotOut == null || player.stats == null) return arrayOf("", "", "", "", "")
          return Array(5) {
            when (it) {
              0 -> player.stats!!.runsScored.toString()
              1 -> player.stats!!.ballsFaced.toString()
              2 -> player.stats!!.fours.toString()
              3 -> player.stats!!.sixes.toString()
              4 -> df.format(player.stats!!.strikeRate)
              else -> ""
            }
          }
        }
        is CricketPlayerBowler -> {
          if (player.stats == null) return arrayOf("", "", "", "", "")
          return Array(5) {
            when (it) {
              0 -> df.format(player.stats!!.oversAndBalls)
              1 -> player.stats!!.maidens.toString()
              2 -> player.stats!!.runsConceded.toString()
              3 -> player.stats!!.wickets.toString()
              4 -> df.format(player.stats!!.economyRate)
              else -> ""
            }
          }
        }
        else -> return arrayOf("", "", "", "", "")
      }
    }
  }

  /**
   * Fonts are reset on every bind because holders are recycled between rows.
   */
  class InningViewHolder(view: View) : ScorecardViewHolder(view) {

    @Suppress("NAME_SHADOWING")
    @SuppressLint("SetTextI18n")
    fun bind(innings: Inning, position: Int) {

      val binding = StatsTitleBinding.bind(itemView)
      binding.titleText.typeface = FontLoader.loadTypefaceById(itemView.context, R.string.font_roboto_regular)
      binding.description.typeface = FontLoader.loadTypefaceById(itemView.context, R.string.font_roboto_regular)
      binding.extraText.typeface = FontLoader.loadTypefaceById(itemView.context, R.string.font_roboto_regular)
      binding.totalText.typeface = FontLoader.loadTypefaceById(itemView.context, R.string.font_roboto_regular)

      // Extras row: the description format receives byes, leg byes, wides and no balls in that
      // order, and the extras total goes in extraText.
      if (position == 0) {
        binding.titleText.text = itemView.resources.getString(R.string.cricket_scorecard_extras)
        val text = itemView.resources.getString(R.string.cricket_scorecard_extras_desc)
        binding.description.text = String.format(text, innings.byes, innings.legByes, innings.wides, innings.noBalls)
        binding.description.visibility = VISIBLE
        binding.extraText.text = innings.extras.toString()
        binding.totalText.text = null

      } else {
        binding.titleText.text = itemView.resources.getString(R.string.cricket_scorecard_total)
        binding.description.visibility = GONE
        binding.extraText.text = null
        val builder = StringBuilder()

        builder.apply {
          if (!innings.isAllOut) {
            append(innings.wickets)
            append("/")
          }
          append(innings.totalRuns)

          if (innings.isDeclared) {
            append("d")
          }
        }
        binding.totalText.text = builder.toString()
      }
    }
  }

  /**
   * Joins each wicket as "wicket/score (name, over), " and then formats the joined text into the
   * fall-of-wickets string.
   */
  class FallOfWicketsViewHolder(view: View) : ScorecardViewHolder(view) {

    @SuppressLint("SetTextI18n")
    fun bind(fallOfWicket: FallOfWicketsGroup) {

      val binding = FallOfWicketsBinding.bind(itemView)

      val builder = StringBuilder()
      val wicketFormat = itemView.resources.getString(R.string.cricket_scorecard_over_with_ball)

      fallOfWicket.wickets?.also {

        it.forEach {
          // On non-compact (tablet) layouts each wicket starts on its own line.
          if (BaseApplication.isTablet()) builder.append("\n")

          builder.apply {
            append(it.wicket)
            append("/")
            append(it.score)
            append(" (")
            append(it.batsman.shortName)
            append(", ")
            append(wicketFormat.format(it.overAndBall))
            append("), ")
          }
        }
      }

      // Cuts the trailing ", ": for "1/20 (A, 3.2), " lastIndex - 1 excludes the final comma and
      // space, leaving "1/20 (A, 3.2)".
      val text: CharSequence? = when {
        builder.isEmpty() -> null
        else -> builder.subSequence(0, builder.lastIndex - 1)
      }

      binding.fallOfWickets.typeface = FontLoader.loadTypefaceById(itemView.context, R.string.font_roboto_regular)

      // With no wickets the row hides the wickets text but still shows the venue.
      if (text != null) {
        var fallOfWicketsFormat = itemView.resources.getString(R.string.cricket_scorecard_fall_of_wickets)
        binding.fallOfWickets.text = fallOfWicketsFormat.format(text)
        binding.fallOfWickets.visibility = VISIBLE

      } else {
        binding.fallOfWickets.visibility = GONE
      }

      val venue: Venue? = fallOfWicket.venue

      // The venue text is written only when a venue exists.
      venue?.let {
        val venueFormat = itemView.resources.getString(R.string.cricket_scorecard_venue)
        binding.scorecardVenue.text = venueFormat.format(it.name, it.city)
        binding.scorecardVenue.typeface = FontLoader.loadTypefaceById(itemView.context, R.string.font_roboto_regular)
      }
    }
  }

  /**
   * Titles are assigned in the adapter's init before any bind reads them.
   */
  class HeaderItem {
    lateinit var titles: Array<String>
  }

  class FallOfWicketsGroup {
    var wickets: List<CricketFallOfWicket>? = null
    var venue: Venue? = null
  }

  /**
   * Ordinals double as view type ids; getItemViewType and onCreateViewHolder both use ordinal, so
   * reordering keeps them consistent.
   */
  private enum class ItemType {
    HEADER,
    BATSMAN,
    INNING_STATS,
    BOWLER,
    FALL_OF_WICKETS
  }

  /**
   * The diff runs against the old list first; items must be swapped before dispatching so that
   * rebinds triggered by the dispatch read the new rows.
   */
  fun updateItems() {

    val newItems = buildItems()
    val callback = ScorecardDiffCallback(items, newItems)
    val diffResult = DiffUtil.calculateDiff(callback)
    items = newItems
    diffResult.dispatchUpdatesTo(this)
  }
}
