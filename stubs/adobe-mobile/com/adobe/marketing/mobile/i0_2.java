// Stand-in for the Adobe Mobile SDK ExperienceEvent (renamed com.adobe.marketing.mobile.i0_2) and its
// Builder (i0_2.b_2): an event holding its XDM schema map. Nothing is sent anywhere.
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class i0_2 {
    private final Map<String, Object> xdm;

    private i0_2(Map<String, Object> xdm) {
        this.xdm = Collections.unmodifiableMap(xdm);
    }

    public Map<String, Object> getXdmSchema() {
        return xdm;
    }

    public static final class b_2 {
        private Map<String, Object> xdm;

        /** setXdmSchema */
        @SuppressWarnings("unchecked")
        public b_2 b(Map<?, ?> schema) {
            xdm = schema == null ? null : new HashMap<>((Map<String, Object>) schema);
            return this;
        }

        /** build: an event needs its XDM schema. */
        public i0_2 a() {
            if (xdm == null) {
                throw new IllegalStateException("XDM schema is required");
            }
            return new i0_2(xdm);
        }
    }
}
