/*
 * Fetches one fixture through SportsApi2.getFixture as soon as it is constructed and publishes a
 * Pair in resultData: the fixture and null on success, or null and the SportsError on failure.
 * Each loadFixture call builds a fresh MatchSummary from the three constructor values, so repeated
 * calls send identical requests.
 */
package app.lanlanix;

import app.sports.SportsApi2;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.service.SportsError;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import sports.callbacks.FixtureCallback;
import sports.callbacks.MatchSummary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import retrofit2.Response;

public final class FixtureViewModel extends ViewModel {
    private final String matchId;
    private final String sports;
    private final String apiKey;

    /**
     * Written with setValue in the callbacks, so LiveData requires those callbacks to run on the
     * main thread.
     */
    private MutableLiveData resultData;

    public final String getApiKey() {
        return apiKey;
    }

    public final MutableLiveData getResultData() {
        return resultData;
    }

    public final void loadFixture() {
        // The criteria's matchId field carries a fixed base address, while the fixture's own id
        // goes into the date field.
        MatchSummary summary = new MatchSummary();
        summary.setMatchId("https://api.stats.scoreboard.example/3.0/api/");
        summary.setDate(matchId);
        summary.setVenue(sports);
        summary.setHomeTeam(apiKey);
        SportsApi2.Companion.getInstance().getFixture(summary, new FixtureCallback() {

            @Override
            public void onFailure(SportsError error, String url) {
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(url, "url");
                resultData.setValue(new Pair<>(null, error));
            }

            @Override
            public void onSuccess(Fixture result, Response respose) {
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(respose, "respose");

                resultData.setValue(new Pair<>(result, null));
            }
        });
    }

    public FixtureViewModel(String _matchId, String _sports, String _apiKey) {
        super();

        Intrinsics.checkNotNullParameter(_matchId, "matchId");
        Intrinsics.checkNotNullParameter(_sports, "sports");
        Intrinsics.checkNotNullParameter(_apiKey, "apiKey");

        this.matchId = _matchId;
        this.sports = _sports;
        this.apiKey = _apiKey;

        // Created before loadFixture so the callbacks have a target.
        resultData = new MutableLiveData();
        loadFixture();
    }
}
