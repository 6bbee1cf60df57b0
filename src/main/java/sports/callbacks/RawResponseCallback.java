/*
 * Success delivers only the Retrofit response, with no parsed model; failure delivers an error
 * kind and message.
 */
package sports.callbacks;

import com.sylavel.api.sports.service.SportsError;

import retrofit2.Response;

public interface RawResponseCallback {
    void onSuccess(Response response);
    void onFailure(SportsError errorType, String errorMessage);
}
