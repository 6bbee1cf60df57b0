/*
 * Supplies the CalviNexLargeValsaRaDesignToken from ServiceModule.createCardLayoutConfig for the
 * given Application context; a null result throws here rather than reaching the injection site.
 */
package app.di;

import android.app.Application;

import app.selritia.theme.CalviNexLargeValsaRaDesignToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppServiceModule implements Factory {

    public static CalviNexLargeValsaRaDesignToken provideAppService(Application appContext) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createCardLayoutConfig(appContext));
    }

}
