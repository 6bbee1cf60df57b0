// Renamed name of dagger.hilt.internal.UnsafeCasts as InjectedService uses it (entryPointOf = unsafeCast).
package components;

public final class FragmentEntryPoints {
    private FragmentEntryPoints() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T entryPointOf(Object obj) {
        return (T) obj;
    }
}
