package featureflags;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * App-wide holder of feature flags, injected into the application.
 */
@Singleton
public class FeatureFlagStore {

    @Inject
    public FeatureFlagStore() {
    }
}
