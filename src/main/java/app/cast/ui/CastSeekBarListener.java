/*
 * Abstract listener for a CastSeekBar: implementers receive progress changes, with a flag marking
 * changes the user made, and the start and stop of tracking.
 */
package app.cast.ui;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public abstract class CastSeekBarListener {
    public abstract void onProgressChanged(CastSeekBar castSeekBar, int progress, boolean fromUser);

    public abstract void onTrackingStart(CastSeekBar castSeekBar);

    public abstract void onTrackingStop(CastSeekBar castSeekBar);
}
