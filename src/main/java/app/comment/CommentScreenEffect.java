package app.comment;

import m20.k_2;
import m20.t_2;

import app.viewmodel.keys.ViewModelKey;

/**
 * Closed set of one-shot effects: the private constructor limits subclasses to those nested here.
 */
public abstract class CommentScreenEffect implements ViewModelKey {

    /**
     * Stateless effects are singletons and keep identity equality, so any two references to one
     * are always equal.
     */
    public static final class ClosePage extends CommentScreenEffect {
        public static final ClosePage INSTANCE = new ClosePage();

        private ClosePage() {
            // The marker is passed as null because it only selects the public constructor; its
            // value is never read.
            super((k_2) null);
        }
    }

    public static final class OpenAsset extends CommentScreenEffect {
        public static final OpenAsset INSTANCE = new OpenAsset();

        private OpenAsset() {
            super((k_2) null);
        }
    }

    /**
     * Carries the address to open; it is compared by value, so two instances with the same url are
     * equal.
     */
    public static final class RedirectToCommentGuideLines extends CommentScreenEffect {
        private final String url;

        public RedirectToCommentGuideLines(String url2) {
            super((k_2) null);
            // A null url is rejected at construction, so getUrl never returns null.
            t_2.g(url2, "url");
            this.url = url2;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedirectToCommentGuideLines) || !t_2.b(this.url, ((RedirectToCommentGuideLines) obj).url)) {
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
            super((k_2) null);
            t_2.g(url2, "url");
            this.url = url2;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedirectToCommentTermsCondition) || !t_2.b(this.url, ((RedirectToCommentTermsCondition) obj).url)) {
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
            super((k_2) null);
        }
    }

    public static final class ShowCommentPosted extends CommentScreenEffect {
        public static final ShowCommentPosted INSTANCE = new ShowCommentPosted();

        private ShowCommentPosted() {
            super((k_2) null);
        }
    }

    public static final class ShowError extends CommentScreenEffect {
        public static final ShowError INSTANCE = new ShowError();

        private ShowError() {
            super((k_2) null);
        }
    }

    public static final class ShowSnackbar extends CommentScreenEffect {
        public static final ShowSnackbar INSTANCE = new ShowSnackbar();

        private ShowSnackbar() {
            super((k_2) null);
        }
    }

    public static final class ShareComment extends CommentScreenEffect {
        public static final ShareComment INSTANCE = new ShareComment();

        private ShareComment() {
            super((k_2) null);
        }
    }

    public static final class ScrollToTop extends CommentScreenEffect {
        public static final ScrollToTop INSTANCE = new ScrollToTop();

        private ScrollToTop() {
            super((k_2) null);
        }
    }

    private CommentScreenEffect() {
    }

    /**
     * This public constructor lets the nested subclasses reach the private no-argument one; the
     * marker argument is ignored.
     */
    public CommentScreenEffect(k_2 defaultConstructorMarker) {
        this();
    }
}
