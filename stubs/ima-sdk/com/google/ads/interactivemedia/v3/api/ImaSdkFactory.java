// Stand-in for the IMA SDK's factory (an ad service, not rebuilt): it builds ad requests; nothing answers them with ads.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    protected ImaSdkFactory() {
    }

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public AdsRequest createAdsRequest() {
        return new AdsRequest() {
            private String adTagUrl;

            @Override
            public void setAdTagUrl(String adTagUrl) {
                this.adTagUrl = adTagUrl;
            }

            @Override
            public String getAdTagUrl() {
                return adTagUrl;
            }

            @Override
            public void setAdDisplayContainer(AdDisplayContainer adDisplayContainer) {
                this.adDisplayContainer = adDisplayContainer;
            }

            private AdDisplayContainer adDisplayContainer;
        };
    }

    public AdDisplayContainer createAdDisplayContainer() {
        return new AdDisplayContainer();
    }

    public CompanionAdSlot createCompanionAdSlot() {
        return new CompanionAdSlot();
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings();
    }

    /**
     * Context and settings are ignored, and the loader returned never loads ads or calls its
     * listeners, unlike the SDK's.
     */
    public AdsLoader createAdsLoader(android.content.Context context, ImaSdkSettings settings) {
        return new AdsLoader();
    }
}
