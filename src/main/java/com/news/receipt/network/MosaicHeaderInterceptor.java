/*
 * OkHttp interceptor that adds the same header set to every request it sees: JSON Content-Type,
 * origin and source application names, an Authorization value and the API key. The token and the
 * names are read from ReceiptServicePreference on each call. Missing values become empty strings,
 * so every header is always present.
 */
package com.news.receipt.network;

import android.content.Context;

import com.news.receipt.model.MosaicToken;
import com.news.receipt.utils.ReceiptServicePreference;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class MosaicHeaderInterceptor implements Interceptor {
    private final String apiKey;
    private final Context context;

    public MosaicHeaderInterceptor(Context context, String apiKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.context = context;
        this.apiKey = apiKey;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String authorization;
        String sourceName;
        Intrinsics.checkNotNullParameter(chain, "chain");
        ReceiptServicePreference receiptServicePreference = new ReceiptServicePreference(this.context);
        MosaicToken mosaicToken = receiptServicePreference.getMosaicToken();
        // With no stored token or no access token, Authorization is the empty string instead of a
        // Bearer value.
        if ((mosaicToken != null ? mosaicToken.getAccess_token() : null) != null) {
            authorization = "Bearer " + mosaicToken.getAccess_token();
        } else {
            authorization = "";
        }
        String originApplicationName = receiptServicePreference.getOriginApplicationName();
        // OkHttp does not accept null header values, so a missing name falls back to the empty
        // string.
        if (originApplicationName == null) {
            originApplicationName = "";
        }
        String sourceApplicationName = receiptServicePreference.getSourceApplicationName();
        if (sourceApplicationName != null) {
            sourceName = sourceApplicationName;
        } else {
            sourceName = "";
        }
        String apiKey = this.apiKey;
        Request.Builder newBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so any header of the same name already on the
        // request stays next to these.
        return chain.proceed(newBuilder.addHeader("Content-Type", "application/json").addHeader("Origin-Application-Name", originApplicationName).addHeader("Source-Application-Name", sourceName).addHeader("Authorization", authorization).addHeader("x-api-key", apiKey).build());
    }
}
