/*
 * Receives an untyped List with its Retrofit response on success, or an error kind and message on
 * failure.
 */
package sports.callbacks;

import com.sylavel.api.sports.service.SportsError;

import java.util.List;

import retrofit2.Response;

public interface ListCallback {
    void onSuccess(List result, Response response);
    void onFailure(SportsError errorType, String errorMessage);
}
