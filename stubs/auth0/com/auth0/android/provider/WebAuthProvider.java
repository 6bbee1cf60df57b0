// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): WebAuthProvider; login(account) starts the browser login builder (withScheme,
// withScope, withAudience, withParameters, start). start() opens the service's log-in page (the stand-in page AuthenticationActivity) on the
// account's authorize address; the page redirects back to the app (<scheme>://<domain>/android/<package>/callback?code=..&state=..), whose
// redirect activity hands the intent to resume(), which completes the waiting login with the stand-in user's credentials, as the service's
// code exchange would. A page closed without logging in cancels its login.
package com.auth0.android.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.Callback;
import com.auth0.android.result.Credentials;
import com.auth0.android.result.UserProfile;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class WebAuthProvider {
    /** The logins waiting for their page's redirect, by the state sent with each. */
    private static final Map<String, Callback<Credentials, AuthenticationException>> PENDING = new ConcurrentHashMap<>();

    private WebAuthProvider() {
    }

    public static Builder login(Auth0 account) {
        return new Builder(account);
    }

    /** The redirect back to the app: completes the login that sent the redirect's state; false when none waits for it. */
    public static boolean resume(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        Callback<Credentials, AuthenticationException> callback = data == null ? null : PENDING.remove(String.valueOf(data.getQueryParameter("state")));
        if (callback == null) {
            return false;
        }
        String code = data.getQueryParameter("code");
        if (code == null) {
            callback.onFailure(new AuthenticationException(String.valueOf(data.getQueryParameter("error_description"))));
        } else {
            long now = System.currentTimeMillis();
            callback.onSuccess(new Credentials(standInToken(now, "\"email\":\"" + StandInUser.EMAIL + "\""),
                    standInToken(now, "\"scope\":\"openid profile email offline_access\""), "Bearer", "refresh-" + code,
                    new Date(now + 86_400_000L), "openid profile email offline_access"));
        }
        return true;
    }

    /** The log-in page of that state was closed without logging in. */
    static void cancel(String state) {
        Callback<Credentials, AuthenticationException> callback = PENDING.remove(state);
        if (callback != null) {
            callback.onFailure(new AuthenticationException("The user closed the browser app and the authentication was canceled."));
        }
    }

    /**
     * A token of the stand-in user (the id token with their email, the access token with its scope): an unsigned JWT (header,
     * claims, empty signature) whose claims name the user (id and name), as the services that read it expect.
     */
    private static String standInToken(long now, String claim) {
        String claims = "{\"sub\":\"auth0|" + StandInUser.ID + "\",\"name\":\"" + StandInUser.NAME + "\"," + claim
                + ",\"iat\":" + now / 1000 + ",\"exp\":" + (now / 1000 + 86_400) + "}";
        return base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(claims) + ".";
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The user whom the stand-in log-in page signs in, a registered reader with an account (think) id. */
    public static final class StandInUser {
        public static final String ID = "reader-1";
        static final String NAME = "Stand-in Reader";
        static final String EMAIL = "reader@handset-news.example";
        static final String THINK_ID = "think-reader-1";

        /** The user-info request's answer: the profile claims, with the account's think id under the URL-shaped profile key. */
        public static UserProfile profile(String domain) {
            return new UserProfile("auth0|" + ID, NAME, NAME, null, EMAIL, "Stand-in", "Reader", java.util.Collections.<String, Object>singletonMap(
                    "https://" + domain + "/profile", java.util.Collections.singletonMap("think_id", THINK_ID)));
        }
    }

    public static final class Builder {
        private final Auth0 account;
        private String scheme = "https";
        private String scope = "openid profile email";
        private String audience;
        private Map<String, ?> parameters;

        Builder(Auth0 account) {
            this.account = account;
        }

        public Builder withScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder withScope(String scope) {
            this.scope = scope;
            return this;
        }

        public Builder withAudience(String audience) {
            this.audience = audience;
            return this;
        }

        public Builder withParameters(Map<String, ?> parameters) {
            this.parameters = parameters;
            return this;
        }

        public void start(Context context, Callback<Credentials, AuthenticationException> callback) {
            String state = UUID.randomUUID().toString();
            PENDING.put(state, callback);
            String redirect = scheme + "://" + account.getDomain() + "/android/" + context.getPackageName() + "/callback";
            Uri.Builder authorize = new Uri.Builder().scheme("https").authority(account.getDomain()).appendPath("authorize")
                    .appendQueryParameter("client_id", account.getClientId())
                    .appendQueryParameter("response_type", "code")
                    .appendQueryParameter("redirect_uri", redirect)
                    .appendQueryParameter("state", state)
                    .appendQueryParameter("scope", scope);
            if (audience != null) {
                authorize.appendQueryParameter("audience", audience);
            }
            if (parameters != null) {
                for (Map.Entry<String, ?> parameter : parameters.entrySet()) {
                    if (parameter.getValue() != null) {
                        authorize.appendQueryParameter(parameter.getKey(), String.valueOf(parameter.getValue()));
                    }
                }
            }
            Intent page = new Intent(context, AuthenticationActivity.class).setData(authorize.build());
            if (!(context instanceof Activity)) {
                page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(page);
        }
    }
}
