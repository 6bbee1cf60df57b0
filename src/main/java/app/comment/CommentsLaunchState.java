/*
 * Pairs an optional arguments string with a required CommentsArgs as an immutable value. It is
 * built directly, through the mask constructor when arguments should take its default, or derived
 * from an existing value with copy. Equality and hashing cover both fields.
 */
package app.comment;

import com.sylavel.comments.models.CommentsArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsLaunchState {

    private final String arguments;
    private final CommentsArgs commentsArgs;

    public CommentsLaunchState(String arguments, CommentsArgs commentsArgs) {
        Intrinsics.checkNotNullParameter(commentsArgs, "commentsArgs");
        this.arguments = arguments;
        this.commentsArgs = commentsArgs;
    }

    // Bit 1 of mask replaces arguments with its default value.
    public CommentsLaunchState(String arguments, CommentsArgs commentsArgs, int mask, DefaultConstructorMarker marker) {
        // The default is null, and other mask bits are ignored. For example, mask 1 drops the
        // passed arguments, while mask 0 keeps it.
        this((mask & 1) != 0 ? null : arguments, commentsArgs);
    }

    public final String getArguments() {
        return this.arguments;
    }

    public final CommentsArgs getCommentsArgs() {
        return this.commentsArgs;
    }

    public final CommentsLaunchState copy(String arguments, CommentsArgs commentsArgs) {
        // Repeats the null check so that a copy fails the same way as direct construction.
        Intrinsics.checkNotNullParameter(commentsArgs, "commentsArgs");
        return new CommentsLaunchState(arguments, commentsArgs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CommentsLaunchState)) {
                return false;
            } else {
                CommentsLaunchState that = (CommentsLaunchState)other;
                if (!Intrinsics.areEqual(this.arguments, that.arguments)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.commentsArgs, that.commentsArgs);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        String arguments = this.arguments;
        // A null arguments contributes 0 before the multiply by 31, so hashing never dereferences
        // it.
        int result = (arguments == null ? 0 : arguments.hashCode()) * 31;
        return result + this.commentsArgs.hashCode();
    }

    @Override
    public String toString() {
        // Logs label this object UiState, not CommentsLaunchState.
        return "UiState(arguments=" + this.arguments + ", commentsArgs=" + this.commentsArgs + ")";
    }
}
