package app.selritia.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class GsonProvider implements Factory {
    /**
     * Returns the Gson configured by SelriTiaModule, passed through Preconditions.checkNotNullFromProvides.
     */
    public static Gson provideGson() {
        return (Gson) Preconditions.checkNotNullFromProvides(SelriTiaModule.INSTANCE.provideGson());
    }
}
