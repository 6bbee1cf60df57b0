// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): the module that provides the application as Context and Application.
package dagger.hilt.android.internal.modules;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public class ApplicationContextModule {
    private final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context provideContext() {
        return applicationContext;
    }

    public Application provideApplication() {
        return Contexts.getApplication(applicationContext);
    }
}
