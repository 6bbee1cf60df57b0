/*
 * Holds the details of one podcast channel: its identity, descriptive text, image and show links,
 * episode count, follow flag, category, status and last update time. Values are set only through
 * the constructors and read through getters, since no setters exist. isComplete decides whether
 * the descriptive fields are all present. equals and hashCode compare every field, so two channels
 * match only when all twelve values agree.
 */
package app.podcast2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the data for a single channel (aka show).
 */
public final class Channel {

    /**
     * Identity key; hashCode dereferences it directly, so a null id makes hashCode throw.
     */
    private String channelId;


    private String title;

    private String description;

    /**
     * Language code, if known.
     */
    private String language;

    private String imageUrl;

    private String copyright;

    private String showUrl;

    // number of episodes of the channel
    private int noEpisodes = 0;

    /**
     * Follow flag as supplied at construction; no method here changes it.
     */
    private boolean isFollowed = false;



    /**
     * Category name, if known.
     */
    private final String category;

    /**
     * Channel status, if known.
     */
    private final String status;

    /**
     * Time of the last update of this channel (epoch millis).
     */
    private final long lastUpdated;

    /**
     * Copies every argument into its field as given, with no validation or defaulting.
     */
    public Channel(String channelId, String title, String description, String language,
                   String imageUrl, String copyright, String showUrl, int noEpisodes,
                   boolean isFollowed, String category, String status, long lastUpdated) {

        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.language = language;
        this.imageUrl = imageUrl;
        this.copyright = copyright;
        this.showUrl = showUrl;
        this.noEpisodes = noEpisodes;
        this.isFollowed = isFollowed;

        this.category = category;
        this.status = status;
        this.lastUpdated = lastUpdated;
    }

    // bits set in mask select the default value for noEpisodes (0x80), status (0x400) and lastUpdated (0x800)
    public Channel(String channelId, String title, String description, String language, String imageUrl, String copyright, String showUrl, int noEpisodes, boolean isFollowed, String category, String status, long lastUpdated, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces its argument before delegating; for example, mask 2048 (0x800)
        // keeps noEpisodes and status but sets lastUpdated to 0, while mask 0x480 sets noEpisodes
        // to 0 and status to null.
        this(channelId, title, description, language, imageUrl, copyright, showUrl,
                (mask & 0x80) != 0 ? 0 : noEpisodes, isFollowed, category,
                (mask & 0x400) != 0 ? null : status, (mask & 0x800) != 0 ? 0L : lastUpdated);
    }


    public final String getCategory() {
        return category;
    }

    public final String getChannelId() {
        return channelId;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getTitle() {

        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getShowUrl() {
        return showUrl;
    }

    public final String getCopyright() {
        return copyright;
    }

    public final int getNoEpisodes() {
        return noEpisodes;
    }

    public final boolean isFollowed() {
        return isFollowed;
    }

    public final String getStatus() {
        return status;
    }

    public final long getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Returns true only when title, description, imageUrl and showUrl are all non-empty; for
     * example, title "A" with description "" gives false.
     */
    public final boolean isComplete() {
        String title =this.title;
        if (title != null && title.length() > 0) {
            String description = this.description;
            if (description != null && description.length() > 0) {
                CharSequence image = (CharSequence)this.imageUrl;
                // showUrl has no null check, unlike the other three fields, so a null showUrl
                // throws once the earlier checks pass.
                if (image != null && image.length() > 0 && this.showUrl.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }


    public final String getLanguage() {
        return language;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order, with null values printed as "null".
        return "Channel(channelId=" + channelId + ", title=" + title + ", description=" + description + ", language=" + language + ", imageUrl=" + imageUrl + ", copyright=" + copyright + ", showUrl=" + showUrl + ", noEpisodes=" + noEpisodes + ", isFollowed=" + isFollowed + ", category=" + category + ", status=" + status + ", lastUpdated=" + lastUpdated + ')';
    }


    /**
     * Compares the same twelve fields that hashCode mixes, so equal channels always share a hash
     * code.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Channel)) {
            return false;
        } else {
            Channel channel = (Channel)other;
            // Intrinsics.areEqual treats two nulls as equal and a null against a non-null value as
            // unequal.
            if (!Intrinsics.areEqual(this.channelId, channel.channelId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, channel.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, channel.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.language, channel.language)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, channel.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.copyright, channel.copyright)) {
                return false;
            } else if (!Intrinsics.areEqual(this.showUrl, channel.showUrl)) {
                return false;
            } else if (this.noEpisodes != channel.noEpisodes) {
                return false;
            } else if (this.isFollowed != channel.isFollowed) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, channel.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, channel.status)) {
                return false;
            } else {
                // Reached only when all eleven earlier fields match.
                return this.lastUpdated == channel.lastUpdated;
            }
        }
    }

    /**
     * Each step adds the next field's hash to the running result and multiplies by 31, with null
     * strings counting as 0.
     */
    @Override
    public int hashCode() {
        int result = this.channelId.hashCode() * 31;
        String value = this.title;
        // Stays 0 when status is null, matching the null-as-0 rule used for the other optional
        // strings.
        int statusHash = 0;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.description;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.language;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.imageUrl;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.copyright;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        // showUrl is hashed without a null check, so like channelId it must be non-null; the int
        // and boolean fields go through their boxed-type hash helpers.
        result = (((result + this.showUrl.hashCode()) * 31 + Integer.hashCode(this.noEpisodes)) * 31 + Boolean.hashCode(this.isFollowed)) * 31;
        value = this.category;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.status;
        if (value != null) {
            statusHash = value.hashCode();
        }

        // lastUpdated is the last field mixed in and is not followed by a multiply by 31.
        return (result + statusHash) * 31 + Long.hashCode(this.lastUpdated);
    }


}
