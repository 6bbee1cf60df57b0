package weather.di;

import com.google.gson.Gson;

import inject.Factory;
import inject.ProvisionChecks;

public abstract class GsonFactory implements Factory {
    public static Gson provideGson(NetworkModule module) {
        // Delegates to the module; the result goes through checkNotNullFromProvides.
        return (Gson) ProvisionChecks.checkNotNullFromProvides(module.provideGson());
    }
}
