// Stand-in for the Adobe Mobile SDK Edge Identity extension; only its
// EXTENSION class handle is used, to register it with MobileCore.registerExtensions. Sends nothing.
package com.adobe.marketing.mobile.edge.identity;

public final class Identity {
    public static final Class<?> EXTENSION = Identity.class;

    private Identity() {
    }
}
