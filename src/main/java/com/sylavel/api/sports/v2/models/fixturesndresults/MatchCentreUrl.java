/*
 * MatchCentreUrl is an immutable Gson model of the "match_centre_url" object inside a Fixture,
 * holding a match id plus the "mob_url" and "web_url" strings. equals, hashCode and toString cover
 * all three fields, so it takes part in Fixture equality and hashing by value.
 */
package com.sylavel.api.sports.v2.models.fixturesndresults;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatchCentreUrl {
    @SerializedName("match_id")
    private final String matchId;

    @SerializedName("mob_url")
    private final String mobUrl;

    @SerializedName("web_url")
    private final String webUrl;

    public MatchCentreUrl() {
        // 7 sets bits 0 to 2, so all three fields start as null.
        this(null, null, null, 7, null);
    }

    public MatchCentreUrl(String matchId, String mobUrl, String webUrl) {
        this.matchId = matchId;
        this.mobUrl = mobUrl;
        this.webUrl = webUrl;
    }

    public MatchCentreUrl(String matchId, String mobUrl, String webUrl, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : matchId, (i & 2) != 0 ? null : mobUrl, (i & 4) != 0 ? null : webUrl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MatchCentreUrl) {
                MatchCentreUrl matchCentreUrl = (MatchCentreUrl) obj;
                // Null fields compare equal only to null, and every field must match.
                return Intrinsics.areEqual(this.matchId, matchCentreUrl.matchId) && Intrinsics.areEqual(this.mobUrl, matchCentreUrl.mobUrl) && Intrinsics.areEqual(this.webUrl, matchCentreUrl.webUrl);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String matchId = this.matchId;
        String mobUrl = this.mobUrl;
        // Example: with matchId null and mobUrl "a" (hash 97), this gives (0 + 97) * 31 = 3007.
        // The webUrl hash is then added without a final * 31.
        int untilMobUrl = (((matchId == null ? 0 : matchId.hashCode()) * 31) + (mobUrl == null ? 0 : mobUrl.hashCode())) * 31;
        String webUrl = this.webUrl;
        return untilMobUrl + (webUrl == null ? 0 : webUrl.hashCode());
    }

    @Override
    public String toString() {
        return "MatchCentreUrl(matchId=" + this.matchId + ", mobUrl=" + this.mobUrl + ", webUrl=" + this.webUrl + ')';
    }
}
