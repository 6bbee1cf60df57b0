/*
 * Event values a player reports when mute or closed captions change, each carrying a boolean
 * state. Both types compare and hash by that boolean alone, so two events of the same type with
 * the same state are equal.
 */
package app.player;

public interface PlayerEvent {

    final class MuteToggled implements PlayerEvent {
        private final boolean muted;

        public MuteToggled(boolean muted) {
            this.muted = muted;
        }

        public final boolean getMuted() {
            return muted;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // instanceof rejects null and the other event type, so a MuteToggled never equals a
            // CloseCaptionToggled even when their flags match.
            if (!(other instanceof MuteToggled)) return false;

            MuteToggled that = (MuteToggled) other;
            return muted == that.muted;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives one fixed value for true and another for false, consistent
            // with equals on the single field.
            return Boolean.hashCode(muted);
        }

        @Override
        public String toString() {
            return "MuteToggled(isMuted=" + muted + ")";
        }
    }

    final class CloseCaptionToggled implements PlayerEvent {
        private final boolean captionOn;

        public CloseCaptionToggled(boolean captionOn) {
            this.captionOn = captionOn;
        }

        public final boolean getCaptionOn() {
            return captionOn;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PlayerEvent.CloseCaptionToggled)) return false;

            CloseCaptionToggled that = (CloseCaptionToggled) other;
            return captionOn == that.captionOn;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(captionOn);
        }

        @Override
        public String toString() {
            return "CloseCaptionToggled(captionOn=" + captionOn + ")";
        }
    }
}
