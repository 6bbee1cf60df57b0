// Play services' SafeParcelWriter under the renamed name ak.a_2: a = beginObjectHeader, j = writeBundle,
// b = finishObjectHeader.
package ak;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class a_2 {
    private a_2() {
    }

    public static int a(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void j(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, bundle, writeNull);
    }

    public static void b(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
