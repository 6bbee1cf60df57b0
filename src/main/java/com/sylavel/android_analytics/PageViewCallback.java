package com.sylavel.android_analytics;

import m20.t_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ignores both outcomes apart from the non-null checks on its arguments. Page-view delivery is
 * fire-and-forget.
 */
public final class PageViewCallback implements Callback {
    PageViewCallback() {
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        t_2.g(call, "call");
        t_2.g(th, "t");
    }

    @Override
    public void onResponse(Call call, Response response) {
        t_2.g(call, "call");
        t_2.g(response, "response");
    }
}
