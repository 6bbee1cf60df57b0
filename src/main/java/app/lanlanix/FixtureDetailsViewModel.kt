/*
 * Loads the detail panels for one fixture: the head-to-head records, the last five post-match
 * fixtures of each team and the ladder rows of the two teams. The four SportsApi2 requests start
 * together; each callback completes a CompletableDeferred, and a coroutine awaits all four before
 * posting to the LiveData fields and loadState. The requests read queryKey and the stored fixture
 * through buildQuery, so setQueryKey should come before loadFixture. Once all four results arrive
 * non-null, loadEnabled turns false and later loadFixture calls do nothing.
 */
package app.lanlanix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sports.SportsApi2
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.HeadToHead
import com.sylavel.api.sports.model.HeadToHeadResponse
import com.sylavel.api.sports.model.Ladder
import com.sylavel.api.sports.model.Team
import com.sylavel.api.sports.service.SportsError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response
import sports.callbacks.LadderCallback
import sports.callbacks.MatchSummary
import sports.callbacks.RawResponseCallback
import sports.callbacks.ResponseCallback

class FixtureDetailsViewModel : ViewModel() {

    val headToHeadA: MutableLiveData<List<HeadToHead>?> = MutableLiveData()
    val recentForm: MutableLiveData<List<List<Fixture>>?> = MutableLiveData()
    val ladderTeams: MutableLiveData<List<Team>?> = MutableLiveData()
    /**
     * Set to IN_PROGRESS when a load starts, then to COMPLETED or ERROR after all four requests
     * have answered.
     */
    val loadState = MutableLiveData<LoadState>()

    private var fixture: Fixture? = null
    private var queryKey: String? = null
    /**
     * Stays true while any of the last load's results is null, so a load that came back partly
     * failed can be retried.
     */
    private var loadEnabled = true

    enum class LoadState {
        IN_PROGRESS,
        COMPLETED,
        ERROR
    }

    fun setQueryKey(queryKey: String) {
        this.queryKey = queryKey
    }

    fun loadFixture(fixture: Fixture?) {
        if (!loadEnabled) return

        if (fixture != null) {
            this.fixture = fixture
            loadState.postValue(LoadState.IN_PROGRESS)
            GlobalScope.launch {
                val headToHeadDeferred = fetchHeadToHead()
                val teamAFormDeferred = fetchTeamForm(fixture.teamA.id)
                val teamBFormDeferred = fetchTeamForm(fixture.teamB.id)
                val ladderDeferred = fetchLadder()

                // The comparator returns -1 when its first argument is teamA's record and 1
                // otherwise, aiming to put teamA's record first; the ladder sort below uses the
                // same rule.
                val headToHead = headToHeadDeferred.await()?.sortedWith(
                        java.util.Comparator { o1, _ ->
                            if (o1.team.id == fixture.teamA.id) -1 else 1
                        })

                // Keeps the first five post-match fixtures in the order the API returned them,
                // then reverses those five.
                val teamAForm = teamAFormDeferred.await()?.filter { it.isPostMatch }?.take(5)?.reversed()
                val teamBForm = teamBFormDeferred.await()?.filter { it.isPostMatch }?.take(5)?.reversed()

                val ladderTeams = ladderDeferred.await()?.teams
                        ?.filter { it.id == fixture.teamA.id || it.id == fixture.teamB.id }
                        ?.sortedWith(java.util.Comparator { o1, _ ->
                            if (o1.id == fixture.teamA.id) -1 else 1
                        })

                headToHeadA.postValue(headToHead)
                // listOfNotNull drops a team whose form request failed, so this list can hold 0 to
                // 2 entries, and index 0 belongs to teamB when only teamA's request failed.
                recentForm.postValue(listOfNotNull(teamAForm, teamBForm))
                this@FixtureDetailsViewModel.ladderTeams.postValue(ladderTeams)

                loadEnabled = headToHead == null || teamAForm == null || teamBForm == null || ladderTeams == null

                // ERROR is reported when every result is missing (failed) or empty.
                loadState.postValue(if (headToHead.isNullOrEmpty() &&
                        teamAForm.isNullOrEmpty() &&
                        teamBForm.isNullOrEmpty() &&
                        ladderTeams.isNullOrEmpty())
                    LoadState.ERROR
                else
                    LoadState.COMPLETED)
            }
        }
    }

    /**
     * A team ID goes into homeScore and awayScore, the series ID into attendance and the season ID
     * into period, with 0 for a missing value and -1 for position when there is no round.
     */
    private fun buildQuery(): MatchSummary {
        val query = MatchSummary()
        query.homeTeam = queryKey
        fixture?.let { fixture ->
            query.venue = fixture.sport
            query.attendance = fixture.series?.id ?: 0
            query.period = fixture.season?.id ?: 0
            query.homeScore = fixture.teamA?.id ?: 0
            query.awayScore = fixture.teamB?.id ?: 0
            query.position = fixture.round?.number ?: -1
        }

        return query
    }

    /**
     * homeScore is overwritten with the given team, so the two form requests differ only in that
     * field.
     */
    private fun fetchTeamForm(teamId: Int): Deferred<List<Fixture>?> {
        val teamForm = CompletableDeferred<List<Fixture>?>()
        val query = buildQuery()
        query.homeScore = teamId
        SportsApi2.getInstance().listTeamFixturesAndResults(query, FormCallback(teamForm))
        return teamForm
    }

    private fun fetchHeadToHead(): Deferred<List<HeadToHead>?> {
        val headToHeadAWrapper = CompletableDeferred<List<HeadToHead>?>()
        SportsApi2.getInstance().getHeadToHead(buildQuery(), HeadToHeadCallback(headToHeadAWrapper))
        return headToHeadAWrapper
    }

    private fun fetchLadder(): Deferred<Ladder?> {
        val ladder = CompletableDeferred<Ladder?>()
        SportsApi2.getInstance().listLadderResults(buildQuery(), LadderResultCallback(ladder))
        return ladder
    }

    class HeadToHeadCallback(private val headToHeadWrapper: CompletableDeferred<List<HeadToHead>?>)
        : ResponseCallback {
        /**
         * A failure completes the deferred with null rather than an exception, so the await in
         * loadFixture never throws here and the result counts as missing.
         */
        override fun onFailure(e: SportsError?, s: String?) {
            headToHeadWrapper.complete(null)
            e?.printStackTrace()
        }

        override fun onSuccess(response: Response<*>?) {
            val headToHeadRes: HeadToHeadResponse? = response?.body() as HeadToHeadResponse?
            headToHeadWrapper.complete(headToHeadRes?.head_to_head_collection)
        }
    }

    class LadderResultCallback(private val ladder: CompletableDeferred<Ladder?>)
        : LadderCallback {
        override fun onFailure(e: SportsError?, s: String?) {
            ladder.complete(null)
            e?.printStackTrace()
        }

        override fun onSuccess(ladder: Ladder?, response: Response<*>?) {
            this.ladder.complete(ladder)
        }
    }

    class FormCallback(private val formWrapper: CompletableDeferred<List<Fixture>?>)
        : RawResponseCallback {
        override fun onFailure(e: SportsError?, s: String?) {
            formWrapper.complete(null)
            e?.printStackTrace()
        }

        override fun onSuccess(response: Response<*>?) {
            // The raw body is cast to a fixture list; a null response or body gives null, which
            // loadFixture treats as missing.
            formWrapper.complete(response?.body() as List<Fixture>?)
        }
    }
}
