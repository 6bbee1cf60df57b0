// Stand-in for one Adobe Mobile SDK extension class (renamed com.adobe.marketing.mobile.e_2); only its
// EXTENSION class handle (static a) is used, to register it with MobileCore (y0_2.n). Sends nothing.
package com.adobe.marketing.mobile;

public final class e_2 {
    public static final Class<?> a = e_2.class;

    private e_2() {
    }
}
