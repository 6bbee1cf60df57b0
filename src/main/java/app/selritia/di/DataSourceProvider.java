/*
 * Static entry point that forwards an API service to SelriTiaModule.INSTANCE and returns the
 * resulting data source, throwing if the module produced null.
 */
package app.selritia.di;

import com.sylavel.selritia.services.SelriTiaApiServiceV2;
import com.sylavel.selritia.services.SelriTiaDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DataSourceProvider implements Factory {
    /**
     * Delegates to SelriTiaModule, giving a SelriTiaRepository wrapped by Preconditions.checkNotNullFromProvides.
     */
    public static SelriTiaDataSource provideDataSource(SelriTiaApiServiceV2 api) {
        return (SelriTiaDataSource) Preconditions.checkNotNullFromProvides(SelriTiaModule.INSTANCE.provideDataSource(api));
    }
}
