/*
 * Tells DiffUtil how two snapshots of scorecard rows relate. areItemsTheSame first requires the
 * same runtime class; players then match by id, while headers, inning rows and the fall-of-wickets
 * group match by class alone. areContentsTheSame sends each pair to a typed overload that compares
 * the fields the rows display, so a difference there triggers a rebind.
 */
package app.binding.adapters

import androidx.recyclerview.widget.DiffUtil
import com.sylavel.api.sports.model.CricketPlayer
import com.sylavel.api.sports.model.CricketPlayerBatsman
import com.sylavel.api.sports.model.CricketPlayerBowler
import com.sylavel.api.sports.model.Inning

class ScorecardDiffCallback(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {

  private fun areContentsTheSame(
    old: ScorecardAdapter2.FallOfWicketsGroup,
    new: ScorecardAdapter2.FallOfWicketsGroup): Boolean {

    return old.wickets == new.wickets && old.venue == new.venue
  }

  /**
   * Compares the extras breakdown, all-out and declared flags and total runs.
   */
  private fun areContentsTheSame(old: Inning, new: Inning) = old.byes == new.byes &&
    old.legByes == new.legByes &&
    old.wides == new.wides &&
    old.noBalls == new.noBalls &&
    old.isAllOut == new.isAllOut &&
    old.totalRuns == new.totalRuns &&
    old.isDeclared == new.isDeclared

  private fun areContentsTheSame(old: CricketPlayerBowler, new: CricketPlayerBowler) = old.isBowling == new.isBowling &&
    old.stats.oversAndBalls == new.stats.oversAndBalls &&
    old.stats.maidens == new.stats.maidens &&
    old.stats.runsConceded == new.stats.runsConceded &&
    old.stats.wickets == new.stats.wickets &&
    old.stats.economyRate == new.stats.economyRate

  private fun areContentsTheSame(old: CricketPlayerBatsman, new: CricketPlayerBatsman) = old.isStriker == new.isStriker &&
    old.isNotOut == new.isNotOut &&
    old.stats.runsScored == new.stats.runsScored &&
    old.stats.ballsFaced == new.stats.ballsFaced &&
    old.stats.fours == new.stats.fours &&
    old.stats.sixes == new.stats.sixes &&
    old.stats.strikeRate == new.stats.strikeRate

  override fun getOldListSize(): Int {
    return oldList.size
  }

  override fun getNewListSize(): Int {
    return newList.size
  }

  /**
   * Both headers share a class, as do both inning rows, so each pair counts as the same item and
   * differences are left to content comparison.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

    val old = oldList[oldItemPosition]
    val new = newList[newItemPosition]

    var sameItem = old.javaClass == new.javaClass

    if (sameItem) {
      when (old) {
        is ScorecardAdapter2.HeaderItem ->  // Headers are always the same item
          sameItem = true
        is CricketPlayer ->
          sameItem = (old.id == (new as CricketPlayer).id)
        is Inning ->
          sameItem = true
        is ScorecardAdapter2.FallOfWicketsGroup -> sameItem = true

        else -> sameItem = old == new
      }
    }

    return sameItem
  }

  /**
   * Headers always match because their titles are fixed in init; any unlisted type returns false
   * and is always rebound.
   */
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

    // NOTE: No need to check whether they are the same class.
    //       The areItemsTheSame() method already did it.

    val old = oldList[oldItemPosition]
    val new = newList[newItemPosition]

    return when {
      old is ScorecardAdapter2.HeaderItem -> true
      old is CricketPlayerBatsman && new is CricketPlayerBatsman -> areContentsTheSame(old, new)
      old is CricketPlayerBowler && new is CricketPlayerBowler -> areContentsTheSame(old, new)
      old is Inning && new is Inning -> areContentsTheSame(old, new)
      old is ScorecardAdapter2.FallOfWicketsGroup && new is ScorecardAdapter2.FallOfWicketsGroup ->
        areContentsTheSame(old, new)
      else -> false
    }
  }
}
