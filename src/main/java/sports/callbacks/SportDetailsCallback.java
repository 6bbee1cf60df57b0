/*
 * Receives a SportDetails result with its Retrofit response on success, or an error kind and
 * message on failure.
 */
package sports.callbacks;

import com.sylavel.api.sports.model.SportDetails;
import com.sylavel.api.sports.service.SportsError;

import retrofit2.Response;

public interface SportDetailsCallback {
    void onSuccess(SportDetails result, Response response);
    void onFailure(SportsError errorType, String errorMessage);
}
