/*
 * Supplies the SpacingConfig from ServiceModule.createSpacingConfig, which takes no inputs; a null
 * return throws here.
 */
package app.di;

import app.selritia.theme.SpacingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DefaultServiceModule implements Factory {

    public static SpacingConfig provideDefaultService() {

        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createSpacingConfig());
    }

}
