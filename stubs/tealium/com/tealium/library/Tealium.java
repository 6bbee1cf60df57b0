// Stand-in for com.tealium.library.Tealium (Tealium tag-management analytics SDK; not served): named
// instances made from a Config (account, profile, environment); each tracked view or event is kept in the instance's list of calls
// with its data (the SDK would send them to the account's collect endpoint; nothing is sent here).
package com.tealium.library;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tealium {
    private static final Map<String, Tealium> instances = new HashMap<>();

    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    private Tealium() {
    }

    public static synchronized Tealium createInstance(String name, Config config) {
        Tealium instance = new Tealium();
        instances.put(name, instance);
        return instance;
    }

    public static synchronized Tealium getInstance(String name) {
        return instances.get(name);
    }

    public void trackView(String viewName, Map<String, ?> data) {
        calls.add(new Call("view", viewName, data));
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
        calls.add(new Call("link", eventName, data));
    }

    /** What has been tracked, oldest first. */
    public List<Call> getCalls() {
        return new ArrayList<>(calls);
    }

    /** One tracked view ("view") or event ("link") with its data. */
    public static final class Call {
        public final String type;
        public final String name;
        public final Map<String, Object> data;

        Call(String type, String name, Map<String, ?> data) {
            this.type = type;
            this.name = name;
            this.data = data == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(data));
        }
    }

    /** An account, profile and environment of the app. */
    public static final class Config {
        public final Application application;
        public final String accountName;
        public final String profileName;
        public final String environmentName;

        private Config(Application application, String accountName, String profileName, String environmentName) {
            this.application = application;
            this.accountName = accountName;
            this.profileName = profileName;
            this.environmentName = environmentName;
        }

        public static Config create(Application application, String accountName, String profileName, String environmentName) {
            return new Config(application, accountName, profileName, environmentName);
        }
    }
}
