/*
 * Immutable value holder grouping an audio item's type, channel and category with an optional
 * nested episode record. Equals, hashCode and toString work field by field, so two instances built
 * from the same four values are interchangeable as map keys or set members. Equality and hashing
 * both recurse into the nested EpisodeTrackingMetaData, so that class's own equals and hashCode
 * must stay consistent for this class to keep its contract.
 */
package analytics.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrackingMetaData {
    private final String type;
    private final String channel;
    private final String category;
    private final EpisodeTrackingMetaData episodeTrackingMetaData;

    public AudioTrackingMetaData(String type, String channel, String category, EpisodeTrackingMetaData episodeTrackingMetaData) {
        this.type = type;
        this.channel = channel;
        this.category = category;
        this.episodeTrackingMetaData = episodeTrackingMetaData;
    }

    public final String getCategory() {
        return category;
    }

    public final String getChannel() {
        return channel;
    }

    public final EpisodeTrackingMetaData getEpisodeTrackingMetaData() {
        return episodeTrackingMetaData;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if ((!(o instanceof AudioTrackingMetaData))) return false;
        AudioTrackingMetaData other = (AudioTrackingMetaData) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so any field
        // may be null here.
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.channel, other.channel)) return false;
        if (!Intrinsics.areEqual(this.category, other.category)) return false;
        if (!Intrinsics.areEqual(this.episodeTrackingMetaData, other.episodeTrackingMetaData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each field is folded in as result*31 + fieldHash, using 0 for null; with only type set
        // to "a" and the rest null, the hash is 97*31*31*31 = 2,889,727.
        result = (result * 31) + (this.type != null ? this.type.hashCode() : 0);
        result = (result * 31) + (this.channel != null ? this.channel.hashCode() : 0);
        result = (result * 31) + (this.category != null ? this.category.hashCode() : 0);
        result = (result * 31) + (this.episodeTrackingMetaData != null ? this.episodeTrackingMetaData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation, and the nested episode
        // contributes its own toString output.
        StringBuilder result = new StringBuilder(64);
        result.append("AudioTrackingMetaData").append('(')
                .append("type=" + this.type).append(", ")
                .append("channel=" + this.channel).append(", ")
                .append("category=" + this.category).append(", ")
                .append("episodeTrackingMetaData=" + this.episodeTrackingMetaData)
                .append(')');
        return result.toString();
    }
}
