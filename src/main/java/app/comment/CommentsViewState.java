/*
 * Holds one immutable snapshot of state: two loading flags, a user name, a StateFlow of comments,
 * a post-success flag and an optional error message. New snapshots are made with copy or with
 * copy$default, whose mask picks which fields keep their current values; the mask constructor
 * fills defaults instead. equals and hashCode cover all six fields, including the flow object
 * itself rather than any list it currently emits.
 */
package app.comment;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.viewmodel.keys.ViewModelFactory;

public final class CommentsViewState implements ViewModelFactory {
    private final boolean isLoading;
    private final String userName;
    /**
     * The flow object is part of the state; nothing in this class reads its current value.
     */
    private final StateFlow myCommentList;
    private final boolean isCommentPostSuccessful;
    /**
     * This is the only nullable field, and null is also its default in the mask constructor.
     */
    private final String errorMessage;
    private final boolean nestedLoading;

    public CommentsViewState(boolean isLoading, String userName, StateFlow myCommentList, boolean isCommentPostSuccessful, String errorMessage, boolean nestedLoading) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(myCommentList, "myCommentList");
        this.isLoading = isLoading;
        this.userName = userName;
        this.myCommentList = myCommentList;
        this.isCommentPostSuccessful = isCommentPostSuccessful;
        this.errorMessage = errorMessage;
        this.nestedLoading = nestedLoading;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CommentsViewState(boolean isLoading, String userName, StateFlow myCommentList, boolean isCommentPostSuccessful, String errorMessage, boolean nestedLoading, int mask, DefaultConstructorMarker marker) {
        // Defaults are false for the flags, "" for userName, null for errorMessage and
        // StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()) for the list. For example, mask 6 (bits 2 and 4) replaces userName and
        // myCommentList and keeps the rest.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? "" : userName, (mask & 4) != 0 ? StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()) : myCommentList, (mask & 8) != 0 ? false : isCommentPostSuccessful, (mask & 16) != 0 ? null : errorMessage, (mask & 32) != 0 ? false : nestedLoading);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final StateFlow getMyCommentList() {
        return this.myCommentList;
    }
    public final boolean isCommentPostSuccessful() {
        return this.isCommentPostSuccessful;
    }
    public final String getErrorMessage() {
        return this.errorMessage;
    }
    public final boolean isNestedLoading() {
        return this.nestedLoading;
    }



    /**
     * Rechecks userName and myCommentList for null; errorMessage may be null.
     */
    public final CommentsViewState copy(boolean isLoading, String userName, StateFlow myCommentList, boolean isCommentPostSuccessful, String errorMessage, boolean nestedLoading) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(myCommentList, "myCommentList");
        return new CommentsViewState(isLoading, userName, myCommentList, isCommentPostSuccessful, errorMessage, nestedLoading);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static CommentsViewState copy$default(CommentsViewState state, boolean isLoading, String userName, StateFlow myCommentList, boolean isCommentPostSuccessful, String errorMessage, boolean nestedLoading, int mask, Object unused) {
        // For example, mask 62 (bits 2 through 32) keeps every field except isLoading, so
        // copy$default(state, true, null, null, false, null, false, 62, null) returns state with
        // only isLoading set to true. The null userName and list are replaced before copy checks
        // them.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 2) != 0) {
            userName = state.userName;
        }

        if ((mask & 4) != 0) {
            myCommentList = state.myCommentList;
        }

        if ((mask & 8) != 0) {
            isCommentPostSuccessful = state.isCommentPostSuccessful;
        }

        if ((mask & 16) != 0) {
            errorMessage = state.errorMessage;
        }

        if ((mask & 32) != 0) {
            nestedLoading = state.nestedLoading;
        }

        // If the bit for userName or myCommentList is clear and the passed value is null, copy
        // throws here. The trailing Object argument is never read.
        return state.copy(isLoading, userName, myCommentList, isCommentPostSuccessful, errorMessage, nestedLoading);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommentsViewState)) {
            return false;
        } else {
            CommentsViewState that = (CommentsViewState)other;
            if (this.isLoading != that.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.userName, that.userName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.myCommentList, that.myCommentList)) {
                return false;
            } else if (this.isCommentPostSuccessful != that.isCommentPostSuccessful) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                return false;
            } else {
                return this.nestedLoading == that.nestedLoading;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isLoading);
        // Folds the fields in declaration order with multiplier 31, so swapping the values of
        // isLoading and nestedLoading changes the hash.
        result = ((result * 31 + this.userName.hashCode()) * 31 + this.myCommentList.hashCode()) * 31 + Boolean.hashCode(this.isCommentPostSuccessful);
        String errorMessage = this.errorMessage;
        int errorHash = 0;
        // A null errorMessage contributes 0, matching equals, which treats two nulls as equal.
        if (errorMessage != null) {
            errorHash = errorMessage.hashCode();
        }

        return ((result * 31 + errorHash) * 31 + Boolean.hashCode(this.nestedLoading));
    }

    @Override
    public String toString() {
        // Logs label this object UIState rather than CommentsViewState.
        return "UIState(isLoading=" + this.isLoading + ", userName=" + this.userName + ", myCommentList=" + this.myCommentList + ", isCommentPostSuccessful=" + this.isCommentPostSuccessful + ", errorMessage=" + this.errorMessage + ", nestedLoading=" + this.nestedLoading + ")";
    }

}
