// Stand-in for com.salesforce.marketingcloud.MarketingCloudSdk (Marketing Cloud push service; not
// rebuilt): the push module that configuring the SDK (SFMCSdk.configure) starts; it is ready from then on.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

public abstract class MarketingCloudSdk {
    private static MarketingCloudSdk instance;

    /** The push module just configured is the SDK from now on. */
    protected static void started(MarketingCloudSdk pushModule) {
        instance = pushModule;
    }

    public static boolean isReady() {
        return instance != null;
    }

    public static MarketingCloudSdk getInstance() {
        return instance;
    }

    public abstract RegistrationManager getRegistrationManager();

    /** Hands the SDK over once it is configured (at once when it is), as SFMCSdk does. */
    public static void requestSdk(WhenReadyListener listener) {
        SFMCSdk.requestSdk(sdk -> listener.ready(instance));
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk marketingCloudSdk);
    }
}
