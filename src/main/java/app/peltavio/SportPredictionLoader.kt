/*
 * Chooses the fragment for this pager page: either a MatchStatsFragment built from the pager
 * adapter's fixture or a RoadblockFragment created with 5.
 */
package app.peltavio

import androidx.fragment.app.Fragment
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.fragment.RoadblockFragment
import com.sylavel.handset.utils.isSubscriber
import kotlinx.coroutines.CoroutineScope

internal class SportPredictionLoader(
    private val fragment: PeltaVioFragment2,
    private val pagerAdapter: PeltaVioFragment2.PeltaVioPagerAdapter
) : suspend (CoroutineScope) -> Fragment {
    override suspend fun invoke(scope: CoroutineScope): Fragment {
        // A detached fragment has no context, so this is null and the roadblock is returned.
        // requireContext below is only reached once a context was present.
        val application = fragment.context?.applicationContext

        // Subscribers get the match stats page, everyone else the roadblock.
        if (application is BaseApplication) {
            if (isSubscriber(fragment.requireContext())) {

                // Every match value is read from pagerAdapter.fixture at call time.
                return MatchStatsFragment.newInstance(
                    true,
                    pagerAdapter.fixture.sport,
                    pagerAdapter.fixture.isPreMatch,
                    pagerAdapter.fixture.matchId,
                    pagerAdapter.fixture.season.year,
                    pagerAdapter.fixture.round.number,
                    pagerAdapter.fixture.teamA.code,
                    pagerAdapter.fixture.teamB.code
                )
            }
        }

        return RoadblockFragment.newInstance(5)
    }
}
