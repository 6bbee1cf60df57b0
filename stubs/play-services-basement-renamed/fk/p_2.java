// Play services' PlatformVersion under the renamed name fk.p_2: k = isAtLeastQ (Android 10, the first with
// notification delegation, which Firebase Messaging's proxy notifications rest on).
package fk;

import com.google.android.gms.common.util.PlatformVersion;

public final class p_2 {
    private p_2() {
    }

    public static boolean k() {
        return PlatformVersion.isAtLeastQ();
    }
}
