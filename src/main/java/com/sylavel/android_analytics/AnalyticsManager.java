package com.sylavel.android_analytics;

import android.content.Context;
import android.text.TextUtils;

import com.sylavel.android_analytics.model.AnalyticsUserAuthState;

import java.util.HashMap;
import java.util.Map;

/**
 * State lives in static fields shared by all instances, so constructing a second manager
 * overwrites the same page info.
 */
public class AnalyticsManager {

    /**
     * Each constant maps to the dotted key stored in pageInfo; toString returns that key, and
     * setPageInfo relies on it.
     */
    public enum AnalyticsKey {
        COMPANY("pageinfo.company"),
        BRAND("pageinfo.brand"),
        SITE("pageinfo.site"),
        VIEW("pageinfo.view"),
        ORIENTATION("pageinfo.orientation"),
        SECTION("pageinfo.section"),
        SECTION_LEVEL_2("pageinfo.section2"),
        SECTION_LEVEL_3("pageinfo.section3"),
        SECTION_LEVEL_4("pageinfo.section4"),
        SECTION_LEVEL_5("pageinfo.section5"),
        CONTENT_TYPE("pageinfo.contenttype"),
        LOGIN("id.login"),
        REGISTER_STATUS("register.complete"),
        NDM_CUSTOMER_ID("id.pcsid"),
        USER_STATUS("id.type"),
        USER_LOGGED_IN_STATUS("id.status"),
        DEVICE_TYPE("device.type"),
        DEVICE_ID("id.device"),
        SIM_OPERATOR("sim.connection"),
        CONNECTION_TYPE("sim.connectiontype"),
        CONNECTION_STATUS("sim.connectionstatus"),
        AD_ID("ad.id"),
        AD_IMPRESSION("ad.impression"),
        AD_DWELL_TIME("ad.dwelltime"),
        CONSENT("id.consent");

        final String key;

        AnalyticsKey(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * Lazy and unsynchronized; concurrent first calls could each create an instance.
     */
    private static AnalyticsManager instance = null;
    private static Map<String, Object> pageInfo = new HashMap<>();
    private static AnalyticsUserAuthState authState = null;

    public AnalyticsManager(String brand, String site) {
        setPageInfo(AnalyticsKey.COMPANY, "sample publisher");
        setPageInfo(AnalyticsKey.BRAND, brand);
        setPageInfo(AnalyticsKey.SITE, site);
    }

    /**
     * brand and site take effect only on the first call; later arguments are ignored once the
     * instance exists.
     */
    public static AnalyticsManager getInstance(String brand, String site) {
        if (instance == null) {
            instance = new AnalyticsManager(brand, site);
        }
        return instance;
    }

    /**
     * The instance made by getInstance(brand, site); one without brand and site if none was made.
     */
    public static AnalyticsManager getInstance() {
        return getInstance(null, null);
    }

    /**
     * Sends a page state with its context data, on top of the stored page info, to the tracker.
     */
    public void trackState(String state, Map<String, String> data) {
        Map<String, Object> all = new HashMap<>(pageInfo);
        all.putAll(data);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        if (tracker != null) {
            tracker.trackWithMapObject(state, all);
        }
    }

    /**
     * The navigation step the next tracked state belongs to: the page the reader came from and the
     * one shown (the menu: "" to "menu" when it opens, "menu" to "" on the way back).
     */
    public void setNavigationPath(String from, String to) {
        pageInfo.put("navigation.from", from);
        pageInfo.put("navigation.to", to);
    }

    /** The page shown at the last navigation step ("menu" while the menu is open); null before any. */
    public String getNavigationTarget() {
        return (String) pageInfo.get("navigation.to");
    }

    /**
     * A page view: the page name with the stored page info and the caller's data, sent on the brand and site it was
     * seen on.
     */
    public void trackPageView(Context context, String brand, String site, String pageName, Map<String, String> data) {
        Map<String, String> all = new HashMap<>();
        for (Map.Entry<String, Object> info : pageInfo.entrySet()) {
            if (info.getValue() != null) {
                all.put(info.getKey(), String.valueOf(info.getValue()));
            }
        }
        if (data != null) {
            all.putAll(data);
        }
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        if (tracker != null) {
            tracker.trackPageWithMap(context, brand, site, pageName, all);
        }
    }

    public static void setPageInfo(AnalyticsKey field, Object value) {
        pageInfo.put(field.toString(), value);
    }

    /**
     * The subscriber flag matters only when logged in; the customer id is set only for logged-in
     * users with a non-empty ncpi.
     */
    public void setAuthState(boolean loggedIn, boolean ss, String ncpi) {
        AnalyticsUserAuthState authState = new AnalyticsUserAuthState();
        if (loggedIn) {
            if (ss) {
                authState.setState(AnalyticsUserAuthState.AuthState.SUBSCRIBER);
            } else {
                authState.setState(AnalyticsUserAuthState.AuthState.REGISTERED);
            }
            if (!TextUtils.isEmpty(ncpi)) {
                authState.setCustomerId(ncpi);
            }
        } else {
            authState.setState(AnalyticsUserAuthState.AuthState.ANONYMOUS);
        }
        // Assigns the static field, replacing the auth state for every instance.
        this.authState = authState;
    }
}
