// Stand-in for com.google.firebase.analytics.ParametersBuilder (Firebase Analytics KTX, not served):
// collects event parameters into a Bundle.
package com.google.firebase.analytics;

import android.os.Bundle;

public final class ParametersBuilder {
    private final Bundle bundle = new Bundle();

    public void param(String key, String value) {
        bundle.putString(key, value);
    }

    public Bundle getBundle() {
        return bundle;
    }
}
