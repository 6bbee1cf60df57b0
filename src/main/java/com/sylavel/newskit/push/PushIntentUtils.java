package com.sylavel.newskit.push;

import android.content.Intent;

/**
 * Utility functions for creating Intents that will cause work to be performed.
 * NOTE: When defining new intent types be sure to add the handling to the PushIntentHandler.
 */
public class PushIntentUtils {

    /**
     * Extra key whose string value picks the branch in the handler's switch; a value the handler
     * doesn't know does nothing.
     */
    static final String INTENT_TYPE = "INTENT_TYPE";

    static final String INTENT_TYPE_PREFETCH = "INTENT_TYPE_PREFETCH";
    /**
     * No builder in this class creates this type, yet the handler still has a branch for it.
     */
    static final String INTENT_TYPE_PREFETCH_MANIFEST = "INTENT_TYPE_PREFETCH_MANIFEST";

    public static Intent newPrefetchIntent() {
        Intent intent = new Intent();
        intent.putExtra(INTENT_TYPE, INTENT_TYPE_PREFETCH);
        return intent;
    }
}
