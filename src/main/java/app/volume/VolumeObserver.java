/*
 * Reads the music stream's current and maximum volume, turns them into a fraction through
 * VolumeCalculator, and pushes it to a listener. start records and reports the first reading, then
 * registers for every change under the system settings URI, including descendants. Each onChange
 * re-reads the volume on the handler's thread and reports only when the fraction differs from the
 * last one. stop unregisters the observer.
 */
package app.volume;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Watches system settings and reports changes of the music stream volume as a fraction of its maximum.
 */
public final class VolumeObserver extends ContentObserver {

    private final AudioManager audioManager;
    private final VolumeCalculator calculator;
    private final VolumeListener listener;
    private final Context context;

    /**
     * Last fraction reported; 0 until start runs.
     */
    private float lastVolume;

    public VolumeObserver(
            final Handler handler,
            final Context context,
            final VolumeCalculator calculator,
            final VolumeListener listener) {

        super(handler);

        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.listener = listener;
    }

    private float currentVolume() {
        final int curVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For 7 of 15 this gives about 0.467; a maximum of 0 or less gives 0.
        return calculator.computeRatio(curVol, maxVol);
    }

    /**
     * Settings changes unrelated to volume yield the same fraction and so send nothing.
     */
    private boolean isVolumeChanged(final float newVolume) {
        return newVolume != lastVolume;
    }

    private void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    public void start() {
        lastVolume = currentVolume();
        notifyListener();
        final ContentResolver resolver = context.getContentResolver();
        resolver.registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(final boolean selfChange) {
        super.onChange(selfChange);
        final float newVolume = currentVolume();
        if (isVolumeChanged(newVolume)) {
            lastVolume = newVolume;
            notifyListener();
        }
    }
}
