/*
 * Receives a Match result with its Retrofit response on success, or an error kind and message on
 * failure.
 */
package sports.callbacks;

import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.service.SportsError;

import retrofit2.Response;

public interface MatchCallback {
    void onSuccess(Match result, Response response);
    void onFailure(SportsError errorType, String errorMessage);
}
