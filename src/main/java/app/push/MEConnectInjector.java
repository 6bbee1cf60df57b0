package app.push;

import com.sylavel.handset.subscription.MEConnectActivity;

/**
 * The activity component (DaggerAppComponent) implements this, so it offers inject for MEConnectActivity.
 */
public interface MEConnectInjector {
    void inject(MEConnectActivity meConnectActivity);
}
