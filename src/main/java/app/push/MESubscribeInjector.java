package app.push;

import com.sylavel.handset.subscription.MESubscribeActivity;

/**
 * AppInjectionTarget implements this, so its component offers inject for MESubscribeActivity.
 */
public interface MESubscribeInjector {
    void inject(MESubscribeActivity meSubscribeActivity);
}
