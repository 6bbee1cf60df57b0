/*
 * Callback for a config change, passed an event string and audio tracking metadata.
 */
package app.config.callbacks;

import analytics.tracking.AudioTrackingMetaData;

public interface ConfigChangeListener {

    void onConfigChanged(String event, AudioTrackingMetaData audioTrackingMetaData);
}
