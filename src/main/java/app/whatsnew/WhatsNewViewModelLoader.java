package app.whatsnew;

import app.inject.ProvisionChecks;
import app.inject.ValueFactory;

public abstract class WhatsNewViewModelLoader implements ValueFactory {
    public static String loadViewModel() {
        // Fails fast if the class name is not provided, so callers never receive a missing name.
        return (String) ProvisionChecks.requireProvided(WhatsNewViewModelName.getViewModelClassName());
    }
}
