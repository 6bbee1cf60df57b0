// Stand-in for the Adobe Experience Platform Mobile SDK's MobileCore.
// Plain stand-in of an outside analytics service: it keeps the application, the registered extensions,
// the app id and the configuration/lifecycle state locally; nothing is sent to any server.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MobileCore {
    static Application application;
    static final List<Class<?>> extensions = new ArrayList<>();
    static String appId;
    static final Map<String, Object> configuration = new HashMap<>();
    static boolean lifecycleRunning;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /** The callback is told once every listed extension is registered. */
    public static void registerExtensions(List<? extends Class<?>> list, Function1<Object, Unit> callback) {
        synchronized (extensions) {
            for (Class<?> extension : list) {
                if (!extensions.contains(extension)) {
                    extensions.add(extension);
                }
            }
        }
        if (callback != null) {
            callback.invoke(null);
        }
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    public static void clearUpdatedConfiguration() {
        configuration.clear();
    }

    public static void updateConfiguration(Map<String, ?> values) {
        configuration.putAll(values);
    }

    public static void lifecyclePause() {
        lifecycleRunning = false;
    }

    /** additionalContextData is optional. */
    public static void lifecycleStart(Map<String, String> additionalContextData) {
        lifecycleRunning = true;
    }
}
