/*
 * Holds the brand name, site name and Application in static fields behind the INSTANCE singleton;
 * init sets them and the getters read them back. init must run before any getter is called. A
 * later init call overwrites the stored values.
 */
package com.sylavel.android_analytics;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

/**
 * The getters throw through Intrinsics.throwUninitializedPropertyAccessException while init has not yet set the field; the trailing return
 * null is never reached.
 */
public final class BrandConfig {

    private  static Application appContext;
    private static String brandName;
    private static  String siteName;

    public static final BrandConfig INSTANCE = new BrandConfig();

    private BrandConfig() {}

    /**
     * All three arguments must be non-null. The isRegistered check lets init be called again
     * without registering the same Application twice, which EventBus rejects with an exception.
     */
    public final void init(Application context, String brandName, String siteName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandName, "brandName");
        Intrinsics.checkNotNullParameter(siteName, "siteName");

        this.brandName = brandName;
        this.siteName = siteName;
        this.appContext = context;
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(context)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(context);
        }
    }

    public final String getBrandName() {
        if (brandName != null) {
            return brandName;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("brandName");
        }
        return null;
    }

    public final Application getAppContext() {
        if (appContext != null) {
            return appContext;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return null;
    }

    public final String getSiteName() {
            if (siteName != null) {
                return siteName;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("siteName");
            }
            return null;
    }
}
