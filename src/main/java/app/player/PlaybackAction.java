/*
 * Defines the actions a playback screen can be sent: set an encoded video argument, reset, or load
 * more videos from a last index. SetVideoArgument and LoadMoreVideo compare and hash by their
 * single field, so two actions with the same payload are equal. Reset has one instance behind a
 * private constructor.
 */
package app.player;

public interface PlaybackAction {
    final class SetVideoArgument implements PlaybackAction {
        private final String encodeString;

        public SetVideoArgument(String encodeString) {
            this.encodeString = encodeString;
        }

        public final String getEncodeString() {
            return this.encodeString;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof SetVideoArgument) {
                // areEqual treats two null strings as equal, which matches hashCode returning 0
                // for null, so a null payload still compares consistently.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.encodeString, ((SetVideoArgument) obj).encodeString);
            }
            return false;
        }

        public int hashCode() {
            String str = this.encodeString;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "SetVideoArgument(encodeString=" + this.encodeString + ")";
        }
    }

    final class Reset implements PlaybackAction {
        public static final Reset INSTANCE = new Reset();

        /**
         * Private so INSTANCE stays the only Reset. That makes the inherited reference equality
         * enough without an equals override.
         */
        private Reset() { }
    }

    final class LoadMoreVideo implements PlaybackAction {
        private final int lastIndex;

        public LoadMoreVideo(int lastIndex) {
            this.lastIndex = lastIndex;
        }

        public final int getLastIndex() {
            return this.lastIndex;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof LoadMoreVideo) {
                return this.lastIndex == ((LoadMoreVideo) obj).lastIndex;
            }
            return false;
        }

        public int hashCode() {
            return Integer.hashCode(this.lastIndex);
        }

        public String toString() {
            return "LoadMoreVideo(lastIndex=" + this.lastIndex + ")";
        }
    }
}
