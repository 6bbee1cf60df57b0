/*
 * Holds one immutable snapshot of a comment thread view's state. It has the same kind of fields as
 * CommentScreenUiState, plus a topAppBarTitle and a nestedLoading flag in place of
 * loadViewAllCommentsScreen. Changes produce new objects through copy or copy$default. The masked
 * constructor supplies defaults for all fields but the title, which callers must always pass.
 * equals, hashCode and toString cover all nine fields, with the comment list held and compared as
 * a StateFlow.
 */
package app.comment;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.viewmodel.keys.ViewModelFactory;

/**
 * All nine fields are final. topAppBarTitle, userName and commentList must be non-null; the rest
 * are booleans or the nullable errorMessage.
 */
public final class CommentThreadUiState implements ViewModelFactory {

    private final String topAppBarTitle;
    private final String userName;
    private final boolean isLoading;
    private final StateFlow commentList;
    private final String errorMessage;
    private final boolean isAssetClosed;
    private final boolean isCommentAllowed;
    private final boolean isCommentPostSuccessful;
    private final boolean nestedLoading;

    /**
     * The null checks cover only the three object fields, so errorMessage passes through and may
     * be null.
     */
    public CommentThreadUiState(String topAppBarTitle2, String userName2, boolean isLoading2, StateFlow commentList2, String errorMessage2, boolean isAssetClosed2, boolean isCommentAllowed2, boolean isCommentPostSuccessful2, boolean nestedLoading2) {
        Intrinsics.checkNotNullParameter(topAppBarTitle2, "topAppBarTitle");
        Intrinsics.checkNotNullParameter(userName2, "userName");
        Intrinsics.checkNotNullParameter(commentList2, "commentList");
        this.topAppBarTitle = topAppBarTitle2;
        this.userName = userName2;
        this.isLoading = isLoading2;
        this.commentList = commentList2;
        this.errorMessage = errorMessage2;
        this.isAssetClosed = isAssetClosed2;
        this.isCommentAllowed = isCommentAllowed2;
        this.isCommentPostSuccessful = isCommentPostSuccessful2;
        this.nestedLoading = nestedLoading2;
    }

    // Each set bit in mask replaces the matching argument with its default value; the title has none.
    public CommentThreadUiState(String topAppBarTitle, String userName, boolean isLoading, StateFlow commentList, String errorMessage, boolean isAssetClosed, boolean isCommentAllowed, boolean isCommentPostSuccessful, boolean nestedLoading, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Because bit 1 is skipped, a null title still fails in the primary constructor; bits 2 to
        // 256 cover the other eight arguments. Trace with mask 10 (2 plus 8): userName becomes an
        // empty string and commentList a new flow holding an empty list, while isLoading and the
        // rest keep their arguments.
        this(topAppBarTitle, (mask & 2) != 0 ? "" : userName, (mask & 4) != 0 ? false : isLoading, (mask & 8) != 0 ? StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()) : commentList, (mask & 16) != 0 ? null : errorMessage, (mask & 32) != 0 ? false : isAssetClosed, (mask & 64) != 0 ? false : isCommentAllowed, (mask & 128) != 0 ? false : isCommentPostSuccessful, (mask & 256) != 0 ? false : nestedLoading);
    }

    // Each set bit in mask keeps the matching value of the given state.
    public static CommentThreadUiState copy$default(CommentThreadUiState state, String topAppBarTitle, String userName, boolean isLoading, StateFlow commentList, String errorMessage, boolean isAssetClosed, boolean isCommentAllowed, boolean isCommentPostSuccessful, boolean nestedLoading, int mask, Object obj) {
        // Here bit 1 does apply and keeps state's title. For example, mask 257 (1 plus 256) keeps
        // the title and nestedLoading from state and takes the other seven from the arguments. The
        // obj argument is never read.
        return state.copy((mask & 1) != 0 ? state.topAppBarTitle : topAppBarTitle, (mask & 2) != 0 ? state.userName : userName, (mask & 4) != 0 ? state.isLoading : isLoading, (mask & 8) != 0 ? state.commentList : commentList, (mask & 16) != 0 ? state.errorMessage : errorMessage, (mask & 32) != 0 ? state.isAssetClosed : isAssetClosed, (mask & 64) != 0 ? state.isCommentAllowed : isCommentAllowed, (mask & 128) != 0 ? state.isCommentPostSuccessful : isCommentPostSuccessful, (mask & 256) != 0 ? state.nestedLoading : nestedLoading);
    }

    /**
     * Returns a new state and leaves the receiver as it was; copies that keep commentList share
     * the same flow object.
     */
    public final CommentThreadUiState copy(String topAppBarTitle2, String userName2, boolean isLoading2, StateFlow commentList2, String errorMessage2, boolean isAssetClosed2, boolean isCommentAllowed2, boolean isCommentPostSuccessful2, boolean nestedLoading2) {
        Intrinsics.checkNotNullParameter(topAppBarTitle2, "topAppBarTitle");
        Intrinsics.checkNotNullParameter(userName2, "userName");
        Intrinsics.checkNotNullParameter(commentList2, "commentList");
        return new CommentThreadUiState(topAppBarTitle2, userName2, isLoading2, commentList2, errorMessage2, isAssetClosed2, isCommentAllowed2, isCommentPostSuccessful2, nestedLoading2);
    }

    public final StateFlow getCommentList() {
        return this.commentList;
    }

    /**
     * May return null; it is the only getter here that can.
     */
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Kept apart from isLoading, so the two flags can be set in any combination; nothing here ties
     * them together.
     */
    public final boolean getNestedLoading() {
        return this.nestedLoading;
    }

    public final String getTopAppBarTitle() {
        return this.topAppBarTitle;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final boolean isAssetClosed() {
        return this.isAssetClosed;
    }

    /**
     * Compares all nine fields, title first. commentList compares flow objects rather than the
     * lists inside them, and areEqual lets two null errorMessages match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentThreadUiState)) {
            return false;
        }
        CommentThreadUiState commentThreadUiState = (CommentThreadUiState) obj;
        if (!Intrinsics.areEqual(this.topAppBarTitle, commentThreadUiState.topAppBarTitle) || !Intrinsics.areEqual(this.userName, commentThreadUiState.userName) || this.isLoading != commentThreadUiState.isLoading || !Intrinsics.areEqual(this.commentList, commentThreadUiState.commentList) || !Intrinsics.areEqual(this.errorMessage, commentThreadUiState.errorMessage) || this.isAssetClosed != commentThreadUiState.isAssetClosed || this.isCommentAllowed != commentThreadUiState.isCommentAllowed || this.isCommentPostSuccessful != commentThreadUiState.isCommentPostSuccessful || this.nestedLoading != commentThreadUiState.nestedLoading) {
            return false;
        }
        return true;
    }

    public final boolean isCommentPostSuccessful() {
        return this.isCommentPostSuccessful;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public int hashCode() {
        int errorMessageHash;
        // Starts from the title's hash and folds each field in declaration order with the
        // multiply-by-31 step. A null errorMessage adds 0, and each boolean adds 1231 for true or
        // 1237 for false.
        int hashCode = ((((((this.topAppBarTitle.hashCode() * 31) + this.userName.hashCode()) * 31) + Boolean.hashCode(this.isLoading)) * 31) + this.commentList.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        if (errorMessage == null) {
            errorMessageHash = 0;
        } else {
            errorMessageHash = errorMessage.hashCode();
        }
        return ((((((((hashCode + errorMessageHash) * 31) + Boolean.hashCode(this.isAssetClosed)) * 31) + Boolean.hashCode(this.isCommentAllowed)) * 31) + Boolean.hashCode(this.isCommentPostSuccessful)) * 31) + Boolean.hashCode(this.nestedLoading);
    }

    public String toString() {
        String topAppBarTitle = this.topAppBarTitle;
        String userName = this.userName;
        boolean isLoading = this.isLoading;
        StateFlow commentList = this.commentList;
        String errorMessage = this.errorMessage;
        boolean isAssetClosed = this.isAssetClosed;
        boolean isCommentAllowed = this.isCommentAllowed;
        boolean isCommentPostSuccessful = this.isCommentPostSuccessful;
        boolean nestedLoading = this.nestedLoading;
        // Like CommentScreenUiState, the text starts with UIState rather than this class's name.
        return "UIState(topAppBarTitle=" + topAppBarTitle + ", userName=" + userName + ", isLoading=" + isLoading + ", commentList=" + commentList + ", errorMessage=" + errorMessage + ", isAssetClosed=" + isAssetClosed + ", isCommentAllowed=" + isCommentAllowed + ", isCommentPostSuccessful=" + isCommentPostSuccessful + ", nestedLoading=" + nestedLoading + ")";
    }
}
