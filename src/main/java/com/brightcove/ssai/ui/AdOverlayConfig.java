/*
 * Immutable set of three on/off flags that choose which ad overlay texts are shown, created only
 * through the nested builder. A builder starts with every flag false, so building without setters
 * hides all texts. Its setters return the builder for chaining, and build copies the current flags
 * into a new instance. Instances compare and hash by the three flags, so two separately built
 * configs with the same flags are equal.
 */
package com.brightcove.ssai.ui;

/**
 * Controls the appearance of the default ad overlay view contained in {@link AdInfoView} object.
 *
 */
public final class AdOverlayConfig {

    /**
     * True will show the ad break countdown.
     */
    private boolean showCountdown;

    /**
     * True will show remaining time for a single ad to be completed.
     */
    private boolean showDurationCountdown;

    /**
     * True will show current ad position and ad total amount in the ad break.
     */
    private boolean showNumberCountdown;

    /**
     * Flags are copied at build time, so changing the builder afterwards leaves an already built
     * config unchanged.
     */
    private AdOverlayConfig(AdOverlayConfigBuilder adOverlayConfigBuilder) {
        showCountdown = adOverlayConfigBuilder.showCountdown;
        showDurationCountdown = adOverlayConfigBuilder.showDurationCountdown;
        showNumberCountdown = adOverlayConfigBuilder.showNumberCountdown;
    }

    public boolean getShowNumberCountdown() {
        return showNumberCountdown;
    }

    public boolean getShowCountdown() {
        return showCountdown;
    }

    public boolean getShowDurationCountdown() {
        return showDurationCountdown;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing classes rather than using instanceof keeps equals symmetric; the class is
        // final anyway.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        AdOverlayConfig config = (AdOverlayConfig) object;

        if (showCountdown != config.showCountdown) {
            return false;
        }
        if (showDurationCountdown != config.showDurationCountdown) {
            return false;
        }
        return showNumberCountdown == config.showNumberCountdown;
    }

    @Override
    public int hashCode() {
        // Treats the flags as digits of a base-31 number: only showCountdown true gives 1*31*31 =
        // 961, all three true give (1*31+1)*31+1 = 993, and all false give 0.
        int result = showCountdown ? 1 : 0;
        result = 31 * result + (showDurationCountdown ? 1 : 0);
        result = 31 * result + (showNumberCountdown ? 1 : 0);
        return result;
    }

    public static class AdOverlayConfigBuilder {
        private boolean showCountdown;
        private boolean showDurationCountdown;
        private boolean showNumberCountdown;

        public AdOverlayConfig build() {
            return new AdOverlayConfig(this);
        }

        public AdOverlayConfigBuilder setShowNumberCountdown(boolean showNumberCountdown) {
            this.showNumberCountdown = showNumberCountdown;
            return this;
        }

        public AdOverlayConfigBuilder setShowCountdown(boolean showCountdown) {
            this.showCountdown = showCountdown;
            return this;
        }

        public AdOverlayConfigBuilder setShowDurationCountdown(boolean showDurationCountdown) {
            this.showDurationCountdown = showDurationCountdown;
            return this;
        }

    }
}
