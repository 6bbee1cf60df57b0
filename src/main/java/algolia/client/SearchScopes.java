/*
 * Exposes one Scope, built by SettingsStore.build() when the class initializes, which every
 * getScope() call returns.
 */
package algolia.client;

import coroutines.Scope;
import coroutines.SettingsStore;

/**
 * Holds a shared scope instance
 */
public abstract  class SearchScopes {
    private static final Scope scope = SettingsStore.build();

    public static final Scope getScope() {
        return scope;
    }
}
