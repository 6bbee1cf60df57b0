// Stand-in for com.salesforce.marketingcloud.messages.RegionMessageManager (Marketing Cloud push
// service; not rebuilt): location messages; the stand-in has no geofences, so they stay off.
package com.salesforce.marketingcloud.messages;

public interface RegionMessageManager {
    void disableGeofenceMessaging();
}
