// Stand-in for com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener (Marketing Cloud push service).
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
