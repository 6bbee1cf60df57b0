/*
 * Loads the SuperCoach players for the selected fixture and posts them grouped by team name. The
 * round is worked out from the fixture ID, and the query position is worked out from that round.
 * If a response arrives after another fixture has been chosen, it is ignored.
 */
package app.lanlanix

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.sports.SportsApi2
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.SuperCoachPlayer
import com.sylavel.api.sports.service.SportsError
import com.sylavel.handset.config.AppConfig
import retrofit2.Response
import sports.callbacks.MatchSummary
import sports.callbacks.RawResponseCallback

class SuperCoachViewModel(application: Application) : AndroidViewModel(application) {

    private val baseFixtureId = 4447
    private val baseRound = 44

    // Upper bounds for the selected round; the index of the first bound above it is sent as the query position
    private val pointsThresholds = arrayOf(44, 49, 53, 57, 61, 65, 70, 74, 78, 82, 87, 92, 96, Int.MAX_VALUE)

    val playersByTeam: MutableLiveData<Map<String, List<SuperCoachPlayer>>?> = MutableLiveData()

    private var selectedRound: Int = 0

    fun selectFixture(fixture: Fixture?) {
        if (fixture != null) {
            // Fixture 4450 gives round 44 + (4450 − 4447) = 47.
            selectedRound = baseRound + (fixture.id - baseFixtureId)
            loadSuperCoachPlayers(fixture)
        }
    }

    private fun loadSuperCoachPlayers(fixture: Fixture) {
        val config = ConfigFetcher.getInstance(getApplication<Application>())
                .getConfig(AppConfig::class.java) as AppConfig

        val domainSpecific = MatchSummary()
        domainSpecific.matchId = config.supercoachEndpoints?.bblEndpoint
        domainSpecific.position = findRoundIndex()
        // The round at request time is captured so that callbacks for an older selection return
        // without posting.
        val round = selectedRound
        SportsApi2.getInstance().getCricketBblAllPlayers(domainSpecific, object : RawResponseCallback {
            override fun onSuccess(response: Response<*>?) {
                if (round != selectedRound) return
                if (response?.isSuccessful == true && response.body() != null) {
                    // Only players with match stats for this round are kept, sorted by points from
                    // highest down; groupBy keeps that order within each team.
                    val grouped = (response.body()!! as List<SuperCoachPlayer>)
                            .asSequence()
                            .filter { it.hasMatchStatsForFixture(round) }
                            .sortedByDescending { it.points }
                            .groupBy { it.team.name }
                    playersByTeam.postValue(grouped)
                } else {
                    playersByTeam.postValue(null)
                }
            }

            override fun onFailure(e: SportsError?, s: String?) {
                if (round != selectedRound) return
                playersByTeam.postValue(null)
            }
        })
    }

    /**
     * The last bound is Int.MAX_VALUE, so any round below it returns an index from 0 to 13, and
     * the final return 1 is reached only when selectedRound equals Int.MAX_VALUE.
     */
    private fun findRoundIndex(): Int {
        pointsThresholds.forEachIndexed { i, threshold ->
            if (selectedRound < threshold) {
                return i
            }
        }
        return 1
    }
}
