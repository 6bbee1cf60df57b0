/*
 * Holds one immutable snapshot of a comment screen's state: a user name, an optional error
 * message, a StateFlow of comments and flags for loading, asset closing, comment permission, post
 * success and loadViewAllCommentsScreen. Updates make a new object through copy or the static
 * copy$default, which can keep chosen fields of the old state. The masked constructor builds a
 * fresh state with defaults for the chosen fields. Equality and hashing cover all eight fields,
 * and the comment list is compared as a flow object rather than by its current contents.
 */
package app.comment;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.viewmodel.keys.ViewModelFactory;

/**
 * Every field is final and set only in the primary constructor, so any change means a new
 * instance.
 */
public final class CommentScreenUiState implements ViewModelFactory {

    private final String userName;
    private final boolean isLoading;
    /**
     * The list lives inside a StateFlow, so the flow's value can change while this snapshot stays
     * equal to itself. Copies that keep this field share the same flow object.
     */
    private final StateFlow commentList;
    /**
     * The only field allowed to be null.
     */
    private final String errorMessage;
    /**
     * isAssetClosed and isCommentAllowed, like errorMessage, have no getter here. They are reached
     * only through equals, hashCode, toString and copy$default.
     */
    private final boolean isAssetClosed;
    private final boolean isCommentAllowed;
    private final boolean isCommentPostSuccessful;
    private final boolean loadViewAllCommentsScreen;

    public CommentScreenUiState(String userName, boolean isLoading, StateFlow commentList, String errorMessage, boolean isAssetClosed, boolean isCommentAllowed, boolean isCommentPostSuccessful, boolean loadViewAllCommentsScreen) {
        // A null userName or commentList is rejected here by Intrinsics.checkNotNullParameter, so only errorMessage may be
        // null.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(commentList, "commentList");
        this.userName = userName;
        this.isLoading = isLoading;
        this.commentList = commentList;
        this.errorMessage = errorMessage;
        this.isAssetClosed = isAssetClosed;
        this.isCommentAllowed = isCommentAllowed;
        this.isCommentPostSuccessful = isCommentPostSuccessful;
        this.loadViewAllCommentsScreen = loadViewAllCommentsScreen;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CommentScreenUiState(String userName, boolean isLoading, StateFlow commentList, String errorMessage, boolean isAssetClosed, boolean isCommentAllowed, boolean isCommentPostSuccessful, boolean loadViewAllCommentsScreen, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults for set bits: empty userName, flags false, null errorMessage, and a list built
        // by StateFlowKt.MutableStateFlow from CollectionsKt.emptyList(). Bits go 1, 2, 4 up to 128 in argument order, so mask 5 (1 plus
        // 4) resets userName and commentList and keeps the rest.
        this((mask & 1) != 0 ? "" : userName, (mask & 2) != 0 ? false : isLoading, (mask & 4) != 0 ? StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()) : commentList, (mask & 8) != 0 ? null : errorMessage, (mask & 16) != 0 ? false : isAssetClosed, (mask & 32) != 0 ? false : isCommentAllowed, (mask & 64) != 0 ? false : isCommentPostSuccessful, (mask & 128) != 0 ? false : loadViewAllCommentsScreen);
    }

    // Each set bit in mask keeps the matching value of the given state.
    public static CommentScreenUiState copy$default(CommentScreenUiState state, String userName, boolean isLoading, StateFlow commentList, String errorMessage, boolean isAssetClosed, boolean isCommentAllowed, boolean isCommentPostSuccessful, boolean loadViewAllCommentsScreen, int mask, Object obj) {
        // Trace with mask 3: bits 1 and 2 are set, so userName and isLoading come from state and
        // the other six come from the arguments. Mask 0 takes every argument, and mask 255 returns
        // a state equal to the given one. The trailing obj is never read.
        return state.copy((mask & 1) != 0 ? state.userName : userName, (mask & 2) != 0 ? state.isLoading : isLoading, (mask & 4) != 0 ? state.commentList : commentList, (mask & 8) != 0 ? state.errorMessage : errorMessage, (mask & 16) != 0 ? state.isAssetClosed : isAssetClosed, (mask & 32) != 0 ? state.isCommentAllowed : isCommentAllowed, (mask & 64) != 0 ? state.isCommentPostSuccessful : isCommentPostSuccessful, (mask & 128) != 0 ? state.loadViewAllCommentsScreen : loadViewAllCommentsScreen);
    }

    /**
     * Builds a new state and leaves the receiver unchanged. The null checks match the
     * constructor's, so a null userName or commentList fails before anything is built.
     */
    public final CommentScreenUiState copy(String userName2, boolean isLoading2, StateFlow commentList2, String errorMessage2, boolean isAssetClosed2, boolean isCommentAllowed2, boolean isCommentPostSuccessful2, boolean loadViewAllCommentsScreen2) {
        Intrinsics.checkNotNullParameter(userName2, "userName");
        Intrinsics.checkNotNullParameter(commentList2, "commentList");
        return new CommentScreenUiState(userName2, isLoading2, commentList2, errorMessage2, isAssetClosed2, isCommentAllowed2, isCommentPostSuccessful2, loadViewAllCommentsScreen2);
    }

    /**
     * Returns the flow itself, so readers see whatever value it holds when they read or collect
     * it, not a value frozen in this state.
     */
    public final StateFlow getCommentList() {
        return this.commentList;
    }

    public final boolean getLoadViewAllCommentsScreen() {
        return this.loadViewAllCommentsScreen;
    }

    public final String getUserName() {
        return this.userName;
    }

    /**
     * Compares all eight fields. commentList goes through the flow object's equals, not through
     * the list it holds, so two states with separate flows holding equal lists can differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentScreenUiState)) {
            return false;
        }
        CommentScreenUiState commentScreenUiState = (CommentScreenUiState) obj;
        if (!Intrinsics.areEqual(this.userName, commentScreenUiState.userName) || this.isLoading != commentScreenUiState.isLoading || !Intrinsics.areEqual(this.commentList, commentScreenUiState.commentList) || !Intrinsics.areEqual(this.errorMessage, commentScreenUiState.errorMessage) || this.isAssetClosed != commentScreenUiState.isAssetClosed || this.isCommentAllowed != commentScreenUiState.isCommentAllowed || this.isCommentPostSuccessful != commentScreenUiState.isCommentPostSuccessful || this.loadViewAllCommentsScreen != commentScreenUiState.loadViewAllCommentsScreen) {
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

    /**
     * Folds the fields in declaration order with the multiply-by-31 step, using 0 for a null
     * errorMessage. For example, an empty userName with isLoading false starts from 0*31 +
     * Boolean.hashCode(false), which is 1237.
     */
    public int hashCode() {
        int errorMessageHash;
        int hashCode = ((((this.userName.hashCode() * 31) + Boolean.hashCode(this.isLoading)) * 31) + this.commentList.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        if (errorMessage == null) {
            errorMessageHash = 0;
        } else {
            errorMessageHash = errorMessage.hashCode();
        }
        return ((((((((hashCode + errorMessageHash) * 31) + Boolean.hashCode(this.isAssetClosed)) * 31) + Boolean.hashCode(this.isCommentAllowed)) * 31) + Boolean.hashCode(this.isCommentPostSuccessful)) * 31) + Boolean.hashCode(this.loadViewAllCommentsScreen);
    }

    public String toString() {
        String userName = this.userName;
        boolean isLoading = this.isLoading;
        StateFlow commentList = this.commentList;
        String errorMessage = this.errorMessage;
        boolean isAssetClosed = this.isAssetClosed;
        boolean isCommentAllowed = this.isCommentAllowed;
        boolean isCommentPostSuccessful = this.isCommentPostSuccessful;
        boolean loadViewAllCommentsScreen = this.loadViewAllCommentsScreen;
        // The text begins with UIState, the same prefix CommentThreadUiState uses, so log lines
        // tell the two apart only by their fields.
        return "UIState(userName=" + userName + ", isLoading=" + isLoading + ", commentList=" + commentList + ", errorMessage=" + errorMessage + ", isAssetClosed=" + isAssetClosed + ", isCommentAllowed=" + isCommentAllowed + ", isCommentPostSuccessful=" + isCommentPostSuccessful + ", loadViewAllCommentsScreen=" + loadViewAllCommentsScreen + ")";
    }
}
