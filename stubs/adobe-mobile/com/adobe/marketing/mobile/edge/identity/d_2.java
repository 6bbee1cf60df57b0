// Stand-in for the Adobe Mobile SDK Edge Identity extension (renamed edge.identity.d_2); only its
// EXTENSION class handle (static a) is used, to register it with MobileCore (y0_2.n). Sends nothing.
package com.adobe.marketing.mobile.edge.identity;

public final class d_2 {
    public static final Class<?> a = d_2.class;

    private d_2() {
    }
}
