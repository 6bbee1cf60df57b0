/*
 * Copies the sign-in library's profile into a snapshot that implements the app's profile
 * interface. map builds a private Profile whose constructor calls each source getter once and
 * stores the result in a final field. Each accessor then returns its stored field, so
 * reassignments made later on the source profile do not show through the snapshot.
 */
package authstore;

import com.sylavel.au.newsauthapi.auth.model.ProfileContent;
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;

import java.util.Map;

/**
 * Maps the sign-in library's profile to the app's profile model, field by field.
 */
public final class ProfileMapper {
    private ProfileMapper() {
    }

    /**
     * A null profile fails inside the constructor with a NullPointerException at the first getter
     * call.
     */
    public static ProfileContent map(NewsAuProfile profile) {
        return new Profile(profile);
    }

    /**
     * Private, so map is the only way to obtain one, and callers see it only as ProfileContent.
     */
    private static final class Profile implements ProfileContent {
        private final String id;
        private final String thinkId;
        private final String name;
        private final String nickname;
        private final String pictureURL;
        private final String email;
        private final String givenName;
        private final String familyName;
        private final Map<String, Object> extraInfo;

        /**
         * At runtime the cast only checks that the value is a Map, because its key and value types
         * are erased. A map with other key types fails later, at the caller that reads it.
         */
        @SuppressWarnings("unchecked")
        Profile(NewsAuProfile profile) {
            this.id = profile.getId();
            this.thinkId = profile.getThinkId();
            this.name = profile.getName();
            this.nickname = profile.getNickname();
            this.pictureURL = profile.getPictureURL();
            this.email = profile.getEmail();
            this.givenName = profile.getGivenName();
            this.familyName = profile.getFamilyName();
            this.extraInfo = (Map<String, Object>) profile.getExtraInfo();
        }

        @Override public String getEmail() { return email; }
        @Override public String getId() { return id; }
        @Override public String getName() { return name; }
        @Override public String getPictureURL() { return pictureURL; }
        @Override public Map<String, Object> getExtraInfo() { return extraInfo; }
        @Override public String getGivenName() { return givenName; }
        @Override public String getFamilyName() { return familyName; }
        @Override public String getNickname() { return nickname; }
        @Override public String getThinkId() { return thinkId; }
    }
}
