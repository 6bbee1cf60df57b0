// Stands for dagger.internal.Preconditions under an invented readable name (app.inject.ProvisionChecks):
// requireProvided = checkNotNullFromProvides.
package app.inject;

public final class ProvisionChecks {
    private ProvisionChecks() {}

    public static <T> T requireProvided(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
