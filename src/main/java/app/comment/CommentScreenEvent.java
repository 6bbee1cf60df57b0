/*
 * Describes the user actions a comment screen can send, as nested final classes of one interface
 * that extends ViewModelRegistry. Actions with no data are single INSTANCE objects behind private
 * constructors. Actions with data hold final fields set once in the constructor, and their equals,
 * hashCode and toString are built from every field, so two events with the same data compare
 * equal. Non-null fields are checked with Intrinsics.checkNotNullParameter at construction; the
 * unchecked ones (editableUntil in EditComment, parentId in ReplyComment) may be null, and
 * hashCode turns a null into 0.
 */
package app.comment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import model.Comment;
import report.CommentReport;
import report.FlagReason;
import app.viewmodel.keys.ViewModelRegistry;

/**
 * Every event type is a static nested class of this interface, so a handler can tell them apart
 * with instanceof checks on these classes.
 */
public interface CommentScreenEvent extends ViewModelRegistry {

    /**
     * Like every data-less event here except ViewMoreRepliesClicked, it keeps Object's identity
     * equals. That is enough because INSTANCE is the only object the private constructor allows.
     */
    public static final class ClearFlagDialog implements CommentScreenEvent {
        public static final ClearFlagDialog INSTANCE = new ClearFlagDialog();

        private ClearFlagDialog() {
        }
    }

    public static final class DismissKeyboard implements CommentScreenEvent {
        public static final DismissKeyboard INSTANCE = new DismissKeyboard();

        private DismissKeyboard() {
        }
    }

    /**
     * Carries the text and position of a comment being edited. editableUntil and articleId have no
     * getter, so they show up only in equals, hashCode and toString.
     */
    public static final class EditComment implements CommentScreenEvent {
        private final String commentBody;
        private final String editableUntil;
        private final String parentId;
        private final String articleId;
        private final int parentIndex;

        /**
         * The order is parentId, editableUntil, commentBody, parentIndex, articleId. Swapping two
         * of the String arguments still compiles, so callers must keep this order.
         */
        public EditComment(String parentId2, String editableUntil2, String commentBody2, int parentIndex2, String articleId2) {
            Intrinsics.checkNotNullParameter(parentId2, "parentId");
            Intrinsics.checkNotNullParameter(commentBody2, "commentBody");
            // editableUntil is the only String left unchecked, so it alone may be null.
            Intrinsics.checkNotNullParameter(articleId2,"articleId");
            this.parentId = parentId2;
            this.editableUntil = editableUntil2;
            this.commentBody = commentBody2;
            this.parentIndex = parentIndex2;
            this.articleId = articleId2;
        }

        public final String getCommentBody() {
            return this.commentBody;
        }

        public final String getParentId() {
            return this.parentId;
        }

        public final int getParentIndex() {
            return this.parentIndex;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares all five fields, with parentIndex compared by value; areEqual lets a null
            // editableUntil match another null.
            if (!(obj instanceof EditComment) || !Intrinsics.areEqual(this.parentId, ((EditComment) obj).parentId) || !Intrinsics.areEqual(this.editableUntil, ((EditComment) obj).editableUntil) || !Intrinsics.areEqual(this.commentBody, ((EditComment) obj).commentBody) || this.parentIndex != ((EditComment) obj).parentIndex || !Intrinsics.areEqual(this.articleId, ((EditComment) obj).articleId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the fields in constructor order with the multiply-by-31 step, and a null
            // editableUntil adds 0. For example, parentIndex 3 contributes Integer.hashCode(3),
            // which is 3, before the last *31 and articleId's hash. Int overflow wraps around,
            // which is fine for a hash.
            int hashCode = this.parentId.hashCode() * 31;
            String editableUntil = this.editableUntil;
            int editableUntilHash = 0;
            if (editableUntil != null) {
                editableUntilHash = editableUntil.hashCode();
            }
            return ((((((hashCode + editableUntilHash) * 31) + this.commentBody.hashCode()) * 31) + Integer.hashCode(this.parentIndex)) * 31) + this.articleId.hashCode();
        }

        public String toString() {
            String parentId = this.parentId;
            String editableUntil = this.editableUntil;
            String commentBody = this.commentBody;
            int parentIndex = this.parentIndex;
            String articleId = this.articleId;
            // A null editableUntil prints as the text null, since string concatenation renders
            // null that way.
            return "EditComment(parentId=" + parentId + ", editableUntil=" + editableUntil + ", commentBody=" + commentBody + ", parentIndex=" + parentIndex + ", articleId=" + articleId + ")";
        }
    }

    /**
     * Holds everything needed to flag one comment; all five fields are required to be non-null.
     */
    public static final class FlagCommentAction implements CommentScreenEvent {
        private final String commentID;
        private final FlagReason flagReason;
        private final String message;
        private final CommentReport selectedFlagActionItemType;
        private final String userID;

        /**
         * The last parameter is named commentReport but is stored as selectedFlagActionItemType.
         */
        public FlagCommentAction(String userID2, String commentID2, String message2, FlagReason flagReason2, CommentReport commentReport) {
            Intrinsics.checkNotNullParameter(userID2, "userID");
            Intrinsics.checkNotNullParameter(commentID2, "commentID");
            Intrinsics.checkNotNullParameter(message2, "message");
            Intrinsics.checkNotNullParameter(flagReason2, "flagReason");
            Intrinsics.checkNotNullParameter(commentReport, "selectedFlagActionItemType");
            this.userID = userID2;
            this.commentID = commentID2;
            this.message = message2;
            this.flagReason = flagReason2;
            this.selectedFlagActionItemType = commentReport;
        }

        public final String getCommentID() {
            return this.commentID;
        }

        public final FlagReason getFlagReason() {
            return this.flagReason;
        }

        public final String getMessage() {
            return this.message;
        }

        public final CommentReport getSelectedFlagActionItemType() {
            return this.selectedFlagActionItemType;
        }

        public final String getUserID() {
            return this.userID;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The three strings compare by content, but flagReason and selectedFlagActionItemType
            // are compared with != by reference, so they must be the very same objects for two
            // events to match.
            if (!(obj instanceof FlagCommentAction) || !Intrinsics.areEqual(this.userID, ((FlagCommentAction) obj).userID) || !Intrinsics.areEqual(this.commentID, ((FlagCommentAction) obj).commentID) || !Intrinsics.areEqual(this.message, ((FlagCommentAction) obj).message) || this.flagReason != ((FlagCommentAction) obj).flagReason || this.selectedFlagActionItemType != ((FlagCommentAction) obj).selectedFlagActionItemType) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the five hashes in field order with the multiply-by-31 step. No null branch
            // is needed because the constructor checked each field.
            return (((((((this.userID.hashCode() * 31) + this.commentID.hashCode()) * 31) + this.message.hashCode()) * 31) + this.flagReason.hashCode()) * 31) + this.selectedFlagActionItemType.hashCode();
        }

        public String toString() {
            String userID = this.userID;
            String commentID = this.commentID;
            String message = this.message;
            FlagReason flagReason2 = this.flagReason;
            CommentReport commentReport = this.selectedFlagActionItemType;
            // flagReason and the report type are printed through their own toString.
            return "FlagCommentAction(userID=" + userID + ", commentID=" + commentID + ", message=" + message + ", flagReason=" + flagReason2 + ", selectedFlagActionItemType=" + commentReport + ")";
        }
    }

    public static final class ReportComment implements CommentScreenEvent {
        public static final ReportComment INSTANCE = new ReportComment();

        private ReportComment() {
        }
    }

    /**
     * Carries the whole Comment, so equality and hashing defer to Comment's own equals and
     * hashCode.
     */
    public static final class LikeClicked implements CommentScreenEvent {
        private final Comment comment;

        public LikeClicked(Comment comment2) {
            Intrinsics.checkNotNullParameter(comment2, "comment");
            this.comment = comment2;
        }

        public final Comment getComment() {
            return this.comment;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // areEqual would also handle nulls, though comment can't be null after the constructor
            // check.
            if (!(obj instanceof LikeClicked) || !Intrinsics.areEqual(this.comment, ((LikeClicked) obj).comment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.comment.hashCode();
        }

        public String toString() {
            return "LikeClicked(comment=" + this.comment + ")";
        }
    }

    public static final class LoadMoreReplies implements CommentScreenEvent {
        public static final LoadMoreReplies INSTANCE = new LoadMoreReplies();

        private LoadMoreReplies() {
        }
    }

    public static final class RefreshComments implements CommentScreenEvent {
        public static final RefreshComments INSTANCE = new RefreshComments();

        private RefreshComments() {
        }
    }

    /**
     * Holds the activity only through a WeakReference, so the referent can be cleared at any time
     * and getWeakActivity().get() may return null; callers must check before using it.
     */
    public static final class LoginButtonClicked implements CommentScreenEvent {
        private final WeakReference weakActivity;

        public LoginButtonClicked(WeakReference weakReference) {
            // Only the wrapper must be non-null; a WeakReference whose referent is already gone
            // passes.
            Intrinsics.checkNotNullParameter(weakReference, "weakActivity");
            this.weakActivity = weakReference;
        }

        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // WeakReference keeps Object's identity equals, so two events match only when they
            // wrap the same reference object, not merely the same activity.
            if (!(obj instanceof LoginButtonClicked) || !Intrinsics.areEqual(this.weakActivity, ((LoginButtonClicked) obj).weakActivity)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.weakActivity.hashCode();
        }

        public String toString() {
            return "LoginButtonClicked(weakActivity=" + this.weakActivity + ")";
        }
    }

    /**
     * commentBody is taken as given; nothing here rejects an empty or blank body.
     */
    public static final class PostComment implements CommentScreenEvent {
        private final String commentBody;

        public PostComment(String commentBody) {
            Intrinsics.checkNotNullParameter(commentBody, "commentBody");
            this.commentBody = commentBody;
        }

        public final String getCommentBody() {
            return this.commentBody;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PostComment) || !Intrinsics.areEqual(this.commentBody, ((PostComment) obj).commentBody)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.commentBody.hashCode();
        }

        public String toString() {
            return "PostComment(commentBody=" + this.commentBody + ")";
        }
    }

    /**
     * parentId is not null-checked, unlike commentBody, so a reply event may carry no parent id.
     */
    public static final class ReplyComment implements CommentScreenEvent {
        private final String commentBody;
        private final String parentId;
        private final int parentIndex;

        public ReplyComment(String parentId, String commentBody, int parentIndex) {
            Intrinsics.checkNotNullParameter(commentBody, "commentBody");
            this.parentId = parentId;
            this.commentBody = commentBody;
            this.parentIndex = parentIndex;
        }

        public final String getCommentBody() {
            return this.commentBody;
        }

        public final String getParentId() {
            return this.parentId;
        }

        public final int getParentIndex() {
            return this.parentIndex;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // areEqual treats two null parentIds as equal; parentIndex is compared by value.
            if (!(obj instanceof ReplyComment) || !Intrinsics.areEqual(this.parentId, ((ReplyComment) obj).parentId) || !Intrinsics.areEqual(this.commentBody, ((ReplyComment) obj).commentBody) || this.parentIndex != ((ReplyComment) obj).parentIndex) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String parentId = this.parentId;
            // A null parentId hashes to 0, so the result starts from 0*31 plus commentBody's hash.
            // With parentIndex 2, the last term adds Integer.hashCode(2), which is 2.
            return ((((parentId == null ? 0 : parentId.hashCode()) * 31) + this.commentBody.hashCode()) * 31) + Integer.hashCode(this.parentIndex);
        }

        public String toString() {
            String parentId = this.parentId;
            String commentBody = this.commentBody;
            int parentIndex = this.parentIndex;
            // A null parentId prints as the text null.
            return "ReplyComment(parentId=" + parentId + ", commentBody=" + commentBody + ", parentIndex=" + parentIndex + ")";
        }
    }

    public static final class ExpandReplies implements CommentScreenEvent {
        public static final ExpandReplies INSTANCE = new ExpandReplies();

        private ExpandReplies() {
        }
    }

    public static final class RetryLoad implements CommentScreenEvent {
        public static final RetryLoad INSTANCE = new RetryLoad();

        private RetryLoad() {
        }
    }

    public static final class ShowToast implements CommentScreenEvent {
        private final String message;

        public ShowToast(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowToast) || !Intrinsics.areEqual(this.message, ((ShowToast) obj).message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "ShowToast(message=" + this.message + ")";
        }
    }

    /**
     * Has the same shape and WeakReference rules as LoginButtonClicked, so the activity may
     * already be gone when it is read.
     */
    public static final class SignUpButtonClicked implements CommentScreenEvent {
        private final WeakReference weakActivity;

        public SignUpButtonClicked(WeakReference weakReference) {
            Intrinsics.checkNotNullParameter(weakReference, "weakActivity");
            this.weakActivity = weakReference;
        }

        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignUpButtonClicked) || !Intrinsics.areEqual(this.weakActivity, ((SignUpButtonClicked) obj).weakActivity)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.weakActivity.hashCode();
        }

        public String toString() {
            return "SignUpButtonClicked(weakActivity=" + this.weakActivity + ")";
        }
    }

    /**
     * index can be any int. Nothing here checks its range, so its bounds are up to whoever reads
     * getIndex().
     */
    public static final class SortComment implements CommentScreenEvent {
        private final int index;

        public SortComment(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality is plain index equality: SortComment(0) equals another SortComment(0), and
            // both hash to Integer.hashCode(0), which is 0.
            if (!(obj instanceof SortComment) || this.index != ((SortComment) obj).index) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        public String toString() {
            return "SortComment(index=" + this.index + ")";
        }
    }

    /**
     * Both ids are required, and equality needs both to match by content.
     */
    public static final class UnLikeClicked implements CommentScreenEvent {
        private final String commentID;
        private final String likeID;

        public UnLikeClicked(String commentID2, String likeID2) {
            Intrinsics.checkNotNullParameter(commentID2, "commentID");
            Intrinsics.checkNotNullParameter(likeID2, "likeID");
            this.commentID = commentID2;
            this.likeID = likeID2;
        }

        public final String getCommentID() {
            return this.commentID;
        }

        public final String getLikeID() {
            return this.likeID;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A failed instanceof returns early, before the cast on the next line, so the cast
            // never throws.
            if (!(obj instanceof UnLikeClicked)) {
                return false;
            }
            UnLikeClicked unLikeClicked = (UnLikeClicked) obj;
            // Both ids must match, so an equal commentID with a different likeID gives false.
            if (Intrinsics.areEqual(this.commentID, unLikeClicked.commentID) && Intrinsics.areEqual(this.likeID, unLikeClicked.likeID)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return (this.commentID.hashCode() * 31) + this.likeID.hashCode();
        }

        public String toString() {
            String commentID = this.commentID;
            String likeID = this.likeID;
            return "UnLikeClicked(commentID=" + commentID + ", likeID=" + likeID + ")";
        }
    }

    /**
     * Unlike the other data-less events, this one overrides equals, hashCode and toString, so any
     * instance, not only INSTANCE, compares equal.
     */
    public static final class ViewMoreRepliesClicked implements CommentScreenEvent {
        public static final ViewMoreRepliesClicked INSTANCE = new ViewMoreRepliesClicked();

        private ViewMoreRepliesClicked() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // After the identity shortcut, any ViewMoreRepliesClicked object counts as equal.
            return obj instanceof ViewMoreRepliesClicked;
        }

        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, since all instances are equal.
            return 1827678400;
        }

        public String toString() {
            // Prints the bare name with no parentheses, since there are no fields.
            return "ViewMoreRepliesClicked";
        }
    }
}
