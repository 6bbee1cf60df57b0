// Stand-in for the Brightcove player SDK's ad insight (com.brightcove.player.analytics.insights): the fields of one
// ad analytics event that the ad plugins hand to the player's analytics (an analytics service: not rebuilt). The
// builder keeps what it is given by field name; only the setters the plugins call.
package com.brightcove.player.analytics.insights;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdInsight {
    public enum AdPodType {
        PRE,
        MID,
        POST
    }

    public enum AdsPodRequestMode {
        ON_LOAD,
        ON_DEMAND
    }

    private final Map<String, Object> values;

    private AdInsight(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder setAdPodType(Object value) {
            values.put("adPodType", value);
            return this;
        }

        public Builder setAdsAdAdvertiser(Object value) {
            values.put("adsAdAdvertiser", value);
            return this;
        }

        public Builder setAdsAdAudibleDuration(Object value) {
            values.put("adsAdAudibleDuration", value);
            return this;
        }

        public Builder setAdsAdContentType(Object value) {
            values.put("adsAdContentType", value);
            return this;
        }

        public Builder setAdsAdCreativeId(Object value) {
            values.put("adsAdCreativeId", value);
            return this;
        }

        public Builder setAdsAdDealId(Object value) {
            values.put("adsAdDealId", value);
            return this;
        }

        public Builder setAdsAdDuration(Object value) {
            values.put("adsAdDuration", value);
            return this;
        }

        public Builder setAdsAdIndex(Object value) {
            values.put("adsAdIndex", value);
            return this;
        }

        public Builder setAdsAdInteraction(Object value) {
            values.put("adsAdInteraction", value);
            return this;
        }

        public Builder setAdsAdIsci(Object value) {
            values.put("adsAdIsci", value);
            return this;
        }

        public Builder setAdsAdMediaUrlDomain(Object value) {
            values.put("adsAdMediaUrlDomain", value);
            return this;
        }

        public Builder setAdsAdPlayDuration(Object value) {
            values.put("adsAdPlayDuration", value);
            return this;
        }

        public Builder setAdsAdSkipTimeOffset(Object value) {
            values.put("adsAdSkipTimeOffset", value);
            return this;
        }

        public Builder setAdsAdSkipped(Object value) {
            values.put("adsAdSkipped", value);
            return this;
        }

        public Builder setAdsAdStartMs(Object value) {
            values.put("adsAdStartMs", value);
            return this;
        }

        public Builder setAdsAdSystem(Object value) {
            values.put("adsAdSystem", value);
            return this;
        }

        public Builder setAdsAdTitle(Object value) {
            values.put("adsAdTitle", value);
            return this;
        }

        public Builder setAdsAdWrapperSystems(Object value) {
            values.put("adsAdWrapperSystems", value);
            return this;
        }

        public Builder setAdsPodAdCount(Object value) {
            values.put("adsPodAdCount", value);
            return this;
        }

        public Builder setAdsPodDuration(Object value) {
            values.put("adsPodDuration", value);
            return this;
        }

        public Builder setAdsPodHost(Object value) {
            values.put("adsPodHost", value);
            return this;
        }

        public Builder setAdsPodIndex(Object value) {
            values.put("adsPodIndex", value);
            return this;
        }

        public Builder setAdsPodRequestMode(Object value) {
            values.put("adsPodRequestMode", value);
            return this;
        }

        public Builder setAdsPodRequestMs(Object value) {
            values.put("adsPodRequestMs", value);
            return this;
        }

        public Builder setAdsPodTimeOffset(Object value) {
            values.put("adsPodTimeOffset", value);
            return this;
        }

        public Builder setEventName(Object value) {
            values.put("eventName", value);
            return this;
        }

        public AdInsight build() {
            return new AdInsight(new LinkedHashMap<>(values));
        }
    }
}
