// Renamed name of dagger.internal.Preconditions as the weather module's generated factories call it.
package inject;

public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
