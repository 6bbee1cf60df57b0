/*
 * Models two actions on a comments argument: setting it to a given non-null string, or clearing it
 * through one shared instance. Both subclasses reach the private base constructor through the
 * public constructor that takes a marker, and both pass null for it.
 */
package app.comment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommentsArgumentAction {

    private CommentsArgumentAction() {

    }

    /**
     * The marker is never read; it only gives this constructor a signature distinct from the
     * private one, so the nested subclasses call it with null.
     */
    public CommentsArgumentAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class SetCommentsArgument extends CommentsArgumentAction {
        private final String encodeStringArg;
        public SetCommentsArgument(String encodeStringArg) {
            super(null);
            // Throws before assignment when the argument is null, so encodeStringArg is never null
            // and hashCode can call it directly.
            Intrinsics.checkNotNullParameter(encodeStringArg, "encodeStringArg");
            this.encodeStringArg = encodeStringArg;
        }

        public final String getEncodeStringArg() {
            return this.encodeStringArg;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof CommentsArgumentAction.SetCommentsArgument)) {
                    return false;
                } else {
                    CommentsArgumentAction.SetCommentsArgument that = (CommentsArgumentAction.SetCommentsArgument)other;
                    if (!Intrinsics.areEqual(this.encodeStringArg, that.encodeStringArg)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            return this.encodeStringArg.hashCode();
        }

        @Override
        public String toString() {
            return "SetCommentsArgument(encodeStringArg=" + this.encodeStringArg + ")";
        }
    }

    public static final class ClearCommentsArgument extends CommentsArgumentAction {
        /**
         * There is no equals override, so equality is identity; with the constructor private, this
         * instance is the only one.
         */
        public static final CommentsArgumentAction.ClearCommentsArgument INSTANCE = new CommentsArgumentAction.ClearCommentsArgument();

        private ClearCommentsArgument() {
            super(null);
        }
    }


}
