/*
 * Fetches a match's player statistics and caches them in matchData. getMatch starts a load only
 * while matchData holds no value. The load builds a MatchSummary from the fixture's sport and
 * match id plus the key from setApiKey, and its callback posts either the Match or null.
 */
package app.lanlanix;

import app.sports.SportsApi2;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.service.SportsError;
import kotlin.jvm.internal.Intrinsics;
import sports.callbacks.MatchCallback;
import sports.callbacks.MatchSummary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import retrofit2.Response;

/**
 * Detail view model for Sports Match
 */
public final class MatchDetailViewModel extends ViewModel {
    /**
     * Null means nothing has loaded yet or the last load failed; in either case the next getMatch
     * call tries again.
     */
    private final MutableLiveData matchData = new MutableLiveData();

    private String apiKey;

    public final LiveData getMatch(Fixture fixture) {
        Intrinsics.checkNotNullParameter(fixture, "fixture");

        // Once a match is stored, later calls return it without reloading, even for a different
        // fixture. postValue delivers its value later, so a second call made before the reply
        // arrives starts another request.
        if (matchData.getValue() == null) {
            if (fixture.getSport() != null && fixture.getMatchId() != null) {
                loadMatch(fixture);
            } else {
                // Without a sport or a match id, no request is made and observers receive null.
                matchData.postValue(null);
            }
        }

        return matchData;
    }

    /**
     * Must be called before getMatch; otherwise the request carries a null key.
     */
    public final void setApiKey(String _apiKey) {
        Intrinsics.checkNotNullParameter(_apiKey, "key");
        this.apiKey = _apiKey;
    }

    private final void loadMatch(Fixture fixture) {
        MatchSummary matchSummary = new MatchSummary();
        matchSummary.setVenue(fixture.getSport());
        matchSummary.setDate(fixture.getMatchId());
        matchSummary.setHomeTeam(apiKey);
        SportsApi2.Companion.getInstance().getPlayerStatistics(matchSummary, new MatchCallback() {
            @Override
            public void onSuccess(Match match, Response response) {
                matchData.postValue(match);
            }
            @Override
            public void onFailure(SportsError sportsError, String url) {
                // Posting null lets the next getMatch call retry.
                matchData.postValue(null);
                if (sportsError != null) {
                    sportsError.printStackTrace();
                }
            }
        });
    }

}
