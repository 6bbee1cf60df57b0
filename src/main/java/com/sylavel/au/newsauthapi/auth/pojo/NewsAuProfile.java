/*
 * A Gson-mapped value object for a profile with nine nullable fields. Each field is bound to a
 * JSON key equal to its own name. The equals, hashCode and toString methods cover every field, so
 * two instances match only when all nine agree, including the contents of the extraInfo map.
 */
package com.sylavel.au.newsauthapi.auth.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsAuProfile {
    /**
     * The SerializedName annotations fix the wire keys, so renaming a Java field keeps the JSON
     * format unchanged.
     */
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
     * No argument is checked, so any field, including id, may be null.
     */
    public NewsAuProfile(String id, String thinkId, String name, String nickname, String pictureURL, String email, String givenName, String familyName, Map<String, ? extends Object> extraInfo) {
        this.id = id;
        this.thinkId = thinkId;
        this.name = name;
        this.nickname = nickname;
        this.pictureURL = pictureURL;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.extraInfo = extraInfo;
    }

    @Override
    public boolean equals(Object obj) {
        // This identity check skips the nine field comparisons when an object is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsAuProfile)) {
            return false;
        }
        NewsAuProfile newsAuProfile = (NewsAuProfile) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // extraInfo maps are compared by their entries, not by reference.
        return Intrinsics.areEqual(this.id, newsAuProfile.id) && Intrinsics.areEqual(this.thinkId, newsAuProfile.thinkId) && Intrinsics.areEqual(this.name, newsAuProfile.name) && Intrinsics.areEqual(this.nickname, newsAuProfile.nickname) && Intrinsics.areEqual(this.pictureURL, newsAuProfile.pictureURL) && Intrinsics.areEqual(this.email, newsAuProfile.email) && Intrinsics.areEqual(this.givenName, newsAuProfile.givenName) && Intrinsics.areEqual(this.familyName, newsAuProfile.familyName) && Intrinsics.areEqual(this.extraInfo, newsAuProfile.extraInfo);
    }

    public final String getEmail() {
        return this.email;
    }

    public final Map<String, ? extends Object> getExtraInfo() {
        return this.extraInfo;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final String getGivenName() {
        return this.givenName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getPictureURL() {
        return this.pictureURL;
    }

    public final String getThinkId() {
        return this.thinkId;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        // Each running total is multiplied by 31 before the next field is added, and a null field
        // adds 0; overflow wraps silently.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String thinkId = this.thinkId;
        int thinkIdHash = (idHash + (thinkId == null ? 0 : thinkId.hashCode())) * 31;
        String name = this.name;
        int nameHash = (thinkIdHash + (name == null ? 0 : name.hashCode())) * 31;
        String nickname = this.nickname;
        int nicknameHash = (nameHash + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String pictureURL = this.pictureURL;
        int pictureURLHash = (nicknameHash + (pictureURL == null ? 0 : pictureURL.hashCode())) * 31;
        String email = this.email;
        int emailHash = (pictureURLHash + (email == null ? 0 : email.hashCode())) * 31;
        String givenName = this.givenName;
        int givenNameHash = (emailHash + (givenName == null ? 0 : givenName.hashCode())) * 31;
        String familyName = this.familyName;
        int familyNameHash = (givenNameHash + (familyName == null ? 0 : familyName.hashCode())) * 31;
        Map<String, ? extends Object> map = this.extraInfo;
        // A null map adds nothing, so with all nine fields null the result is 0, and with only
        // extraInfo set it is exactly the map's hashCode.
        if (map != null) {
            i = map.hashCode();
        }
        // The last field is added without a final multiply by 31, in the same way as a Kotlin data
        // class.
        return familyNameHash + i;
    }

    @Override
    public String toString() {
        // Every field is printed, including email and the full map, so this text holds the whole
        // profile.
        return "NewsAuProfile(id=" + this.id + ", thinkId=" + this.thinkId + ", name=" + this.name + ", nickname=" + this.nickname + ", pictureURL=" + this.pictureURL + ", email=" + this.email + ", givenName=" + this.givenName + ", familyName=" + this.familyName + ", extraInfo=" + this.extraInfo + ")";
    }

    // Default-argument constructor: only the id falls back to null when its mask bit is set.
    public NewsAuProfile(String id, String thinkId, String name, String nickname, String pictureURL, String email, String givenName, String familyName, Map extraInfo, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 of mask is read: mask 1 or 3 makes id null whatever was passed, and mask 0 or
        // 2 keeps it; all other arguments pass through unchanged.
        this((mask & 1) != 0 ? null : id, thinkId, name, nickname, pictureURL, email, givenName, familyName, extraInfo);
    }
}
