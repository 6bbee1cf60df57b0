// Stand-in for one Adobe Mobile SDK extension class (renamed com.adobe.marketing.mobile.j1_2; which one
// nothing shows); only its EXTENSION class handle is used, to register it with MobileCore.registerExtensions. Sends
// nothing.
package com.adobe.marketing.mobile;

public final class j1_2 {
    public static final Class<?> EXTENSION = j1_2.class;

    private j1_2() {
    }
}
