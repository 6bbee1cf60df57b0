/*
 * Pairs an onUpdate callback that takes a ConfigUpdate with an onError callback that takes the
 * exception.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
