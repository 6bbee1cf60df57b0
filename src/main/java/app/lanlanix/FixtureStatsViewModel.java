/*
 * Loads one fixture through SportsApi2.getFixture and exposes the outcome as a Pair in
 * resultLiveData: the fixture and null on success, or null and the SportsError on failure. A
 * single MatchSummary is created in the constructor, with a fixed base address in its matchId.
 * reload, refresh and refreshWithKey each overwrite its time, venue and homeTeam fields before
 * sending it again. Construction starts the first request immediately.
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

public final class FixtureStatsViewModel extends ViewModel {
    private final String fixtureId;
    private final String sports;
    private final String apiKey;

    /**
     * Receives a new Pair for every completed request. Because the callbacks use setValue,
     * LiveData requires them to run on the main thread.
     */
    private MutableLiveData resultLiveData;

    /**
     * Shared by every request; its fields are rewritten in place for each call rather than built
     * anew.
     */
    private final MatchSummary criteria;

    private final void requestFixture(MatchSummary criteria) {

        SportsApi2.Companion.getInstance().getFixture(criteria, new FixtureCallback() {

            @Override
            public void onSuccess(Fixture fixture, Response response) {
                resultLiveData.setValue(new Pair<>(fixture, null));
            }

            @Override
            public void onFailure(SportsError error, String url) {
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(url, "url");
                resultLiveData.setValue(new Pair<>(null, error));
            }
        });
    }

    public final String getApiKey() {
        return apiKey;
    }

    public final MutableLiveData getResultLiveData() {
        return resultLiveData;
    }

    public FixtureStatsViewModel(String _fixtureId, String _sports, String _apiKey) {
        super();

        Intrinsics.checkNotNullParameter(_fixtureId, "fixtureId");
        Intrinsics.checkNotNullParameter(_sports, "sports");
        Intrinsics.checkNotNullParameter(_apiKey, "apiKey");

        this.fixtureId = _fixtureId;
        this.sports = _sports;
        this.apiKey = _apiKey;

        // Must exist before reload below, since the request's callbacks write to it.
        resultLiveData = new MutableLiveData();

        MatchSummary summary = new MatchSummary();
        summary.setMatchId("https://statsapi.scoreboard.example/3.0/api/");
        this.criteria = summary;
        // Starts the first request with the constructor's values.
        reload();
    }

    /**
     * Restores the constructor's fixture id, sport and key, so it also undoes an earlier refresh
     * or refreshWithKey.
     */
    public final void reload() {
        criteria.setTime(this.fixtureId);
        criteria.setVenue(this.sports);
        criteria.setHomeTeam(this.apiKey);
        this.requestFixture(criteria);
    }

    /**
     * Requests another fixture but keeps the stored apiKey. The fixtureId and sports fields are
     * not updated, so a later reload goes back to the constructor values.
     */
    public final void refresh(String _fixtureId, String _sports) {
        Intrinsics.checkNotNullParameter(_fixtureId, "fixtureId");
        Intrinsics.checkNotNullParameter(_sports, "sports");

        criteria.setTime(_fixtureId);
        criteria.setVenue(_sports);
        criteria.setHomeTeam(this.apiKey);
        this.requestFixture(criteria);
    }

    /**
     * Works like refresh but uses a caller-supplied key for this request only; the stored apiKey
     * field stays unchanged.
     */
    public final void refreshWithKey(String _fixtureId, String _sport, String _apiKey) {
        Intrinsics.checkNotNullParameter(_fixtureId, "fixtureId");
        Intrinsics.checkNotNullParameter(_sport, "sport");
        Intrinsics.checkNotNullParameter(_apiKey, "apiKey");

        criteria.setTime(_fixtureId);
        criteria.setVenue(_sport);
        criteria.setHomeTeam(_apiKey);
        this.requestFixture(criteria);
    }
}
