/*
 * Retrofit callback that turns every outcome into an ApiResponse posted to the given LiveData. Any
 * reply, successful or not, goes through fromResponse, and a thrown error goes through
 * toErrorResponse.
 */
package app.podcast3;

import androidx.lifecycle.MutableLiveData;

import app.podcast.network.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultCallback implements Callback {
    private final MutableLiveData liveData;

    ResultCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // postValue may be called from any thread; observers receive the value later rather than
        // during this call.
        this.liveData.postValue(ApiResponse.Companion.toErrorResponse(t));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.liveData.postValue(ApiResponse.Companion.fromResponse(response));
    }
}
