// Stand-in for one Adobe Mobile SDK extension class (renamed com.adobe.marketing.mobile.n1_2; which one
// nothing shows); only its EXTENSION class handle is used, to register it with MobileCore.registerExtensions. Sends
// nothing.
package com.adobe.marketing.mobile;

public final class n1_2 {
    public static final Class<?> EXTENSION = n1_2.class;

    private n1_2() {
    }
}
