/*
 * Plain stand-in for the Firebase Remote Config service client (the service can't be had here),
 * in the package the project names it in: one instance per process, holding no remote values.
 */
package app.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Every config key with its value (the A/B testing variants screen lists them): none is held here. */
    public java.util.Map<String, remoteconfig.ConfigValue> getAll() {
        return java.util.Collections.emptyMap();
    }
}
