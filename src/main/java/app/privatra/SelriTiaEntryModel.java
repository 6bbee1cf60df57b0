/*
 * Value object for one feed entry: id and timestamp, headline, itemized content, authors, icons,
 * flags for pinned and key-event posts, a key-event headline, a share link and a display style.
 * The constructor sets all eleven fields once, and any of the reference fields may be null.
 * SelriTiaDataModel filters on isPinnedPost and isKeyEvent, and getAuthorAvatars and
 * getAuthorNames flatten the authors list into text through AuthorAvatarSelector and
 * AuthorBylineSelector. Equality and hashing cover every field.
 */
package app.privatra;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import y10.CollectionsKt;

public final class SelriTiaEntryModel {

    /**
     * Elements are expected to be Authors, because the selectors used by the author getters cast
     * each one and fail on anything else.
     */
    private final List authors;

    private final String displayStyle;

    private final Integer entryId;

    private final String headline;

    private final List icons;

    private final List itemizedContent;
    /**
     * Read by the key-event filter and by hasKeyEvents in SelriTiaDataModel.
     */
    private final boolean keyEvent;

    private final String keyEventHeadline;
    /**
     * Decides whether an entry goes to getPinnedEntries or to getNonPinnedEntries in
     * SelriTiaDataModel.
     */
    private final boolean pinnedPost;

    private final String shareLink;

    private final Long timestamp;

    /**
     * The argument order differs from the field declaration order, and pinnedPost comes before
     * keyEvent, so swapping the two booleans at a call site still compiles.
     */
    public SelriTiaEntryModel(Integer entryId, Long timestamp, String headline, List itemizedContent, List authors, List icons, boolean pinnedPost, boolean keyEvent, String keyEventHeadline, String shareLink, String displayStyle) {
        this.entryId = entryId;
        this.timestamp = timestamp;
        this.headline = headline;
        this.itemizedContent = itemizedContent;
        this.authors = authors;
        this.icons = icons;
        this.pinnedPost = pinnedPost;
        this.keyEvent = keyEvent;
        this.keyEventHeadline = keyEventHeadline;
        this.shareLink = shareLink;
        this.displayStyle = displayStyle;
    }

    // Avatars of all authors, comma separated
    public final String getAuthorAvatars() {
        List list = this.authors;
        if (list != null) {
            // Each author goes through AuthorAvatarSelector, so an author with a null avatar
            // contributes an empty string rather than null; a null authors list, or a null join
            // result, returns an empty string.
            String avatars = CollectionsKt.joinToString$default((Iterable) list, ", ", null, null, 0, null, AuthorAvatarSelector.INSTANCE, 30, null);
            if (avatars != null) {
                return avatars;
            }
        }
        return "";
    }

    // Bylines of all authors, comma separated
    public final String getAuthorNames() {
        List list = this.authors;
        if (list != null) {
            // Same shape as getAuthorAvatars but with AuthorBylineSelector, so a null byline
            // contributes an empty string and a null list returns an empty string rather than
            // null.
            String names = CollectionsKt.joinToString$default((Iterable) list, ", ", null, null, 0, null, AuthorBylineSelector.INSTANCE, 30, null);
            if (names != null) {
                return names;
            }
        }
        return "";
    }

    public final String getDisplayStyle() {
        return this.displayStyle;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final List getIcons() {
        return this.icons;
    }

    public final Integer getEntryId() {
        return this.entryId;
    }

    public final List getItemizedContent() {
        return this.itemizedContent;
    }

    public final boolean isKeyEvent() {
        return this.keyEvent;
    }

    public final String getKeyEventHeadline() {
        return this.keyEventHeadline;
    }

    @Override
    public int hashCode() {
        Integer entryId = this.entryId;
        // Folds the eleven fields in constructor order: each step adds the field's hash, or 0 when
        // the field is null, and multiplies by 31. For example, entryId 1 makes hash1 equal to 31.
        // Booleans use Boolean.hashCode, which gives 1231 for true and 1237 for false.
        int hash1 = (entryId == null ? 0 : entryId.hashCode()) * 31;
        Long timestamp = this.timestamp;
        int hash2 = (hash1 + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        String headline = this.headline;
        int hash3 = (hash2 + (headline == null ? 0 : headline.hashCode())) * 31;
        List itemizedContent = this.itemizedContent;
        int hash4 = (hash3 + (itemizedContent == null ? 0 : itemizedContent.hashCode())) * 31;
        List authors = this.authors;
        int hash5 = (hash4 + (authors == null ? 0 : authors.hashCode())) * 31;
        List icons = this.icons;
        int hash6 = (((((hash5 + (icons == null ? 0 : icons.hashCode())) * 31) + Boolean.hashCode(this.pinnedPost)) * 31) + Boolean.hashCode(this.keyEvent)) * 31;
        String keyEventHeadline = this.keyEventHeadline;
        int hash7 = (hash6 + (keyEventHeadline == null ? 0 : keyEventHeadline.hashCode())) * 31;
        String shareLink = this.shareLink;
        int hash8 = (hash7 + (shareLink == null ? 0 : shareLink.hashCode())) * 31;
        String displayStyle = this.displayStyle;
        return hash8 + (displayStyle != null ? displayStyle.hashCode() : 0);
    }

    public final boolean isPinnedPost() {
        return this.pinnedPost;
    }

    public final String getShareLink() {
        return this.shareLink;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String toString() {
        // The entryId appears under the label id, not entryId.
        return "SelriTiaEntryModel(id=" + this.entryId + ", timestamp=" + this.timestamp + ", headline=" + this.headline + ", itemizedContent=" + this.itemizedContent + ", authors=" + this.authors + ", icons=" + this.icons + ", pinnedPost=" + this.pinnedPost + ", keyEvent=" + this.keyEvent + ", keyEventHeadline=" + this.keyEventHeadline + ", shareLink=" + this.shareLink + ", displayStyle=" + this.displayStyle + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelriTiaEntryModel)) {
            return false;
        }
        SelriTiaEntryModel selriTiaEntryModel = (SelriTiaEntryModel) other;
        // Compares the same eleven fields that hashCode folds, so equal entries share a hash; the
        // lists are compared with their own equals.
        return Intrinsics.areEqual(this.entryId, selriTiaEntryModel.entryId) && Intrinsics.areEqual(this.timestamp, selriTiaEntryModel.timestamp) && Intrinsics.areEqual(this.headline, selriTiaEntryModel.headline) && Intrinsics.areEqual(this.itemizedContent, selriTiaEntryModel.itemizedContent) && Intrinsics.areEqual(this.authors, selriTiaEntryModel.authors) && Intrinsics.areEqual(this.icons, selriTiaEntryModel.icons) && this.pinnedPost == selriTiaEntryModel.pinnedPost && this.keyEvent == selriTiaEntryModel.keyEvent && Intrinsics.areEqual(this.keyEventHeadline, selriTiaEntryModel.keyEventHeadline) && Intrinsics.areEqual(this.shareLink, selriTiaEntryModel.shareLink) && Intrinsics.areEqual(this.displayStyle, selriTiaEntryModel.displayStyle);
    }
}
