// Renamed name of dagger.internal.Preconditions as the sports API module's generated factories call it.
package inject;

public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    public static <T> T checkProvided(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
