// Stand-in for com.salesforce.marketingcloud.sfmcsdk.SFMCSdk (Marketing Cloud push service; not rebuilt):
// the SDK is never configured here, so a requested SDK never becomes ready and no listener is called.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public class SFMCSdk {
    private SFMCSdk() {}

    public static void requestSdk(SFMCSdkReadyListener listener) {
    }

    public void mp(PushModuleReadyListener listener) {
    }
}
