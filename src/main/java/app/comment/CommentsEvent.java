/*
 * Defines the event objects that the comments code passes around, each a nested implementation of
 * CommentsEvent. Events that carry data hold it in final fields and reject null where required
 * through Intrinsics.checkNotNullParameter. They implement equals, hashCode and toString over
 * exactly those fields, so two events with equal data compare equal. Events without data are
 * single shared instances behind private constructors. Some of these also override equals,
 * hashCode and toString with fixed results, while the rest fall back to identity equality, which
 * gives the same answer because only one instance is ever built.
 */
package app.comment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.keys.ViewModelRegistry;

/**
 * Classes nested in an interface are implicitly public and static, so the ones declared here only
 * as final class are as reachable as the public static ones.
 */
public interface CommentsEvent extends ViewModelRegistry {

    public static final class CommentTermsConditionClicked implements CommentsEvent {

        private final String url;

        public CommentTermsConditionClicked(String url) {
            // Rejects a null url up front; afterwards url is never null, which hashCode relies on.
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
                if (!(other instanceof CommentsEvent.CommentTermsConditionClicked)) {
                    return false;
                } else {
                    CommentsEvent.CommentTermsConditionClicked that = (CommentsEvent.CommentTermsConditionClicked) other;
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
            return "CommentTermsConditionClicked(url=" + this.url + ")";
        }


    }
    /**
     * Carries a non-null message; two toasts with the same text are equal and hash alike.
     */
    public static final class ShowToast implements CommentsEvent {

        private final String message;

        public ShowToast(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof CommentsEvent.ShowToast)) {
                    return false;
                } else {
                    CommentsEvent.ShowToast that = (CommentsEvent.ShowToast) other;
                    if (!Intrinsics.areEqual(this.message, that.message)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "ShowToast(message=" + this.message + ")";
        }
    }

    public static final class EditComment implements CommentsEvent {
        private final String parentId;
        /**
         * This is the only field without a null check; it may be null, and equals and hashCode
         * both handle that case.
         */
        private final String editableUntil;
        private final String commentBody;
        private final int parentIndex;
        private final String articleId;

        public EditComment(String parentId , String editableUntil , String commentBody , int parentIndex,  String articleId ) {
            Intrinsics.checkNotNullParameter(parentId, "parentId");
            Intrinsics.checkNotNullParameter(commentBody, "commentBody");
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.parentId = parentId;
            this.editableUntil = editableUntil;
            this.commentBody = commentBody;
            // parentIndex is stored as given with no range check, so negative values pass through.
            this.parentIndex = parentIndex;
            this.articleId = articleId;
        }

        public final String getParentId() {
            return this.parentId;
        }


        public final String getCommentBody() {
            return this.commentBody;
        }

        public final int getParentIndex() {
            return this.parentIndex;
        }

        public final String getArticleId() {
            return this.articleId;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                if (object instanceof CommentsEvent.EditComment) {
                    CommentsEvent.EditComment that = (CommentsEvent.EditComment)object;
                    // Fields are compared in declaration order, and the first mismatch falls
                    // through to the shared return false below; areEqual lets the nullable
                    // editableUntil match when both sides are null.
                    if (Intrinsics.areEqual(this.parentId, that.parentId)) {
                        if (Intrinsics.areEqual(this.editableUntil, that.editableUntil)) {
                            if (Intrinsics.areEqual(this.commentBody, that.commentBody)) {
                                if (this.parentIndex == that.parentIndex) {
                                    if (Intrinsics.areEqual(this.articleId, that.articleId)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }

                    return false;
                } else {
                    return false;
                }
            }
        }


        @Override
        public int hashCode() {
            // Folds the five fields in declaration order with the multiplier 31, using 0 for a
            // null editableUntil. For example, two events that differ only in parentIndex, 2
            // versus 3, get hashes that differ by 31, because parentIndex is multiplied by 31 once
            // more after it is added. Int overflow simply wraps.
            int result = this.parentId.hashCode() * 31;
            String editableUntil = this.editableUntil;
            return (((( result + (editableUntil == null ? 0 : editableUntil.hashCode()) ) * 31) + this.commentBody.hashCode()) * 31 + Integer.hashCode(this.parentIndex) ) * 31 + this.articleId.hashCode();
        }


        @Override
        public String toString() {
            return "EditComment(parentId=" + this.parentId + ", editableUntil=" + this.editableUntil + ", commentBody=" + this.commentBody + ", parentIndex=" + this.parentIndex + ", articleId=" + this.articleId + ")";
        }

    }

    final class ShowCommentCopiedToClipboardToast implements CommentsEvent {
        /**
         * This is a single shared instance; with no equals override, it matches only itself.
         */
        public static final ShowCommentCopiedToClipboardToast INSTANCE = new ShowCommentCopiedToClipboardToast();

        private ShowCommentCopiedToClipboardToast() {
        }
    }

    public static final class LoginButtonClicked implements CommentsEvent {

        /**
         * The field is a raw WeakReference, so the referent type is not fixed by this class.
         */
        private final WeakReference weakActivity;

        public LoginButtonClicked(WeakReference weakActivity) {
            Intrinsics.checkNotNullParameter(weakActivity, "weakActivity");
            this.weakActivity = weakActivity;
        }

        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentsEvent.LoginButtonClicked)) {
                return false;
            } else {
                CommentsEvent.LoginButtonClicked that = (CommentsEvent.LoginButtonClicked) other;
                // WeakReference does not override equals, so this compares the reference objects
                // themselves: two events wrapping the same referent in separate WeakReference
                // objects are not equal.
                if (!Intrinsics.areEqual(this.weakActivity, that.weakActivity)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Uses the identity-based hash of the reference object, matching the identity
            // comparison in equals.
            return this.weakActivity.hashCode();
        }

        @Override
        public String toString() {
            return "LoginButtonClicked(weakActivity=" + this.weakActivity + ")";
        }
    }

    public static final class SignUpButtonClicked implements CommentsEvent {

        /**
         * Same shape as LoginButtonClicked, so equality here is also by WeakReference object, not
         * by its referent.
         */
        private final WeakReference weakActivity;

        public SignUpButtonClicked(WeakReference weakActivity) {
            Intrinsics.checkNotNullParameter(weakActivity, "weakActivity");
            this.weakActivity = weakActivity;
        }

        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentsEvent.SignUpButtonClicked)) {
                return false;
            } else {
                CommentsEvent.SignUpButtonClicked that = (CommentsEvent.SignUpButtonClicked) other;
                if (!Intrinsics.areEqual(this.weakActivity, that.weakActivity)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.weakActivity.hashCode();
        }

        @Override
        public String toString() {
            return "SignUpButtonClicked(weakActivity=" + this.weakActivity + ")";
        }
    }

    public static final class CloseComments implements CommentsEvent {
        /**
         * Compares by identity only, and toString falls back to Object's default form because it
         * is not overridden.
         */
        public static final CloseComments INSTANCE = new CloseComments();

        private CloseComments() {
        }
    }

    public static final class LoadMoreMyComments implements CommentsEvent {
        public static final LoadMoreMyComments INSTANCE = new LoadMoreMyComments();

        private LoadMoreMyComments() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any instance of this type counts as equal; with the constructor private, that is
            // only INSTANCE.
            return other instanceof LoadMoreMyComments;
        }

        @Override
        public int hashCode() {
            // A fixed constant is enough because equal objects must share one hash, and all
            // instances of this class are equal.
            return -545784581;
        }

        @Override
        public String toString() {
            return "LoadMoreMyComments";
        }

    }

    public static final class LoadMyComments implements CommentsEvent {
        public static final LoadMyComments INSTANCE = new LoadMyComments();

        private LoadMyComments() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof LoadMyComments;
        }

        @Override
        public int hashCode() {
            // Fixed value for the same reason as in LoadMoreMyComments: it only has to be the same
            // for every instance.
            return -580763962;
        }

        @Override
        public String toString() {
            return "LoadMyComments";
        }
    }
    public static final class SortComment implements CommentsEvent {
        /**
         * Stored without bounds checks; any int, including negative values, is accepted and
         * compared exactly.
         */
        private final int index;

        public SortComment(int index) {
            this.index = index;
        }
        public final int getIndex() {
            return index;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof SortComment) {
                    SortComment that = (SortComment) other;
                    if (this.index == that.index) {
                        return true;
                    }
                }
                // Reached both when other is not a SortComment and when the indices differ.
                return false;
            }
        }
        @Override
        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        @Override
        public String toString() {
            return "SortComment(index=" + this.index + ")";
        }

    }

    final class Reload implements CommentsEvent {
        /**
         * This single instance has no equals or toString overrides, so it compares by identity and
         * prints in Object's default form.
         */
        public static final Reload INSTANCE = new Reload();

        private Reload() {
        }
    }

    /** The my-activity page came back to the front (ResumeEventObserver): apply edits made meanwhile. */
    final class Refresh implements CommentsEvent {
        /**
         * Same singleton pattern as Reload: identity equality and default toString.
         */
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }
    }

    /** The my-activity page's guidelines link was tapped (ClickEventAction). */
    final class Retry implements CommentsEvent {
        /**
         * The private constructor keeps this the only instance, so identity equality is
         * sufficient.
         */
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }
}
