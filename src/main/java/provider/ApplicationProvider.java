package provider;

import android.app.Application;

public abstract class ApplicationProvider implements xy.c_2 {

    /**
     * Returns the module's application after it passes through xy.b_2.c.
     */
    public static Application provideApplication(ContextModule module) {
        return (Application) xy.b_2.c(module.provideApplication());
    }
}
