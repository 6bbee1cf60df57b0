/*
 * Stores the user's ad-consent choice as an integer in a private SharedPreferences file and reads
 * it back as an AdConsent; the Companion holds no members.
 */
package com.sylavel.android_analytics;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentPreferences {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final String consent = "user_ad_consent";
    private SharedPreferences preferences;

    public ConsentPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_ad_consent_preference", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }

    public final AdConsent getConsent() {
        SharedPreferences sharedPreferences = this.preferences;
        AdConsent adConsent = AdConsent.OPTIN;
        // With nothing stored, the default is OPTIN's value. Any stored number other than 0 or 2
        // is read as OPTOUT_FOR_TARGETED_ADVERTISING; for example 7 gives that level.
        int i = sharedPreferences.getInt(consent, adConsent.getValue());
        if (i != adConsent.getValue()) {
            adConsent = AdConsent.OPTOUT;
            if (i != adConsent.getValue()) {
                adConsent = AdConsent.OPTOUT_FOR_TARGETED_ADVERTISING;
            }
        }
        return adConsent;
    }

    public final void setConsent(AdConsent adConsent) {
        Intrinsics.checkNotNullParameter(adConsent, "userAdConsent");
        // apply() writes to disk in the background, but getConsent on the same preferences sees
        // the new value right away.
        this.preferences.edit().putInt(consent, adConsent.getValue()).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
