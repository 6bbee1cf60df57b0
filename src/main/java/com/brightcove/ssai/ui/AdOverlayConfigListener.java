package com.brightcove.ssai.ui;

/**
 * Receives changes of the ad overlay configuration.
 */
public interface AdOverlayConfigListener {
    /**
     * Receives the whole new configuration, which implementers apply at once.
     */
    void onAdOverlayConfigChanged(AdOverlayConfig adOverlayConfig);
}
