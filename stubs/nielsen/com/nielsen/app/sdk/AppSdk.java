// Stand-in for the Nielsen measurement SDK (measurement service; not rebuilt), under the renamed
// members the app calls (A0 = the SDK's id, r0 = load metadata, w0 = send an event). It keeps what it
// is sent and measures nothing.
package com.nielsen.app.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AppSdk {
    private final String sdkId = UUID.randomUUID().toString();
    private final JSONObject appInfo;
    private final List<Object> sent = new ArrayList<>();

    public AppSdk(Context context, JSONObject appInfo, IAppNotifier notifier) {
        this.appInfo = appInfo;
    }

    public String A0() {
        return sdkId;
    }

    public void r0(JSONObject metadata) {
        sent.add(metadata);
    }

    public void w0(String event) {
        sent.add(event);
    }

    /** userOptOut: the opt-out page's result URL ("nielsenappsdk://1" = opted out, "...://0" = opted in), kept as sent. */
    public boolean userOptOut(String url) {
        sent.add(url);
        return true;
    }

    public List<Object> getSent() {
        return sent;
    }
}
