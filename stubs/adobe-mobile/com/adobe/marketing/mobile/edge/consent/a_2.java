// Stand-in for the Adobe Mobile SDK Edge Consent extension (renamed edge.consent.a_2); only its
// EXTENSION class handle (static a) is used, to register it with MobileCore (y0_2.n). Sends nothing.
package com.adobe.marketing.mobile.edge.consent;

public final class a_2 {
    public static final Class<?> a = a_2.class;

    private a_2() {
    }
}
