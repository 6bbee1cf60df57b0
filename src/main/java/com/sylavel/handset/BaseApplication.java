package com.sylavel.handset;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.news.receipt.ReceiptService;
import com.sylavel.api.config.BuildConfig;
import com.sylavel.api.config.ConfigCallback;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.subscription.AppReceiptService;
import com.sylavel.handset.utils.ApiKeyUtilsKt;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.AppUtils;
import com.sylavel.handset.utils.SubscriptionSkus;

import app.content.ContentService;
import standin.StandInUrl;

import java.util.ArrayList;
import java.util.List;

import featureflags.FeatureFlagStore;
import torvitec.utils.PreferenceManager;

import analytics.AnalyticsHelpersKt;
import app.auth.AuthModule;
import app.push.MarketingCloudManager;
import app.tracking.ScreenLifecycle;
import authmodel.AuthState;
import com.sylavel.android_analytics.BrandConfig;
import com.sylavel.thedailytelegraph.R;
import org.greenrobot.eventbus.Subscribe;

/**
 * The handset app's Application (Hilt's application class, on its generated base). startLoading
 * fetches the app config and hands the result to the registered screens that wait for it.
 */
public class BaseApplication extends BaseApplicationBase implements ConfigCallback {
    private static BaseApplication instance;

    AuthModule authModule;
    FeatureFlagStore featureFlags;
    PreferenceManager ratingPrompt;
    ScreenLifecycle screenLifecycle;

    private final List<Activity> activities = new ArrayList<>();
    private boolean appStarted = false;

    /** The signed-in reader (push registration's contact key: MarketingCloudManager). */
    private final com.sylavel.handset.utils.UserManager userManager = new com.sylavel.handset.utils.UserManager();

    public com.sylavel.handset.utils.UserManager getUserManager() {
        return userManager;
    }

    /** True while one of the app's registered screens is open (a push tap then opens its target on its own). */
    public boolean isAppRunning() {
        return !activities.isEmpty();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /** Screens of 600dp and wider count as tablets. */
    public static boolean isTablet() {
        return instance.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Rotation is allowed on tablets; phones stay in portrait. */
    public static boolean r() {
        return isTablet();
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    /**
     * Section pages use the index page (IndexFragment) when the loaded app config carries an index
     * configuration (IndexViewModel builds its widgets from it); otherwise SectionContentFragment.
     */
    public static boolean isIndexPageEnabled() {
        Object config = com.sylavel.api.config.ConfigManager.getInstance(instance).getCurrentConfig();
        return config instanceof AppConfig && ((AppConfig) config).indexConfig != null
                && !((AppConfig) config).indexConfig.isEmpty();
    }

    public static boolean useIndexFragment() {
        return isIndexPageEnabled();
    }

    public static String getAppVersion() {
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // The content API (article pages, route feeds) reads its base URL and key from here.
        ContentService.configure(StandInUrl.rebase(AppUtils.getBaseDomain(this)), ApiKeyUtilsKt.getApiKey(this));
        // The sign-in session is set up first: the push registration reads the signed-in user (UserManager), and
        // an auth manager made before its configuration keeps none (lq.AuthManager.configure).
        authModule.getRepository();
        // Push registration (the notification settings wait for the SDK), then the analytics: the tracker's context
        // and names (BrandConfig registers this application on the event bus) and its own event-bus registration.
        MarketingCloudManager.INSTANCE.initialize(this, AppPreferences.getEnvMode(this) == 0);
        BrandConfig.INSTANCE.init(this, getString(R.string.analytics_brand_name), getString(R.string.analytics_site_name));
        AnalyticsHelpersKt.initAnalytics(this);
    }

    /** The signed-in state that the splash posts (AppUtils.postAuthState): push registration follows the reader. */
    @Subscribe
    public void onAuthState(AuthState authState) {
        MarketingCloudManager.INSTANCE.requestContactKeySync(AppPreferences.isUserNotificationsPreferencesUpdated(this));
    }

    /** The app's receipt service (com.news.receipt); MESubscribeActivity rebuilds it per plan. */
    private ReceiptService receiptService;

    public ReceiptService getReceiptService() {
        if (receiptService == null) {
            initReceiptService(SubscriptionSkus.getMonthlySku(this));
        }
        return receiptService;
    }

    public void setReceiptService(ReceiptService receiptService) {
        this.receiptService = receiptService;
    }

    /** Builds the receipt service for the given plan unless one is already held. */
    public void initReceiptService(String sku) {
        if (receiptService == null) {
            receiptService = AppReceiptService.build(this, sku);
        }
    }

    /** The app component's provisions (DigitalEditionAnalytics reads the profile and the subscriber flag). */
    public app.push.ApplicationTarget getComponent() {
        return (app.push.ApplicationTarget) generatedComponent();
    }

    /** The Play Store purchase check (ReceiptService.isPlayStoreSubscribed; the billing stand-in answers unpaid). */
    public ReceiptService getPlayStoreSubscription() {
        return getReceiptService();
    }

    public boolean isAppStarted() {
        return appStarted;
    }

    public void setAppStarted(boolean appStarted) {
        this.appStarted = appStarted;
    }

    public void registerActivity(Activity activity) {
        activities.add(activity);
    }

    public void unregisterActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Fetches the app config for the config version this build reads. */
    public void startLoading() {
        ConfigFetcher fetcher = ConfigFetcher.getInstance(this);
        fetcher.init(this, isDebug(), BuildConfig.CONFIG_VERSION);
        fetcher.fetch(AppConfig.class, this);
    }

    /** The registered screens hear the result on the main thread. */
    @Override
    public void onError2(Exception ex) {
        onMainThread(() -> {
            for (Activity activity : new ArrayList<>(activities)) {
                if (activity instanceof ConfigCallback) {
                    ((ConfigCallback) activity).onError2(ex);
                }
            }
        });
    }

    @Override
    public void onSuccess2(Object config) {
        onMainThread(() -> {
            for (Activity activity : new ArrayList<>(activities)) {
                if (activity instanceof ConfigCallback) {
                    ((ConfigCallback) activity).onSuccess2(config);
                }
            }
        });
    }

    private static void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
