/*
 * Models one-shot effects for a comment screen as nested final subclasses of one abstract base
 * that also implements ViewModelKey. Most variants hold no data and are created once as a static
 * INSTANCE behind a private constructor, so code can match them by identity or instanceof. The two
 * redirect variants each carry a non-null url and build equality, hashing and text from it. Every
 * subclass reaches the base through its public DefaultConstructorMarker constructor, which only
 * forwards to the private no-argument one.
 */
package app.comment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.keys.ViewModelKey;

public abstract class CommentScreenEffect implements ViewModelKey {

    /**
     * There is no equals or hashCode override, so equality is identity. That is enough because the
     * private constructor leaves INSTANCE as the only object, and the same holds for the other
     * data-less effects below.
     */
    public static final class ClosePage extends CommentScreenEffect {
        public static final ClosePage INSTANCE = new ClosePage();

        private ClosePage() {
            // The null marker only selects the base's public constructor; its value is never read.
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class OpenAsset extends CommentScreenEffect {
        public static final OpenAsset INSTANCE = new OpenAsset();

        private OpenAsset() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Equality, hashing and toString all rest on url alone, so two instances built from the same
     * url are equal and hash alike.
     */
    public static final class RedirectToCommentGuideLines extends CommentScreenEffect {
        private final String url;

        public RedirectToCommentGuideLines(String url2) {
            super((DefaultConstructorMarker) null);
            // A null url fails here, which is what lets hashCode call url.hashCode() without a
            // null check.
            Intrinsics.checkNotNullParameter(url2, "url");
            this.url = url2;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedirectToCommentGuideLines) || !Intrinsics.areEqual(this.url, ((RedirectToCommentGuideLines) obj).url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "RedirectToCommentGuideLines(url=" + this.url + ")";
        }
    }

    public static final class RedirectToCommentTermsCondition extends CommentScreenEffect {
        private final String url;

        public RedirectToCommentTermsCondition(String url2) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(url2, "url");
            this.url = url2;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test keeps this type apart from the guidelines redirect, so the two
            // are never equal even when their urls match.
            if (!(obj instanceof RedirectToCommentTermsCondition) || !Intrinsics.areEqual(this.url, ((RedirectToCommentTermsCondition) obj).url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "RedirectToCommentTermsCondition(url=" + this.url + ")";
        }
    }

    public static final class RefreshCommentList extends CommentScreenEffect {
        public static final RefreshCommentList INSTANCE = new RefreshCommentList();

        private RefreshCommentList() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ShowCommentPosted extends CommentScreenEffect {
        public static final ShowCommentPosted INSTANCE = new ShowCommentPosted();

        private ShowCommentPosted() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ShowError extends CommentScreenEffect {
        public static final ShowError INSTANCE = new ShowError();

        private ShowError() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ShowSnackbar extends CommentScreenEffect {
        public static final ShowSnackbar INSTANCE = new ShowSnackbar();

        private ShowSnackbar() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ShareComment extends CommentScreenEffect {
        public static final ShareComment INSTANCE = new ShareComment();

        private ShareComment() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ScrollToTop extends CommentScreenEffect {
        public static final ScrollToTop INSTANCE = new ScrollToTop();

        private ScrollToTop() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Takes no arguments and does nothing; the marker constructor below forwards here.
     */
    private CommentScreenEffect() {
    }

    public CommentScreenEffect(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
