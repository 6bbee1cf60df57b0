// Renamed name of dagger.hilt.internal.UnsafeCasts as BaseHiltBottomSheetFragment uses it (cast = unsafeCast).
package hiltinternal;

public final class FragmentEntryPoints {
    private FragmentEntryPoints() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object obj) {
        return (T) obj;
    }
}
