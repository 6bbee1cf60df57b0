// Stand-in for Google Play services' Cast MediaInfo (Cast is a device service not rebuilt here): what a Cast
// session plays, with the sender's custom data (a JSON object, or null).
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaInfo {
    private final JSONObject customData;

    public MediaInfo(JSONObject customData) {
        this.customData = customData;
    }

    public JSONObject getCustomData() {
        return customData;
    }
}
