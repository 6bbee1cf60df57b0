package com.medallia.digital.mobilesdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Medallia in-app feedback SDK (a survey service, not rebuilt here): it keeps the
 * custom parameters the app sets, which a survey would be targeted by; a null value removes one.
 */
public final class MedalliaDigital {
    private static final Map<String, Object> customParameters = new HashMap<>();

    private MedalliaDigital() {
    }

    public static void setCustomParameter(String name, Object value) {
        if (value == null) {
            customParameters.remove(name);
        } else {
            customParameters.put(name, value);
        }
    }
}
