/*
 * Takes an McContentService, such as the one MarketingCloudModule supplies, and builds the
 * McContentRepository through ServiceModule.createContentRepository; a null repository throws.
 */
package app.di;

import app.marketing.McContentRepository;

import com.sylavel.handset.marketingcloud.McContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class McContentRepositoryModule implements Factory {

    public static McContentRepository provideMcContentRepository(
        McContentService mcContentService) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createContentRepository(mcContentService));
    }
}
