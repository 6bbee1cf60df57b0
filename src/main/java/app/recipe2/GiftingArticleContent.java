/*
 * A value holder for a gifting article: it pairs an article link with an id, both required
 * non-null. Equality, hashing and the text form all use the two fields, but only the link has a
 * getter.
 */
package app.recipe2;

import kotlin.jvm.internal.Intrinsics;

public final class GiftingArticleContent {

    private final String articleLink;

    private final String id;

    /**
     * Either argument being null makes checkNotNullParameter throw before any field is set.
     */
    public GiftingArticleContent(String articleLink, String id) {
        Intrinsics.checkNotNullParameter(articleLink, "articleLink");
        Intrinsics.checkNotNullParameter(id, "id");
        this.articleLink = articleLink;
        this.id = id;
    }

    public final String getArticleLink() {
        return this.articleLink;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftingArticleContent)) {
            return false;
        }
        GiftingArticleContent that = (GiftingArticleContent) other;
        if (!Intrinsics.areEqual(this.articleLink, that.articleLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier combination of the two non-null fields, matching equals: equal
     * objects give equal hashes.
     */
    public int hashCode() {
        return (this.articleLink.hashCode() * 31) + this.id.hashCode();
    }

    public String toString() {
        return "GiftingArticleContent(articleLink=" + this.articleLink + ", id=" + this.id + ")";
    }
}
