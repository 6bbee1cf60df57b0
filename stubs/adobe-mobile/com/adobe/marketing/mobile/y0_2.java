// Stand-in for the Adobe Experience Platform Mobile SDK's MobileCore (renamed com.adobe.marketing.mobile.y0_2).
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

public final class y0_2 {
    static Application application;
    static final List<Class<?>> extensions = new ArrayList<>();
    static String appId;
    static final Map<String, Object> configuration = new HashMap<>();
    static boolean lifecycleRunning;

    private y0_2() {
    }

    /** setApplication */
    public static void o(Application app) {
        application = app;
    }

    /** registerExtensions: the callback is told once every listed extension is registered. */
    public static void n(List<? extends Class<?>> list, Function1<Object, Unit> callback) {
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

    /** configureWithAppID */
    public static void e(String id) {
        appId = id;
    }

    /** clearUpdatedConfiguration */
    public static void c() {
        configuration.clear();
    }

    /** updateConfiguration */
    public static void p(Map<String, ?> values) {
        configuration.putAll(values);
    }

    /** lifecycleStart */
    public static void l() {
        lifecycleRunning = true;
    }

    /** lifecyclePause-style call taking optional context data */
    public static void m(Map<String, String> data) {
        lifecycleRunning = false;
    }
}
