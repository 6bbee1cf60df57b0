/*
 * Wraps an Auth0 UserProfile and copies its fields into Gson-serialized properties when
 * constructed. It derives thinkId by searching the profile's extra claims. The wrapped profile is
 * transient, so it never appears in JSON. Yet equals, hashCode and toString rely only on it, not
 * on the copied fields.
 */
package com.sylavel.au.newsauthapi.auth.pojo;

import android.webkit.URLUtil;

import com.google.gson.annotations.SerializedName;

import com.auth0.android.result.UserProfile;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import v20.StringsKt;

public final class Profile {
    @SerializedName("email")
    private String email;
    @SerializedName("extraInfo")
    private Map<String, ? extends Object> extraInfo;
    @SerializedName("familyName")
    private String familyName;
    @SerializedName("givenName")
    private String givenName;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("pictureURL")
    private String pictureURL;
    @SerializedName("thinkId")
    private String thinkId;
    /**
     * Marked transient so Gson leaves it out of the JSON; it is still the sole basis of equality
     * and hashing.
     */
    private final transient UserProfile userProfile;

    public Profile(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        this.userProfile = userProfile;
        this.id = userProfile.getId();
        // findThinkId reads only the passed UserProfile, so its place among these assignments does
        // not matter.
        this.thinkId = findThinkId(userProfile);
        this.name = userProfile.getName();
        this.nickname = userProfile.getNickname();
        this.pictureURL = userProfile.getPictureURL();
        this.email = userProfile.getEmail();
        this.givenName = userProfile.getGivenName();
        this.familyName = userProfile.getFamilyName();
    }

    // Takes "think_id" from the profile claim maps whose key is a URL containing "profile"; the last match wins.
    private final String findThinkId(UserProfile userProfile) {
        String str = null;
        // getExtraInfo is treated as a raw map and each key is cast to String, so a non-String key
        // would raise ClassCastException.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) userProfile.getExtraInfo()).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A key qualifies only if URLUtil accepts it as a URL and it contains "profile" in
            // lowercase, because the search is case-sensitive. Its value must also be a non-null
            // Map.
            if (URLUtil.isValidUrl(key) && StringsKt.contains$default(key, "profile", false, 2, null) && value != null && (value instanceof Map)) {
                Object thinkIdValue = ((Map<?, ?>) value).get("think_id");
                if (thinkIdValue != null) {
                    // toString turns any value type into text, so an Integer 42 becomes "42".
                    // Because the loop continues, a later matching key overwrites an earlier one.
                    str = thinkIdValue.toString();
                }
            }
        }
        // Returns null when no key qualifies or no qualifying map holds think_id.
        return str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the wrapped UserProfile is compared; since the other fields are derived from it,
        // equal wrapped profiles imply equal copies.
        return (other instanceof Profile) && Intrinsics.areEqual(this.userProfile, ((Profile) other).userProfile);
    }

    @Override
    public int hashCode() {
        return this.userProfile.hashCode();
    }

    @Override
    public String toString() {
        return "Profile(userProfile=" + this.userProfile + ")";
    }
}
