package remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;

import app.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's front of the remote config (missing from the tree; written from AbTestingScreenViewModel, the A/B
 * testing variants screen's model): every config key with its value as text.
 */
public final class FirebaseRemoteConfigManager {
    private final FirebaseRemoteConfig remoteConfig;

    public FirebaseRemoteConfigManager(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public final Map<String, String> getAllValues() {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, ConfigValue> entry : remoteConfig.getAll().entrySet()) {
            values.put(entry.getKey(), entry.getValue().asString());
        }
        return values;
    }
}
