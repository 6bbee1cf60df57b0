/*
 * Reads the id nested at customData.catalogParams.id of a Cast MediaInfo, or returns null when any
 * level is missing.
 */
package app.video.util;

import com.google.android.gms.cast.MediaInfo;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaInfoExtensionsKt {
    public static final String getCatalogId(MediaInfo mediaInfo) throws JSONException {
        Intrinsics.checkNotNullParameter(mediaInfo, "<this>");
        JSONObject customData = mediaInfo.getCustomData();
        String id;
        if (customData != null) {
            // getJSONObject still throws JSONException when catalogParams exists but is not a JSON
            // object, and getString converts an id that is not a string to text.
            JSONObject catalogParams = customData.has("catalogParams") ? customData.getJSONObject("catalogParams") : null;
            if (catalogParams != null && catalogParams.has("id")) {
                id = catalogParams.getString("id");
                return id;
            }
        }
        id = null;
        return id;
    }
}
