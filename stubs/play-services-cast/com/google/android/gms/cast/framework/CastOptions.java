// Stand-in for Google Play services' CastOptions (Cast is a device service not rebuilt here): the stand-in context's
// options, with no receiver application.
package com.google.android.gms.cast.framework;

public class CastOptions {
    private String receiverApplicationId = "";
    private com.google.android.gms.cast.framework.media.CastMediaOptions castMediaOptions;

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public com.google.android.gms.cast.framework.media.CastMediaOptions getCastMediaOptions() {
        return castMediaOptions;
    }

    /** The options an OptionsProvider builds (the app's receiver and media options). */
    public static class Builder {
        private final CastOptions options = new CastOptions();

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            options.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setCastMediaOptions(com.google.android.gms.cast.framework.media.CastMediaOptions castMediaOptions) {
            options.castMediaOptions = castMediaOptions;
            return this;
        }

        public CastOptions build() {
            return options;
        }
    }
}
