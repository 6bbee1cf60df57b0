package provider;

import android.content.Context;

public abstract class ContextProvider implements xy.c_2 {

    /**
     * Returns the module's stored context after it passes through xy.b_2.c.
     */
    public static Context provideContext(ContextModule module) {
        return (Context) xy.b_2.c(module.provideContext());
    }
}
