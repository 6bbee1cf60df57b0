// Stand-in for the Adobe Mobile SDK Edge Consent extension; only its
// EXTENSION class handle is used, to register it with MobileCore.registerExtensions. Sends nothing.
package com.adobe.marketing.mobile.edge.consent;

public final class Consent {
    public static final Class<?> EXTENSION = Consent.class;

    private Consent() {
    }
}
