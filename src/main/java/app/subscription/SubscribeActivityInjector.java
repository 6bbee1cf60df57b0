/*
 * Declares a single inject operation that receives an MESubscribeActivity.
 */
package app.subscription;

import com.sylavel.handset.subscription.MESubscribeActivity;

public interface SubscribeActivityInjector {
    void inject(MESubscribeActivity activity);
}
