// Renamed name of dagger.hilt.internal.UnsafeCasts (second renaming map; a = unsafeCast).
package p70;

public final class e_2 {
    private e_2() {
    }

    public static <T> T a(Object obj) {
        return wy.e_2.a(obj);
    }
}
