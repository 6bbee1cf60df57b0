/*
 * A Retrofit callback for page-view requests that only checks its arguments for null and otherwise
 * ignores both success and failure, so results are neither logged nor retried.
 */
package com.sylavel.android_analytics;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PageViewCallback implements Callback {
    PageViewCallback() {
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
