/*
 * Delivers a list and its response on success, but onFailure carries only the error kind, with no
 * message.
 */
package sports.callbacks;

import com.sylavel.api.sports.service.SportsError;

import java.util.List;

import retrofit2.Response;

public interface ListResultCallback {
    void onSuccess(List results, Response response);
    void onFailure(SportsError errorType);
}
