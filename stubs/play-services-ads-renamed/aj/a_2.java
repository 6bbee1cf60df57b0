// Stand-in for Google Mobile Ads' ad-manager request (renamed aj.a_2): an AdRequest that also
// carries custom targeting pairs; builder a_3 with g = add custom targeting, h = build.
package aj;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

public class a_2 extends AdRequest {
    private final Map<String, String> customTargeting;

    a_2(a_3 builder) {
        super(builder);
        customTargeting = new HashMap<>(builder.customTargeting);
    }

    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }

    public static class a_3 extends AdRequest.Builder {
        final Map<String, String> customTargeting = new HashMap<>();

        public a_3 g(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public a_2 h() {
            return new a_2(this);
        }
    }
}
