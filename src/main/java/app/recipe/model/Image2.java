/*
 * Holds an image title and URL, both nullable, and compares, hashes and prints by those two
 * fields; only the URL has a getter.
 */
package app.recipe.model;

import kotlin.jvm.internal.Intrinsics;

public final class Image2 {

    private final String title;

    private final String url;

    public Image2(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Equal only when both title and url match, with null matching null through
     * Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Image2)) {
            return false;
        } else {
            fieldsMatch:
            {
                Image2 that = (Image2) other;
                if (Intrinsics.areEqual(this.title, that.title)) {
                    if (Intrinsics.areEqual(this.url, that.url)) {
                        break fieldsMatch;
                    }
                }

                return false;
            }

            return true;
        }
    }

    /**
     * Computes titleHash * 31 + urlHash, with a null field counting as 0, so an image with neither
     * field set hashes to 0.
     */
    @Override
    public int hashCode() {
        String str = this.title;
        int urlHash = 0;
        int titleHash;
        if (str == null) {
            titleHash = 0;
        } else {
            titleHash = str.hashCode();
        }

        str = this.url;
        if (str != null) {
            urlHash = str.hashCode();
        }

        return titleHash * 31 + urlHash;
    }

    /**
     * The printed label is "Image", not the class name.
     */
    @Override
    public String toString() {
        String title = this.title;
        String url = this.url;
        return "Image(title=" + title + ", url=" + url + ")";
    }
}
