/*
 * Supplies the McContentService that ServiceModule.createMarketingCloudContentService creates from
 * the app context; a null service becomes an exception here.
 */
package app.di;

import android.content.Context;

import com.sylavel.handset.marketingcloud.McContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MarketingCloudModule implements Factory {

    public static McContentService provideMcContentService(Context appContext) {

        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createMarketingCloudContentService(appContext));
    }
}
