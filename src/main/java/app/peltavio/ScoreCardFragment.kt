package app.peltavio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.adapters.ScorecardAdapter2
import app.databinding.ScorecardListBinding
import app.lanlanix.FixtureStatsViewModel
import app.lanlanix.LiveFixtureViewModel
import com.sylavel.api.sports.model.CricketFallOfWicket
import com.sylavel.api.sports.model.CricketPlayer
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Inning
import com.sylavel.handset.view.ListItemDecoration

/**
 * This Fragment class is responsible for creating and managing UI of the score card section for the
 * given match.
 *
 */
class ScoreCardFragment : Fragment() {

  private var binding: ScorecardListBinding? = null

  private lateinit var model: LiveFixtureViewModel

  private var scoresAdapter: ScorecardAdapter2? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    model = ViewModelProvider(this)[LiveFixtureViewModel::class.java]
    // Missing arguments fall back to inning 0.
    model.setInnings(arguments?.getInt(EXTRA_INNING, 0) ?: 0)
    val statsModel = ViewModelProvider(requireActivity())[FixtureStatsViewModel::class.java]
    // Criteria are set from the shared stats model's key before observers are registered.
    model.initCriteria(statsModel.apiKey)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = ScorecardListBinding.inflate(inflater, container, false)

    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
    scoresAdapter = null
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupRecyclerView()

    val statsModel = ViewModelProvider(requireActivity())[FixtureStatsViewModel::class.java]
    // Observers use the view lifecycle owner, so they are removed with the view and redeliver the
    // latest data to each new adapter.
    statsModel.resultLiveData.observe(viewLifecycleOwner) { result ->
      val fixture = (result as Pair<*, *>?)?.first as Fixture? ?: return@observe

      model.setFixture(fixture)
      scoresAdapter?.setVenue(fixture.venue)
    }
    model.batsmenData.observe(viewLifecycleOwner) { list -> scoresAdapter?.battingPlayers = list as List<CricketPlayer>? }
    model.bowlersData.observe(viewLifecycleOwner) { list -> scoresAdapter?.bowlingPlayers = list as List<CricketPlayer>? }
    model.statsData.observe(viewLifecycleOwner) { inning -> scoresAdapter?.setInnings(inning as Inning?) }
    model.playersData.observe(viewLifecycleOwner) { list -> scoresAdapter?.setFallOfWickets(list as List<CricketFallOfWicket>?) }
    model.statusData.observe(viewLifecycleOwner) { status ->
      if (status == LiveFixtureViewModel.LiveMatchStatus.COMPLETED) {
        scoresAdapter?.updateItems()
      }
    }
  }

  private fun setupRecyclerView() {
    scoresAdapter = ScorecardAdapter2(requireContext())

    binding?.recyclerView?.let { recyclerView ->
      with(recyclerView) {
        layoutManager = LinearLayoutManager(context)
        // The cast to SimpleItemAnimator throws if a different item animator is set. Disabling
        // change animations stops rows flickering on frequent live score updates.
        setHasFixedSize(true)
        adapter = scoresAdapter
        addItemDecoration(ListItemDecoration(context))

        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
      }
    }
  }

  /**
   * This method acts as a Factory for [ScoreCardFragment] and returns a new instance of itself.
   *
   * @param tab  It's inning number
   * @return ScoreCardFragment
   */
  companion object {

    /**
     * EXTRA_INNING is the bundle key under which the inning number is passed to
     * ScoreCardFragment.
     *
     */
    private const val EXTRA_INNING = "bundle_key_inning"

    fun newInstance(tab: Int): ScoreCardFragment {
      val fragment = ScoreCardFragment()
      val args = Bundle()
      args.putInt(EXTRA_INNING, tab)
      fragment.arguments = args

      return fragment
    }
  }
}
