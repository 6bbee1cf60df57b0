package app.selritia.di;

import com.sylavel.selritia.services.SelriTiaApiServiceV2;
import com.sylavel.selritia.services.SelriTiaDataSource;

import xy.b_2;
import xy.c_2;

public abstract class DataSourceProvider implements c_2 {
    /**
     * Delegates to SelriTiaModule, giving a SelriTiaRepository wrapped by b_2.c.
     */
    public static SelriTiaDataSource provideDataSource(SelriTiaApiServiceV2 api) {
        return (SelriTiaDataSource) b_2.c(SelriTiaModule.INSTANCE.provideDataSource(api));
    }
}
