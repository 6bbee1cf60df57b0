package app.push;

import com.sylavel.handset.subscription.MEConnectActivity;

/**
 * AppInjectionTarget implements this, so its component offers inject for MEConnectActivity.
 */
public interface MEConnectInjector {
    void inject(MEConnectActivity meConnectActivity);
}
