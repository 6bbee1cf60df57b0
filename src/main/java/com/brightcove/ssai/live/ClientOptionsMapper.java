/*
 * Turns server client options into an ad overlay configuration for the three countdown displays;
 * apply delegates to buildAdOverlayConfig so the mapper can be passed as a function.
 */
package com.brightcove.ssai.live;

import com.brightcove.iabparser.ssai.ClientOptions;
import com.brightcove.player.util.functional.Function;
import com.brightcove.ssai.ui.AdOverlayConfig;

/**
 * This class maps the {@link ClientOptions} to destination {@link AdOverlayConfig}.
 * @see #buildAdOverlayConfig(ClientOptions)
 */
class ClientOptionsMapper implements Function<ClientOptions, AdOverlayConfig> {

    @Override
    public AdOverlayConfig apply(ClientOptions clientOptions) {
        return buildAdOverlayConfig(clientOptions);
    }

    /**
     * Maps remaining-ads count to the number countdown, break remaining time to the general
     * countdown, and ad remaining time to the duration countdown.
     */
    public AdOverlayConfig buildAdOverlayConfig(ClientOptions clientOptions) {
        return new AdOverlayConfig.AdOverlayConfigBuilder()
                .setShowNumberCountdown(clientOptions.getShowNumberOfRemainingAds())
                .setShowCountdown(clientOptions.getShowAdBreakRemainingTime())
                .setShowDurationCountdown(clientOptions.getShowAdRemainingTime())
                .build();
    }
}
