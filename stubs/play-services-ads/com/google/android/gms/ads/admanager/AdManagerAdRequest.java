// Stand-in for Google Mobile Ads' com.google.android.gms.ads.admanager.AdManagerAdRequest: an AdRequest that also
// carries custom targeting pairs; its Builder adds them (addCustomTargeting) and builds the request.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

public class AdManagerAdRequest extends AdRequest {
    private final Map<String, String> customTargeting;

    AdManagerAdRequest(Builder builder) {
        super(builder);
        customTargeting = new HashMap<>(builder.customTargeting);
    }

    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }

    public static class Builder extends AdRequest.Builder {
        final Map<String, String> customTargeting = new HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
