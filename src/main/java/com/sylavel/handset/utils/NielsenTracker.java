/*
 * Wraps the Nielsen AppSdk in a process-wide instance that is created lazily and keeps the first
 * Context it receives. initialize creates the SDK once, and only while the AppConfig flag is on.
 * sendMetadata, sendEvent and getSdkId then check both that the SDK exists and that the flag is
 * still on, reading the config again on every call. sendMetadata can also repeat initialize with
 * values saved earlier.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.util.Log;

import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.handset.config.AppConfig;
import com.nielsen.app.sdk.AppSdk;
import com.nielsen.app.sdk.IAppNotifier;

import org.json.JSONException;
import org.json.JSONObject;

public class NielsenTracker {

    static NielsenTracker instance;
    private Context context;
    private AppSdk sdk;
    private String appId, appName, appVersion;

    /**
     * Only logs each SDK event at debug level; nothing else reacts to these events.
     */
    IAppNotifier eventListener = new IAppNotifier() {
        @Override
        public void onAppSdkEvent(long i, int i2, String s) {
            Log.d("Nielsen", "onAppSdkEvent l: " + i + ", i: " + i2 + ", s: " + s);
        }
    };

    public NielsenTracker(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the existing tracker and ignore their context argument.
     */
    public static NielsenTracker getInstance(Context context) {
        if (instance == null)
            instance = new NielsenTracker(context);

        return instance;
    }

    /**
     * For section "sport" and sub_section "nrl" this yields section "sport - App", segA "sport -
     * android App" and segB "sport - nrl". If a put throws, the partly filled object is still
     * returned.
     */
    private JSONObject buildMetadata(String asset_id, String section_id, String sub_section) {
        JSONObject metadata = new JSONObject();
        try {
            metadata.put("type", "static");
            metadata.put("assetid", asset_id);
            metadata.put("section", section_id + " - App");
            metadata.put("segA", section_id + " - android App");
            metadata.put("segB", section_id + " - " + sub_section);
        } catch (JSONException e) {
            Log.e("Nielsen", " JSON exception has occured while creating the loadMetadata JSON : " + e);
        }
        return metadata;
    }

    /**
     * A missing AppConfig counts as disabled.
     */
    private boolean isNielsenEnabled() {
        AppConfig config = (AppConfig) ConfigFetcher.getInstance(context).getConfig(AppConfig.class);
        if (config != null) {
            return config.isNielsenEnabled();
        } else {
            return false;
        }
    }

    public void initialize(String appId, String appName, String appVersion) {
        // Once the SDK exists, further calls do nothing, even with different values.
        if (sdk == null && isNielsenEnabled()) {
            JSONObject nielsenAppInfo;
            try {
                nielsenAppInfo = new JSONObject()
                        .put("appid", appId)
                        .put("appname", appName)
                        .put("appversion", appVersion)
                        .put("sfcode", "dcr")
                        .put("nol_devdebug", "DEBUG");

                Log.i("Nielsen", "SDK will be initialized with config:\n" + nielsenAppInfo.toString(2));
            } catch (Exception e) {
                Log.e("Nielsen", "Couldn't prepare JSONObject for config", e);
                // On a JSON failure the values are not saved, so sendMetadata has nothing to retry
                // with.
                return;
            }

            // Saved only here, just before the SDK is created; these are the fields sendMetadata's
            // retry reads.
            this.appId = appId;
            this.appName = appName;
            this.appVersion = appVersion;
            sdk = new AppSdk(context, nielsenAppInfo, eventListener);
        }
    }

    public String getSdkId() {
        if (sdk != null && isNielsenEnabled()) {
            return sdk.A0();
        }
        return null;
    }

    /**
     * Reflects only whether the SDK was created, not the current config flag.
     */
    public boolean isInitialized() {
        return sdk != null;
    }

    public void sendMetadata(String asset_id, String section_id, String sub_section) {
        // Retry the SDK setup with the values of an earlier initialize call
        if (sdk == null && appId != null && appName != null && appVersion != null)
            initialize(appId, appName, appVersion);
        if (sdk != null && isNielsenEnabled()) {
            JSONObject metaData = buildMetadata(asset_id, section_id, sub_section);
            sdk.r0(metaData);
        }
    }

    /**
     * Hands the SDK's opt-out page result ("nielsenappsdk://1" opts out, "nielsenappsdk://0" opts
     * back in) to the SDK.
     */
    public void handleSdkUrl(String url) {
        // Unlike the other SDK calls, this one does not check the config flag.
        if (sdk != null) {
            sdk.userOptOut(url);
        }
    }

    public void sendEvent(String event) {
        if (sdk != null && isNielsenEnabled()) {
            sdk.w0(event);
        }
    }
}
