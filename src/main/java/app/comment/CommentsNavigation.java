/*
 * Models navigation targets as subclasses of CommentsNavigation: stateless singletons, plus two
 * redirects that each carry a non-null url. Every subclass goes through the public constructor
 * that takes an unused marker, passing null. Only None and the two redirects override equals,
 * hashCode and toString. The other singletons compare by identity, which works because each has
 * one instance behind a private constructor.
 */
package app.comment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.keys.ViewModelKey;

public abstract class CommentsNavigation implements ViewModelKey {

    private CommentsNavigation() {

    }

    /**
     * The marker is never read; every subclass here passes null for it.
     */
    public CommentsNavigation(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Close extends CommentsNavigation {
        /**
         * Close, Back and Dismiss use identity equality and Object's default toString, since none
         * of them overrides these.
         */
        public static final Close INSTANCE = new Close();

        private Close() {
            super(null);
        }
    }

    public static final class Back extends CommentsNavigation {
        public static final Back INSTANCE = new Back();

        private Back() {
            super(null);
        }
    }
    public static final class Dismiss extends CommentsNavigation {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }

    public static final class None extends CommentsNavigation {
        public static final None INSTANCE = new None();

        private None() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Every None is equal to every other; only INSTANCE exists, so the constant hash below
            // stays consistent.
            return other instanceof None;
        }

        @Override
        public int hashCode() {
            // A constant hash is valid because all None instances are equal.
            return 229544073;
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    public static final class RedirectToCommentGuideLines extends CommentsNavigation {

        private final String url;

        public RedirectToCommentGuideLines(String url) {
            super(null);
            // A null url is rejected here, so hashCode and equals never see a null url.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // The two redirect classes are final and distinct, so a guidelines redirect never
                // equals a terms redirect, even with the same url.
                if (!(other instanceof RedirectToCommentGuideLines)) {
                    return false;
                } else {
                    CommentsNavigation.RedirectToCommentGuideLines that = (CommentsNavigation.RedirectToCommentGuideLines) other;
                    if (!Intrinsics.areEqual(this.url, that.url)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "RedirectToCommentGuideLines(url=" + this.url + ")";
        }

    }

    /**
     * Same shape as RedirectToCommentGuideLines; the class alone tells the two apart, since
     * equality checks the exact type before comparing url.
     */
    public static final class RedirectToCommentTermsCondition extends CommentsNavigation {

        private final String url;

        public RedirectToCommentTermsCondition(String url) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof RedirectToCommentTermsCondition)) {
                    return false;
                } else {
                    CommentsNavigation.RedirectToCommentTermsCondition that = (CommentsNavigation.RedirectToCommentTermsCondition) other;
                    if (!Intrinsics.areEqual(this.url, that.url)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "RedirectToCommentTermsCondition(url=" + this.url + ")";
        }
    }
}
