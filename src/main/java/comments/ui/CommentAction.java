/*
 * Models a closed set of comment actions as a base class with three nested variants. The base
 * constructor is private, and each variant reaches it through the public constructor, passing null
 * for the marker, which is ignored. EditComment and ReplyTo are immutable values: every string
 * field is checked non-null on construction, equality compares all fields, hashCode folds them
 * with multiplier 31, and toString lists them. None has no fields and keeps Object identity.
 */
package comments.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pending action on a parent comment: none, an edit or a reply.
 */
public abstract class CommentAction {
    private CommentAction() {
    }

    public CommentAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class EditComment extends CommentAction {
        private final String parentCommentId;
        private final String editableUntil;
        private final String commentBody;
        private final int parentIndex;
        private final String articleId;

        /**
         * Any null string argument throws from Intrinsics before a field is set. parentIndex is a
         * plain int with no range check, and editableUntil is stored as text without parsing.
         */
        public EditComment(String parentCommentId, String editableUntil, String commentBody, int parentIndex, String articleId) {
            super(null);
            Intrinsics.checkNotNullParameter(parentCommentId, "parentCommentId");
            Intrinsics.checkNotNullParameter(editableUntil, "editableUntil");
            Intrinsics.checkNotNullParameter(commentBody, "commentBody");
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.parentCommentId = parentCommentId;
            this.editableUntil = editableUntil;
            this.commentBody = commentBody;
            this.parentIndex = parentIndex;
            this.articleId = articleId;
        }

        public final String getParentCommentId() {
            return parentCommentId;
        }

        public final String getEditableUntil() {
            return editableUntil;
        }

        public final String getCommentBody() {
            return commentBody;
        }

        public final int getParentIndex() {
            return parentIndex;
        }

        public final String getArticleId() {
            return articleId;
        }

        @Override
        public boolean equals(final Object o) {
            // Fields are compared in declaration order, and the first mismatch returns false;
            // because the class is final, instanceof admits only EditComment itself.
            if (this == o) {
                return true;
            } else if (!(o instanceof EditComment)) {
                return false;
            } else {
                EditComment that = (EditComment) o;
                if (!Intrinsics.areEqual(this.parentCommentId, that.parentCommentId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.editableUntil, that.editableUntil)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.commentBody, that.commentBody)) {
                    return false;
                } else if (this.parentIndex != that.parentIndex) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.articleId, that.articleId);
                }
            }
        }

        @Override
        public int hashCode() {
            // Fields are never null, so no null guard is needed here. Integer.hashCode returns the
            // value itself, so two edits that differ only by one in parentIndex get hashes exactly
            // 31 apart.
            int result = this.parentCommentId.hashCode();
            result = 31 * result + this.editableUntil.hashCode();
            result = 31 * result + this.commentBody.hashCode();
            result = 31 * result + Integer.hashCode(parentIndex);
            result = 31 * result + this.articleId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "EditComment(parentCommentId=" + this.parentCommentId + ", editableUntil=" + this.editableUntil + ", commentBody=" + this.commentBody + ", parentIndex=" + this.parentIndex + ", articleId=" + this.articleId + ")";
        }
    }

    public static final class ReplyTo extends CommentAction {
        private final String parentCommentId;
        private final String replyTo;
        private final int parentIndex;

        /**
         * Only the two strings are null-checked; replyTo is kept as given, and parentIndex is not
         * range-checked.
         */
        public ReplyTo(String parentCommentId, String replyTo, int parentIndex) {
            super(null);
            Intrinsics.checkNotNullParameter(parentCommentId, "parentCommentId");
            Intrinsics.checkNotNullParameter(replyTo, "replyTo");
            this.parentCommentId = parentCommentId;
            this.replyTo = replyTo;
            this.parentIndex = parentIndex;
        }

        public final String getParentCommentId() {
            return parentCommentId;
        }

        public final String getReplyTo() {
            return replyTo;
        }

        public final int getParentIndex() {
            return parentIndex;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ReplyTo)) {
                return false;
            } else {
                // The local replyTo is the other object, so this.replyTo and replyTo.replyTo are
                // the two string fields being compared.
                ReplyTo replyTo = (ReplyTo) o;
                if (!Intrinsics.areEqual(this.parentCommentId, replyTo.parentCommentId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.replyTo, replyTo.replyTo)) {
                    return false;
                } else {
                    return this.parentIndex == replyTo.parentIndex;
                }
            }
        }

        @Override
        public int hashCode() {
            // Uses the same 31-fold scheme as EditComment over three fields, so equal ReplyTo
            // values always hash equal.
            int result = this.parentCommentId.hashCode();
            result = 31 * result + this.replyTo.hashCode();
            result = 31 * result + Integer.hashCode(parentIndex);
            return result;
        }

        @Override
        public String toString() {
            return "ReplyTo(parentCommentId=" + this.parentCommentId + ", replyTo=" + this.replyTo + ", parentIndex=" + this.parentIndex + ")";
        }
    }

    public static final class None extends CommentAction {
        /**
         * With no equals override, two references match only when both are INSTANCE, which is the
         * only instance the private constructor allows.
         */
        public static final None INSTANCE = new None();

        private None() {
            super(null);
        }
    }
}
