// Renamed name of dagger.hilt.internal.UnsafeCasts as BaseWhatsNewActivity uses it (getActivity = unsafeCast).
package generated;

public final class FragmentEntryPoints {
    private FragmentEntryPoints() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getActivity(Object obj) {
        return (T) obj;
    }
}
