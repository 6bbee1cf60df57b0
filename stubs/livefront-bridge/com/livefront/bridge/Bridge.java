// Stand-in for livefront Bridge (com.livefront:bridge, not served here): keeps a target's saved state
// out of the system's saved Bundle. The outgoing Bundle carries only a key, "uuid_<target class>",
// under which the state that the SavedStateHandler wrote is held in memory for the process.
// Only the members the code calls.
package com.livefront.bridge;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Bridge {

    private static final String KEY_PREFIX = "uuid_";

    private static final Map<String, Bundle> savedStates = new ConcurrentHashMap<>();

    private static SavedStateHandler handler;

    private Bridge() {
    }

    public static void initialize(Context context, SavedStateHandler savedStateHandler) {
        handler = savedStateHandler;
    }

    public static void saveInstanceState(Object target, Bundle state) {
        String key = KEY_PREFIX + target.getClass().getName();
        String uuid = state.getString(key);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            state.putString(key, uuid);
        }
        Bundle targetState = new Bundle();
        checkInitialized().saveInstanceState(target, targetState);
        savedStates.put(uuid, targetState);
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        if (state == null) return;
        String uuid = state.getString(KEY_PREFIX + target.getClass().getName());
        if (uuid == null) return;
        checkInitialized().restoreInstanceState(target, savedStates.get(uuid));
    }

    private static SavedStateHandler checkInitialized() {
        if (handler == null) {
            throw new IllegalStateException("You must first call initialize before calling any other methods");
        }
        return handler;
    }
}
