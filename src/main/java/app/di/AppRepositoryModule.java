/*
 * Supplies a SelriTiaScreenPadding by passing the Application to
 * ServiceModule.createPaddingConfig, and throws instead of returning null if that call yields
 * null.
 */
package app.di;

import android.app.Application;

import app.selritia.theme.SelriTiaScreenPadding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppRepositoryModule implements Factory {

    public static SelriTiaScreenPadding provideAppRepository(Application application) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createPaddingConfig(application));
    }

}
