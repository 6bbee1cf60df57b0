/*
 * Mutable value holder for six playback fields: position, duration, state, stream type, volume and
 * mute flag. Two instances are equal when all six fields match. hashCode combines the same six
 * fields in the same order, so equal states always hash alike. Because the fields are public and
 * mutable, the hash changes whenever a field is reassigned.
 */
package app.cast.ui;

public final class ControlsState {
    public int position;
    public int duration;
    public int state;
    public int streamType;
    public int volume;
    public boolean muted;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlsState)) {
            return false;
        }
        ControlsState other = (ControlsState) obj;
        return this.position == other.position && this.duration == other.duration && this.state == other.state && this.streamType == other.streamType && this.volume == other.volume && this.muted == other.muted;
    }

    @Override
    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(Integer.valueOf(this.position), Integer.valueOf(this.duration), Integer.valueOf(this.state), Integer.valueOf(this.streamType), Integer.valueOf(this.volume), Boolean.valueOf(this.muted));
    }
}
