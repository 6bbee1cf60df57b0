package com.medallia.digital.mobilesdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Medallia in-app feedback SDK (a survey service, not rebuilt here): it keeps the
 * custom parameters the app sets, which a survey would be targeted by; a null value removes one. It has no
 * forms to show (showForm).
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

    /**
     * Shows a feedback form. The stand-in has no published forms, so every form is reported as one that does not
     * exist (the SDK's error 10041) and nothing shows.
     */
    public static void showForm(String formId, MDResultCallback callback) {
        if (callback != null) {
            callback.onError(new MDExternalError(10041, "Form " + formId + " does not exist or is not published"));
        }
    }
}
