/*
 * Defines the comment-screen events as immutable value classes nested in one interface that
 * extends ViewModelRegistry, so a consumer can take any of them as a CommentEvent and branch on
 * the concrete type. Each event that carries data rejects null for its non-null parameters with an
 * exception naming the parameter, then copies the arguments into final fields. Equality is field
 * by field through the null-safe Intrinsics.areEqual, and hash codes fold the fields in
 * declaration order with the multiplier 31, so equal events hash alike. Events without data are
 * singletons reached through INSTANCE, with private constructors.
 */
package app.comment;

import java.lang.ref.WeakReference;

import com.sylavel.coraltalk.model.Comment;
import report.CommentReport;
import report.FlagReason;
import app.viewmodel.keys.ViewModelRegistry;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Comment-related events.
 */
public interface CommentEvent extends ViewModelRegistry {

    /**
     * @param parentId id of the comment being replied to
     * @param commentBody body of the reply
     * @param parentIndex index of the parent comment
     * @param articleId id of the article
     */
    public final class ReplyComment implements CommentEvent {
        /**
         * Not null-checked, unlike the body and article id; equals, hashCode and toString all
         * accept a null value here.
         */
        private final String parentId;
        @NotNull
        private final String commentBody;
        /**
         * Stored exactly as passed, with no range check, so a negative or out-of-range index
         * reaches the consumer unchanged.
         */
        private final int parentIndex;
        @NotNull
        private final String articleId;

        /**
         * Only commentBody and articleId are null-checked, so a reply can be built with a null
         * parentId.
         */
        public ReplyComment(String parentId, @NotNull String commentBody, int parentIndex,
                            @NotNull String articleId) {
            Intrinsics.checkNotNullParameter(commentBody, "commentBody");
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.parentId = parentId;
            this.commentBody = commentBody;
            this.parentIndex = parentIndex;
            this.articleId = articleId;
        }


        public final String getParentId() {
            return this.parentId;
        }

        @NotNull
        public final String getCommentBody() {
            return this.commentBody;
        }

        public final int getParentIndex() {
            return this.parentIndex;
        }

        @NotNull
        public final String getArticleId() {
            return this.articleId;
        }

        /**
         * Checks the four fields in declaration order and returns false at the first mismatch;
         * areEqual compares by equals and treats two nulls as equal, which covers a null parentId.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.ReplyComment)) {
                return false;
            } else {
                CommentEvent.ReplyComment otherReply = (CommentEvent.ReplyComment) other;
                if (!Intrinsics.areEqual(this.parentId, otherReply.parentId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.commentBody, otherReply.commentBody)) {
                    return false;
                } else if (this.parentIndex != otherReply.parentIndex) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.articleId, otherReply.articleId);
                }
            }
        }

        public int hashCode() {
            String parentId = this.parentId;
            // A null parentId seeds the hash with 0; e.g. parentId null, body "a" (97),
            // parentIndex 2, articleId "b" (98) gives 97, then 97*31+2 = 3009, then 3009*31+98 =
            // 93377.
            int result = parentId == null ? 0 : parentId.hashCode();
            result = result * 31 + this.commentBody.hashCode();
            result = result * 31 + Integer.hashCode(this.parentIndex);
            result = result * 31 + this.articleId.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            String parentId = this.parentId;
            String commentBody = this.commentBody;
            int parentIndex = this.parentIndex;
            String articleId = this.articleId;
            // Prints every field, the full comment body included.
            return "ReplyComment(parentId=" + parentId + ", commentBody=" + commentBody + ", parentIndex=" + parentIndex + ", articleId=" + articleId + ")";
        }
    }

    /**
     * Describes an edit to an existing comment; editableUntil is the only field that may be null,
     * and it and articleTitle take part in equals, hashCode and toString even though no getter
     * returns them.
     */
    public final class EditComment implements CommentEvent {
        @NotNull
        private final String parentId;
        /**
         * Kept as a raw String, with no parsing or format check.
         */
        @Nullable
        private final String editableUntil;
        @NotNull
        private final String commentBody;
        private final int parentIndex;
        @NotNull
        private final String articleId;
        @NotNull
        private final String articleTitle;

        /**
         * The four non-null String parameters are checked before any field is assigned, so a
         * failed check leaves no partly built object.
         */
        public EditComment(@NotNull String parentId, @Nullable String editableUntil, @NotNull String commentBody,
                           int parentIndex, @NotNull String articleId, @NotNull String articleTitle) {
            Intrinsics.checkNotNullParameter(parentId, "parentId");
            Intrinsics.checkNotNullParameter(commentBody, "commentBody");
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            Intrinsics.checkNotNullParameter(articleTitle, "articleTitle");
            this.parentId = parentId;
            this.editableUntil = editableUntil;
            this.commentBody = commentBody;
            this.parentIndex = parentIndex;
            this.articleId = articleId;
            this.articleTitle = articleTitle;
        }

        @NotNull
        public final String getArticleId() {
            return this.articleId;
        }

        @NotNull
        public final String getCommentBody() {
            return this.commentBody;
        }

        @NotNull
        public final String getParentId() {
            return this.parentId;
        }

        public final int getParentIndex() {
            return this.parentIndex;
        }

        /**
         * All six fields must match, including editableUntil and articleTitle; the int index is
         * compared with != rather than through areEqual.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.EditComment)) {
                return false;
            } else {
                CommentEvent.EditComment otherEdit = (CommentEvent.EditComment) other;
                if (!Intrinsics.areEqual(this.parentId, otherEdit.parentId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.editableUntil, otherEdit.editableUntil)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.commentBody, otherEdit.commentBody)) {
                    return false;
                } else if (this.parentIndex != otherEdit.parentIndex) {
                    return false;
                } else if (!Intrinsics.areEqual(this.articleId, otherEdit.articleId)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.articleTitle, otherEdit.articleTitle);
                }
            }
        }

        public int hashCode() {
            // The parentId hash is pre-multiplied by 31 and the editableUntil hash (0 when null)
            // is added before the next multiply; e.g. parentId "a" (97) and editableUntil null
            // give (97*31+0)*31 = 93217 before the body hash is added.
            int result = this.parentId.hashCode() * 31;
            String editableUntil = this.editableUntil;
            result = (result + (editableUntil == null ? 0 : editableUntil.hashCode())) * 31 + this.commentBody.hashCode();
            result = result * 31 + Integer.hashCode(this.parentIndex);
            result = result * 31 + this.articleId.hashCode();
            result = result * 31 + this.articleTitle.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            return "EditComment(parentId=" + this.parentId + ", editableUntil=" + this.editableUntil + ", commentBody=" + this.commentBody + ", parentIndex=" + this.parentIndex + ", articleId=" + this.articleId + ", articleTitle=" + this.articleTitle + ")";
        }
    }

    /**
     * Carries no data; the private constructor leaves INSTANCE as the only instance.
     */
    public final class CommentTermsConditionClicked implements CommentEvent {
        public static final CommentEvent.CommentTermsConditionClicked INSTANCE = new CommentEvent.CommentTermsConditionClicked();

        private CommentTermsConditionClicked() {
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Any object of this type counts as equal, which matches identity because only
                // INSTANCE can exist.
                return !(other instanceof CommentEvent.CommentTermsConditionClicked) ? false : true;
            }
        }

        public int hashCode() {
            // Fixed value, consistent with equals since every instance compares equal.
            return -1455327987;
        }

        @NotNull
        public String toString() {
            return "CommentTermsConditionClicked";
        }
    }


    /**
     * Carries the whole Comment rather than an id, so equality and hashing follow Comment's own
     * equals and hashCode.
     */
    public final class LikeClicked implements CommentEvent {
        @NotNull
        private final Comment comment;

        public LikeClicked(@NotNull Comment comment) {
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.comment = comment;
        }

        @NotNull
        public final Comment getComment() {
            return this.comment;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.LikeClicked)) {
                return false;
            } else {
                CommentEvent.LikeClicked otherLike = (CommentEvent.LikeClicked) other;
                return Intrinsics.areEqual(this.comment, otherLike.comment);
            }
        }

        public int hashCode() {
            return this.comment.hashCode();
        }

        @NotNull
        public String toString() {
            Comment comment = this.comment;
            return "LikeClicked(comment=" + comment + ")";
        }
    }

    /**
     * Needs both the id of the comment and the id of the like being removed; both are required
     * non-null.
     */
    final class UnLikeClicked implements CommentEvent {

        @NotNull
        private final String commentID;
        @NotNull
        private final String likeID;

        public UnLikeClicked(@NotNull String commentID, @NotNull String likeID) {
            Intrinsics.checkNotNullParameter(commentID, "commentID");
            Intrinsics.checkNotNullParameter(likeID, "likeID");
            this.commentID = commentID;
            this.likeID = likeID;
        }

        @NotNull
        public final String getCommentID() {
            return this.commentID;
        }

        @NotNull
        public final String getLikeID() {
            return this.likeID;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.UnLikeClicked)) {
                return false;
            } else {
                CommentEvent.UnLikeClicked otherUnLike = (CommentEvent.UnLikeClicked) other;
                if (!Intrinsics.areEqual(this.commentID, otherUnLike.commentID)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.likeID, otherUnLike.likeID);
                }
            }
        }

        public int hashCode() {
            // e.g. commentID "a" (97) and likeID "b" (98) hash to 97*31+98 = 3105.
            return this.commentID.hashCode() * 31 + this.likeID.hashCode();
        }

        @NotNull
        public String toString() {
            String commentID = this.commentID;
            String likeID = this.likeID;
            return "UnLikeClicked(commentID=" + commentID + ", likeID=" + likeID + ")";
        }
    }

    /**
     * Data-free singleton built the same way as CommentTermsConditionClicked, with its own fixed
     * hash.
     */
    public final class CommentGuideLineClicked implements CommentEvent {
        public static final CommentEvent.CommentGuideLineClicked INSTANCE = new CommentEvent.CommentGuideLineClicked();

        private CommentGuideLineClicked() {
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof CommentEvent.CommentGuideLineClicked) ? false : true;
            }
        }

        public int hashCode() {
            return -492505635;
        }

        @NotNull
        public String toString() {
            return "CommentGuideLineClicked";
        }
    }

    /**
     * articleId may be null; two events with null ids are equal, and hashCode maps null to 0.
     */
    public final class LoadMoreViewAllComments implements CommentEvent {
        @Nullable
        private final String articleId;

        public LoadMoreViewAllComments(@Nullable String articleId) {
            this.articleId = articleId;
        }

        @Nullable
        public final String getArticleId() {
            return this.articleId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.LoadMoreViewAllComments)) {
                return false;
            } else {
                CommentEvent.LoadMoreViewAllComments otherLoad = (CommentEvent.LoadMoreViewAllComments) other;
                return Intrinsics.areEqual(this.articleId, otherLoad.articleId);
            }
        }

        public int hashCode() {
            return this.articleId == null ? 0 : this.articleId.hashCode();
        }

        @NotNull
        public String toString() {
            String articleId = this.articleId;
            return "LoadMoreViewAllComments(articleId=" + articleId + ")";
        }
    }


    /**
     * Carries a sort choice as an int index plus the article it applies to; the index is not
     * range-checked.
     */
    public final class SortComment implements CommentEvent {
        private final int index;
        @NotNull
        private final String articleId;

        public SortComment(int index, @NotNull String articleId) {
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.index = index;
            this.articleId = articleId;
        }

        public final int getIndex() {
            return this.index;
        }

        @NotNull
        public final String getArticleId() {
            return this.articleId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.SortComment)) {
                return false;
            } else {
                CommentEvent.SortComment otherSort = (CommentEvent.SortComment) other;
                if (this.index != otherSort.index) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.articleId, otherSort.articleId);
                }
            }
        }

        public int hashCode() {
            // e.g. index 1 and articleId "a" (97) hash to 1*31+97 = 128.
            return Integer.hashCode(this.index) * 31 + this.articleId.hashCode();
        }

        @NotNull
        public String toString() {
            int index = this.index;
            String articleId = this.articleId;
            return "SortComment(index=" + index + ", articleId=" + articleId + ")";
        }
    }

    /**
     * Same shape as LoadMoreViewAllComments but a separate type, so the instanceof check makes the
     * two never equal, even with the same articleId.
     */
    public final class LoadViewAllComments implements CommentEvent {
        @Nullable
        private final String articleId;

        public LoadViewAllComments(@Nullable String articleId) {
            this.articleId = articleId;
        }

        @Nullable
        public final String getArticleId() {
            return this.articleId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.LoadViewAllComments)) {
                return false;
            } else {
                CommentEvent.LoadViewAllComments otherLoad = (CommentEvent.LoadViewAllComments) other;
                return Intrinsics.areEqual(this.articleId, otherLoad.articleId);
            }
        }

        public int hashCode() {
            return this.articleId == null ? 0 : this.articleId.hashCode();
        }

        @NotNull
        public String toString() {
            String articleId = this.articleId;
            return "LoadViewAllComments(articleId=" + articleId + ")";
        }
    }


    /**
     * A top-level comment: body and article id only, both required non-null.
     */
    public final class PostComment implements CommentEvent {

        @NotNull
        private final String commentBody;
        @NotNull
        private final String articleId;

        public PostComment(@NotNull String commentBody, @NotNull String articleId) {
            Intrinsics.checkNotNullParameter(commentBody, "commentBody");
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.commentBody = commentBody;
            this.articleId = articleId;
        }

        @NotNull
        public final String getCommentBody() {
            return this.commentBody;
        }

        @NotNull
        public final String getArticleId() {
            return this.articleId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.PostComment)) {
                return false;
            } else {
                CommentEvent.PostComment otherPost = (CommentEvent.PostComment) other;
                if (!Intrinsics.areEqual(this.commentBody, otherPost.commentBody)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.articleId, otherPost.articleId);
                }
            }
        }

        public int hashCode() {
            return this.commentBody.hashCode() * 31 + this.articleId.hashCode();
        }

        @NotNull
        public String toString() {
            String commentBody = this.commentBody;
            String articleId = this.articleId;
            return "PostComment(commentBody=" + commentBody + ", articleId=" + articleId + ")";
        }
    }

    /**
     * commentId may be null; a null id still builds a valid event that equals any other
     * LoadMyComments holding null.
     */
    public final class LoadMyComments implements CommentEvent {

        @Nullable
        private final String commentId;

        public LoadMyComments(@Nullable String commentId) {
            this.commentId = commentId;
        }

        @Nullable
        public final String getCommentId() {
            return this.commentId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.LoadMyComments)) {
                return false;
            } else {
                CommentEvent.LoadMyComments otherLoad = (CommentEvent.LoadMyComments) other;
                return Intrinsics.areEqual(this.commentId, otherLoad.commentId);
            }
        }

        public int hashCode() {
            return this.commentId == null ? 0 : this.commentId.hashCode();
        }

        @NotNull
        public String toString() {
            String commentId = this.commentId;
            return "LoadMyComments(commentId=" + commentId + ")";
        }
    }


    /**
     * Holds the text to show; an empty string passes the null check.
     */
    public final class ShowToast implements CommentEvent {

        @NotNull
        private final String message;

        public ShowToast(@NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @NotNull
        public final String getMessage() {
            return this.message;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.ShowToast)) {
                return false;
            } else {
                CommentEvent.ShowToast otherToast = (CommentEvent.ShowToast) other;
                return Intrinsics.areEqual(this.message, otherToast.message);
            }
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        @NotNull
        public String toString() {
            String message = this.message;
            return "ShowToast(message=" + message + ")";
        }
    }

    /**
     * Holds its referent only through a raw WeakReference, so the event does not keep that object
     * reachable and get() may return null once it has been collected.
     */
    public final class LoginButtonClicked implements CommentEvent {

        @NotNull
        private final WeakReference weakActivity;

        public LoginButtonClicked(@NotNull WeakReference weakActivity) {
            Intrinsics.checkNotNullParameter(weakActivity, "weakActivity");
            this.weakActivity = weakActivity;
        }

        @NotNull
        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.LoginButtonClicked)) {
                return false;
            } else {
                CommentEvent.LoginButtonClicked otherClick = (CommentEvent.LoginButtonClicked) other;
                // WeakReference does not override equals, so two events are equal only when they
                // share the same WeakReference object, not merely the same referent.
                return Intrinsics.areEqual(this.weakActivity, otherClick.weakActivity);
            }
        }

        public int hashCode() {
            // Identity-based, matching equals: it is the WeakReference object's own hash, not the
            // referent's.
            return this.weakActivity.hashCode();
        }

        @NotNull
        public String toString() {
            WeakReference weakActivity = this.weakActivity;
            return "LoginButtonClicked(weakActivity=" + weakActivity + ")";
        }
    }

    /**
     * Same shape as LoginButtonClicked but a distinct type, so a login and a sign-up event never
     * compare equal.
     */
    public final class SignUpButtonClicked implements CommentEvent {
        @NotNull
        private final WeakReference weakActivity;

        public SignUpButtonClicked(@NotNull WeakReference weakActivity) {
            Intrinsics.checkNotNullParameter(weakActivity, "weakActivity");
            this.weakActivity = weakActivity;
        }

        @NotNull
        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.SignUpButtonClicked)) {
                return false;
            } else {
                CommentEvent.SignUpButtonClicked otherClick = (CommentEvent.SignUpButtonClicked) other;
                return Intrinsics.areEqual(this.weakActivity, otherClick.weakActivity);
            }
        }

        public int hashCode() {
            return this.weakActivity.hashCode();
        }

        @NotNull
        public String toString() {
            WeakReference weakActivity = this.weakActivity;
            return "SignUpButtonClicked(weakActivity=" + weakActivity + ")";
        }
    }

    /**
     * Flag comment action click event
     *
     * @param userID String value of the user
     * @param commentID String value of the COMMENT to flag
     * @param message String value of the reason description.
     */
    public final class FlagCommentAction implements CommentEvent {
        @NotNull
        private final String userID;
        @NotNull
        private final String commentID;
        @NotNull
        private final String message;
        @NotNull
        private final FlagReason flagReason;

        /**
         * Filled from the constructor parameter flagActionItemType.
         */
        @NotNull
        private final CommentReport selectedFlagActionItemType;

        /**
         * All five arguments are required; each is null-checked before any field is set.
         */
        public FlagCommentAction(@NotNull String userID, @NotNull String commentID, @NotNull String message,
                @NotNull FlagReason flagReason,
                @NotNull CommentReport flagActionItemType) {
            Intrinsics.checkNotNullParameter(userID, "userID");
            Intrinsics.checkNotNullParameter(commentID, "commentID");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(flagReason, "flagReason");
            Intrinsics.checkNotNullParameter(flagActionItemType, "selectedFlagActionItemType");
            this.userID = userID;
            this.commentID = commentID;
            this.message = message;
            this.flagReason = flagReason;
            this.selectedFlagActionItemType = flagActionItemType;
        }

        @NotNull
        public final String getUserID() {
            return this.userID;
        }

        @NotNull
        public final String getCommentID() {
            return this.commentID;
        }

        @NotNull
        public final String getMessage() {
            return this.message;
        }

        @NotNull
        public final FlagReason getFlagReason() {
            return this.flagReason;
        }

        @NotNull
        public final CommentReport getSelectedFlagActionItemType() {
            return this.selectedFlagActionItemType;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommentEvent.FlagCommentAction)) {
                return false;
            } else {
                CommentEvent.FlagCommentAction otherFlag = (CommentEvent.FlagCommentAction) other;
                if (!Intrinsics.areEqual(this.userID, otherFlag.userID)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.commentID, otherFlag.commentID)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.message, otherFlag.message)) {
                    return false;
                } else if (this.flagReason != otherFlag.flagReason) {
                    return false;
                } else {
                    return this.selectedFlagActionItemType == otherFlag.selectedFlagActionItemType;
                }
            }
        }

        public int hashCode() {
            // Folds the five field hashes left to right with the multiplier 31, the same scheme as
            // the other events.
            return (((this.userID.hashCode() * 31 + this.commentID.hashCode()) * 31 +
                    this.message.hashCode()) * 31 +
                    this.flagReason.hashCode()) * 31 +
                    this.selectedFlagActionItemType.hashCode();
        }

        @NotNull
        public String toString() {
            String userID = this.userID;
            String commentID = this.commentID;
            String message = this.message;
            FlagReason flagReason = this.flagReason;
            CommentReport selectedFlagActionItemType = this.selectedFlagActionItemType;
            return "FlagCommentAction(userID=" + userID + ", commentID=" + commentID + ", message=" + message + ", flagReason=" + flagReason + ", selectedFlagActionItemType=" + selectedFlagActionItemType + ")";
        }
    }

    /**
     * Has no equals or hashCode override, so identity applies, which is equivalent to equality by
     * type because only INSTANCE exists.
     */
    final class NoOp implements CommentEvent {
        public static final CommentEvent.NoOp INSTANCE = new CommentEvent.NoOp();

        private NoOp() {
        }
    }
}
