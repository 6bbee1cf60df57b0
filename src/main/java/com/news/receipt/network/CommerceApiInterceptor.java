/*
 * OkHttp interceptor that attaches credentials to commerce calls by matching substrings of the
 * request URL. On each request it reads the stored Auth0 token from ReceiptServicePreference.
 * Identity-customer URLs are rebuilt with some percent-escapes turned back into characters and a
 * Bearer header. Customer-API URLs get the API key and Bearer header, and other requests pass
 * through.
 */
package com.news.receipt.network;

import android.content.Context;

import com.news.receipt.model.Auth0Token;
import com.news.receipt.utils.ReceiptServicePreference;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import v20.StringsKt;

public final class CommerceApiInterceptor implements Interceptor {
    private final String apiKey;
    private final Context context;

    public CommerceApiInterceptor(Context context, String apiKey) {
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
        Object nextRequest;
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Preferences are read on every call, so a token saved after the client was built is used
        // from the next request on.
        ReceiptServicePreference receiptServicePreference = new ReceiptServicePreference(this.context);
        Auth0Token auth0Token = receiptServicePreference.getAuth0Token();
        String apiKey = this.apiKey;
        Request request = chain.request();
        String accessToken = auth0Token != null ? auth0Token.getAccess_token() : null;
        // Substring test on the full URL text, so "/identity/customers" and any other URL
        // containing this fragment take this branch.
        if (StringsKt.contains$default(request.url().toString(), "/identity/customer", false, 2, (Object) null)) {
            // Undo the percent-encoding of the pre-encoded query before sending
            String decodedUrl = StringsKt.replace$default(request.url().toString(), "%26", "&", false, 4, (Object) null);
            // Replaces %26, %3D, %2F and %2B in that order, so "?e=a%3Db%2Bc" becomes "?e=a=b+c";
            // the new request carries only this URL and Authorization, and a fresh Request.Builder
            // defaults to GET with no body.
            return chain.proceed(new Request.Builder().url(StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(decodedUrl, "%3D", "=", false, 4, (Object) null), "%2F", "/", false, 4, (Object) null), "%2B", "+", false, 4, (Object) null)).header("Authorization", "Bearer " + accessToken).build());
        }
        if (StringsKt.contains$default(request.url().toString(), "/customersapi/customers", false, 2, (Object) null)) {
            // addHeader appends x-api-key, while header replaces any existing Authorization value.
            nextRequest = request.newBuilder().addHeader("x-api-key", apiKey).header("Authorization", "Bearer " + accessToken).build();
        } else {
            // Requests to any other path go on unchanged.
            nextRequest = request;
        }
        return chain.proceed((Request) nextRequest);
    }
}
