// Stand-in for com.salesforce.marketingcloud.sfmcsdk.SFMCSdk (Marketing Cloud push service; not rebuilt):
// configure builds the push module from the app's config (kept in memory, nothing is sent) and reports
// the outcome; requested SDKs are handed over once it is configured, listeners waiting until then;
// deliver posts a received message the way the app's notification options say.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SFMCSdk {
    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> waiting = new ArrayList<>();

    private final PushModule pushModule;
    private final Identity identity;

    private SFMCSdk(PushModule pushModule) {
        this.pushModule = pushModule;
        this.identity = new Identity(pushModule);
    }

    /** A configuration without a push module fails (-1); otherwise the SDK is ready (1). */
    public static void configure(Context context, SFMCSdkModuleConfig config,
            Function1<? super InitializationStatus, Unit> onInitialized) {
        if (config.pushModuleConfig == null) {
            onInitialized.invoke(new InitializationStatus(InitializationStatus.FAILURE));
            return;
        }
        List<SFMCSdkReadyListener> ready;
        synchronized (SFMCSdk.class) {
            instance = new SFMCSdk(new PushModule(config.pushModuleConfig));
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        onInitialized.invoke(new InitializationStatus(InitializationStatus.SUCCESS));
        for (SFMCSdkReadyListener listener : ready) {
            listener.ready(instance);
        }
    }

    public static void requestSdk(SFMCSdkReadyListener listener) {
        SFMCSdk sdk;
        synchronized (SFMCSdk.class) {
            sdk = instance;
            if (sdk == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    public Identity getIdentity() {
        return identity;
    }

    /**
     * A received push message (as the push service hands it to the SDK): posted with the configured
     * app's notification options; returns the notification's id.
     */
    public int deliver(Context context, NotificationMessage message) {
        return NotificationManager.notify(context, pushModule.config.notificationCustomizationOptions, message);
    }

    /** Hands the push module to the listener. */
    public void mp(PushModuleReadyListener listener) {
        listener.ready(pushModule);
    }
}
