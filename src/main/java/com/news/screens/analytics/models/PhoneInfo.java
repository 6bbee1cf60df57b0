/*
 * Immutable pair of a device's screen size and vendor id, both stored as given with no checks.
 */
package com.news.screens.analytics.models;

public class PhoneInfo {

    public final String screenSize;
    public final String vendorId;

    public PhoneInfo(String screenSize, String vendorId) {
        this.screenSize = screenSize;
        this.vendorId = vendorId;
    }
}
