/*
 * Receives a report model with its Retrofit response on success, or an error kind and message on
 * failure.
 */
package sports.callbacks;

import com.sylavel.api.sports.model.AFLSupercoachReport;
import com.sylavel.api.sports.service.SportsError;

import retrofit2.Response;

public interface SupercoachReportCallback {
    void onSuccess(AFLSupercoachReport result, Response response);
    void onFailure(SportsError errorType, String errorMessage);
}
