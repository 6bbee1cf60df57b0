package provider;

import android.content.Context;

public abstract class ContextProvider implements dagger.internal.Factory {

    /**
     * Returns the module's stored context after it passes through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static Context provideContext(ContextModule module) {
        return (Context) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideContext());
    }
}
