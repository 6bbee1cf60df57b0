/*
 * Wraps one long author font size, with a defaults constructor that can substitute w_2.g(14), and
 * builds equality, hashing and text from v_2 calls on that long.
 */
package comments.design;

import kotlin.jvm.internal.DefaultConstructorMarker;

import x2.v_2;
import x2.w_2;

public final class CommentFontSizes {
    private final long commentsAuthorFontSize;

    private CommentFontSizes(long commentsAuthorFontSize) {
        this.commentsAuthorFontSize = commentsAuthorFontSize;
    }

    // Bit 1 of defaults selects the default author font size.
    public CommentFontSizes(long commentsAuthorFontSize, int defaults, DefaultConstructorMarker $constructor_marker) {
        // Only bit 0 is tested: defaults = 1 discards the argument in favour of w_2.g(14), while 0
        // or 2 keeps the passed value.
        this(
                (defaults & 1) != 0 ? w_2.g(14) : commentsAuthorFontSize,
                null
        );
    }

    /**
     * The marker is ignored; this public form forwards straight to the private constructor.
     */
    public CommentFontSizes(long commentsAuthorFontSize, DefaultConstructorMarker $constructor_marker) {
        this(commentsAuthorFontSize);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentFontSizes)) {
            return false;
        }
        CommentFontSizes that = (CommentFontSizes) other;
        return v_2.e(this.commentsAuthorFontSize, that.commentsAuthorFontSize);
    }

    @Override
    public int hashCode() {
        return v_2.i(this.commentsAuthorFontSize);
    }

    @Override
    public String toString() {
        // The label reads commentsAuthorFontSizes, plural, unlike the field name.
        return "CommentFontSizes(commentsAuthorFontSizes=" + v_2.j(this.commentsAuthorFontSize) + ")";
    }

}
