/*
 * Immutable record of one episode's name, id, type and length, all kept as nullable strings. Its
 * value-based equals, hashCode and toString are what AudioTrackingMetaData relies on when it
 * compares, hashes or prints its nested episode.
 */
package analytics.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeTrackingMetaData {
    private final String name;
    private final String id;
    private final String type;
    /**
     * Length is stored as text, so no unit or numeric range is enforced here.
     */
    private final String length;
    public EpisodeTrackingMetaData(String name, String id, String type, String length) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.length = length;
    }
    public final String getId() {
        return id;
    }
    public final String getLength() {
        return length;
    }
    public final String getName() {
        return name;
    }
    public final String getType() {
        return type;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((!(o instanceof EpisodeTrackingMetaData))) return false;
        EpisodeTrackingMetaData other = (EpisodeTrackingMetaData) o;
        // Fields are compared in declaration order and the first mismatch returns false; a null
        // field matches only another null.
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.length, other.length)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Uses the same 31-multiplier fold as the outer record; every all-null instance hashes to
        // 0, which is consistent with all such instances being equal.
        result = (result * 31) + (this.name != null ? this.name.hashCode() : 0);
        result = (result * 31) + (this.id != null ? this.id.hashCode() : 0);
        result = (result * 31) + (this.type != null ? this.type.hashCode() : 0);
        result = (result * 31) + (this.length != null ? this.length.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(64);
        result.append("EpisodeTrackingMetaData").append('(')
                .append("name=" + this.name).append(", ")
                .append("id=" + this.id).append(", ")
                .append("type=" + this.type).append(", ")
                .append("length=" + this.length)
                .append(')');
        return result.toString();
    }


}
