package provider;

import android.app.Application;

public abstract class ApplicationProvider implements dagger.internal.Factory {

    /**
     * Returns the module's application after it passes through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static Application provideApplication(ContextModule module) {
        return (Application) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideApplication());
    }
}
