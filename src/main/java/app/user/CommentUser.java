/*
 * Holds one comment author as a value object. id and username are required and checked non-null at
 * construction; displayName and actionSummaries may be null. equals, hashCode and toString all
 * cover the four fields, so two users built from equal values compare equal and hash alike.
 */
package app.user;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentUser {

    private final String id;

    private final String username;

    private final String displayName;

    private List actionSummaries;

    public CommentUser(
            String id,
            String username,
            String displayName,
            List actionSummaries
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(username, "username");
        this.id = id;
        this.username = username;
        this.displayName = displayName;
        this.actionSummaries = actionSummaries;

    }

    // Default-arguments constructor: bit 8 of the mask leaves actionSummaries unset
    public CommentUser(String id, String username, String displayName, List actionSummaries, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 8 of defaultsMask is read, and marker is not used. For example, a mask of 8
        // makes actionSummaries null whatever list was passed, while a mask of 0 keeps it.
        this(id, username, displayName, (defaultsMask & 8) != 0 ? null : actionSummaries);
    }

    public final List getActionSummaries() {
        return actionSummaries;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getId() {
        return id;
    }

    public final String getUsername() {
        return username;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CommentUser)) {
            return false;
        }

        CommentUser that = (CommentUser) other;

        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }

        // The list comparison uses the list's own equals, so two users match only if their
        // summaries compare equal element by element, or both are null.
        if (!Intrinsics.areEqual(this.actionSummaries, that.actionSummaries)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int displayNameHash;
        int actionSummariesHash;
        // Combines the fields as ((id*31 + username)*31 + displayName)*31 + actionSummaries, using
        // each field's hash. A null displayName or actionSummaries counts as 0, so nulls never
        // throw here.
        int result = ((this.id.hashCode() * 31) + this.username.hashCode()) * 31;
        String str = this.displayName;
        if (str != null) {
            displayNameHash = str.hashCode();
        } else {
            displayNameHash = 0;
        }
        int result2 = (result + displayNameHash) * 31;
        List list = this.actionSummaries;
        if (list != null) {
            actionSummariesHash = list.hashCode();
        } else {
            actionSummariesHash = 0;
        }
        return result2 + actionSummariesHash;
    }

    public String toString() {
        return "User(id=" + this.id + ", username=" + this.username + ", displayName=" + this.displayName + ", actionSummaries=" + this.actionSummaries + ")";
    }
}
