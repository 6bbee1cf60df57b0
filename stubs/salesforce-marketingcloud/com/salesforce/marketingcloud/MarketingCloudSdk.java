// Stand-in for com.salesforce.marketingcloud.MarketingCloudSdk (Marketing Cloud push service; not
// rebuilt): the SDK is never initialised here, so it is not ready and has no instance.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.registration.RegistrationManager;

public class MarketingCloudSdk {
    private static MarketingCloudSdk instance;
    private final RegistrationManager registrationManager;

    MarketingCloudSdk(RegistrationManager registrationManager) {
        this.registrationManager = registrationManager;
    }

    public static boolean isReady() {
        return instance != null;
    }

    public static MarketingCloudSdk getInstance() {
        return instance;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    /** Hands the SDK over once it is ready; it is never initialised here, so such a request goes unanswered. */
    public static void requestSdk(WhenReadyListener listener) {
        if (instance != null) {
            listener.ready(instance);
        }
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk marketingCloudSdk);
    }
}
