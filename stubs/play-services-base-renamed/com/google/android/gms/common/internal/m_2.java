// Renamed com.google.android.gms.common.internal.Objects (Google Play services' base; not served): c = hashCode
// over the given values, as java.util.Arrays.hashCode computes it.
package com.google.android.gms.common.internal;

import java.util.Arrays;

public final class m_2 {
    private m_2() {
    }

    public static int c(Object... values) {
        return Arrays.hashCode(values);
    }
}
