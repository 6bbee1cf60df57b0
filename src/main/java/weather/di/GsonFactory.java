/*
 * Static helper that gets the Gson from a NetworkModule and throws instead of returning null.
 */
package weather.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GsonFactory implements Factory {
    public static Gson provideGson(NetworkModule module) {
        return (Gson) Preconditions.checkNotNullFromProvides(module.provideGson());
    }
}
