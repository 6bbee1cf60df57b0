/*
 * Assembles the AuthenticationConfig that the auth library needs. Client ids, domains, audiences
 * and zephrBaseUrl values come from string resources, and each kind is grouped into a map keyed by
 * the PROD, UAT and SIT Environment values. Callers reach it through the static factory, whose
 * buildAuthConfig chains the builder calls and adds the env mode stored in AppPreferences, the
 * custom scheme, the site, a fixed scope and a feature slug. A session id from generateSessionId
 * is attached last, so each build carries either the device's Android id or a freshly drawn random
 * string.
 */
package com.sylavel.handset.utils;

import android.app.Application;
import android.provider.Settings;

import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.au.newsauthapi.auth.model.AuthenticationCredential;
import com.sylavel.thedailytelegraph.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lq.Environment;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Factory class for create [AuthenticationConfig]
 */
public abstract class AuthConfigs {
    /**
     * Sole instance of the factory; the private constructor means every config is built through
     * this field.
     */
    public static final AuthConfigs.AuthConfigFactory factory = new AuthConfigs.AuthConfigFactory();

    public static final class AuthConfigFactory {

        private AuthConfigFactory() {
        }

        /**
         * Returns the secure Android id when it is non-null and not blank, and length is then
         * ignored; otherwise it builds a random string of exactly length characters. For length 32
         * the fallback yields 32 characters, while length 0 or less gives an empty range and an
         * empty string.
         */
        private final String generateSessionId(int length, Application application) {
            // Pool of 62 characters: 26 upper-case letters, 26 lower-case letters and 10 digits,
            // so random ids hold only letters and digits.
            List charPool = CollectionsKt.plus((Collection)CollectionsKt.plus((Iterable)(new CharRange('A', 'Z')), (Iterable)(new CharRange('a', 'z'))), (Iterable)(new CharRange('0', '9')));
            String androidId =  Settings.Secure.getString(application.getContentResolver(), "android_id");
            String sessionId;

            if(androidId!=null && !StringsKt.isBlank(androidId)) {
                sessionId = androidId;
            } else {
                // In case we couldn't get the valid androidId, generate a random session id.
                Iterable indices = (Iterable)(new IntRange(1, length));
                // Capacity is the range size, so the list does not grow while it fills.
                Collection chars = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10)));
                Iterator iterator = indices.iterator();

                while(iterator.hasNext()) {
                    ((IntIterator)iterator).nextInt();
                    // Each character is drawn independently from the pool with Random.Default, so
                    // repeats are possible.
                    chars.add(((Character)CollectionsKt.random((Collection)charPool, (Random)Random.Default)).charValue());
                }
                // Joins with no separator, prefix or postfix; a limit of -1 means no truncation,
                // so the "..." marker is never appended.
                sessionId = CollectionsKt.joinToString((Iterable)((List)chars), (CharSequence)"", (CharSequence)"", (CharSequence)"", -1, (CharSequence)"...", null);
            }
            return sessionId;
        }

        /**
         * Every call draws a fresh session id, so configs built on a device without an Android id
         * do not share one fixed session.
         */
        public final AuthenticationConfig buildAuthConfig(Application application) {
            Intrinsics.checkNotNullParameter(application, "application");
            // The same site string feeds both the "site" extra parameter here and site() further
            // down.
            AuthenticationConfig.Builder builder = (new AuthenticationConfig.Builder()).credentials((Map)MapsKt.mapOf(new Pair[]{TuplesKt.to(Environment.PROD.getValue(), new AuthenticationCredential(application.getString(R.string.com_auth0_client_id), application.getString(R.string.com_auth0_domain))), TuplesKt.to(Environment.UAT.getValue(), new AuthenticationCredential(application.getString(R.string.com_auth0_client_id_uat), application.getString(R.string.com_auth0_domain_uat))), TuplesKt.to(Environment.SIT.getValue(), new AuthenticationCredential(application.getString(R.string.com_auth0_client_id_sit), application.getString(R.string.com_auth0_domain_sit)))})).envMode(AppPreferences.getEnvMode(application)).extraParams((Map)MapsKt.mapOf(TuplesKt.to("site", application.getString(R.string.auth_api_param_site))));
            Pair[] audiences = new Pair[]{TuplesKt.to(Environment.PROD.getValue(), application.getString(R.string.com_auth0_audience)), TuplesKt.to(Environment.UAT.getValue(), application.getString(R.string.com_auth0_audience_uat)), TuplesKt.to(Environment.SIT.getValue(), application.getString(R.string.com_auth0_audience_sit))};
            builder = builder.audiences((Map)MapsKt.mapOf((Pair[]) audiences));
            String value = application.getString(R.string.auth_api_custom_scheme);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            builder = builder.scheme(value);
            value = application.getString(R.string.auth_api_param_site);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            builder = builder.site(value).scope("openid offline_access profile email read:current_user");
            Map zephrBaseUrls = MapsKt.mapOf(new Pair[]{TuplesKt.to(Environment.PROD.getValue(), application.getString(R.string.com_zephr_base_url)), TuplesKt.to(Environment.UAT.getValue(), application.getString(R.string.com_zephr_base_url_uat)), TuplesKt.to(Environment.SIT.getValue(), application.getString(R.string.com_zephr_base_url_sit))});
            builder = builder.zephrBaseUrl(zephrBaseUrls);
            value = application.getString(R.string.sdk_feature_slug);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            builder = builder.sdkFeatureSlug(value);
            builder = builder.sessionForZephr(generateSessionId(32, application));
            return builder.build();
        }
    }
}
