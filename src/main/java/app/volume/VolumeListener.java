/*
 * Receives music volume as a fraction, delivered by VolumeObserver.
 */
package app.volume;

public interface VolumeListener {

    void onVolumeChanged(float volumeFraction);
}
