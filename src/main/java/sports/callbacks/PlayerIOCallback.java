/*
 * Receives a PlayerIOResponse with its Retrofit response on success, or an error kind and message
 * on failure.
 */
package sports.callbacks;

import com.sylavel.api.sports.model.PlayerIOResponse;
import com.sylavel.api.sports.service.SportsError;

import retrofit2.Response;

public interface PlayerIOCallback {
    void onSuccess(PlayerIOResponse result, Response response);
    void onFailure(SportsError errorType, String errorMessage);
}
