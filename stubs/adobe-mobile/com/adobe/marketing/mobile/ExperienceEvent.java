// Stand-in for the Adobe Mobile SDK ExperienceEvent and its Builder: an event holding its XDM schema map.
// Nothing is sent anywhere.
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExperienceEvent {
    private final Map<String, Object> xdm;

    private ExperienceEvent(Map<String, Object> xdm) {
        this.xdm = Collections.unmodifiableMap(xdm);
    }

    public Map<String, Object> getXdmSchema() {
        return xdm;
    }

    public static final class Builder {
        private Map<String, Object> xdm;

        @SuppressWarnings("unchecked")
        public Builder setXdmSchema(Map<?, ?> schema) {
            xdm = schema == null ? null : new HashMap<>((Map<String, Object>) schema);
            return this;
        }

        /** An event needs its XDM schema. */
        public ExperienceEvent build() {
            if (xdm == null) {
                throw new IllegalStateException("XDM schema is required");
            }
            return new ExperienceEvent(xdm);
        }
    }
}
