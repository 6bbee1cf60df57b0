// Renamed name of dagger.hilt.internal.UnsafeCasts (a = unsafeCast).
package wy;

public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object obj) {
        return (T) obj;
    }
}
