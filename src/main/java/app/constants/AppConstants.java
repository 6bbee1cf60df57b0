/*
 * Holds one long computed once at class load; the getter returns that stored value.
 */
package app.constants;

import l1.u1_2;

public abstract class AppConstants {
    private static final long keyValue = u1_2.d(((long) 4282401862L));

    public static final long getKeyValue() {
        return keyValue;
    }
}
