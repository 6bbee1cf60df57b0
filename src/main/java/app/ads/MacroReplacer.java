/*
 * Builds ad request URLs from a template URL and a map of macro values. buildUrl first turns the
 * caller's values into strings in a fresh map. replaceMacros then has populateMacros fill each
 * missing macro from the video view given to setVideoView. It writes each value into the URL or
 * appends it as a query parameter, and buildUrl URL-encodes the whole result as UTF-8. Caller
 * values that survive conversion take precedence over derived ones, and the app name is cached in
 * the instance and in default shared preferences.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class MacroReplacer {
    /**
     * Maps each short parameter key to the placeholder name used in templates, so key w is
     * expected as w={{WIDTH}}; replaceMacros only swaps that exact text for keys listed here and
     * treats any other key as a bare parameter name.
     */
    public static final HashMap MACRO_NAMES = new HashMap() {
        {
            this.put("w", "WIDTH");
            this.put("h", "HEIGHT");
            this.put("app_bundle", "APP_BUNDLE");
            this.put("app_name", "APP_NAME");
            this.put("cb", "CACHEBUSTER");
            this.put("desc", "DESCRIPTION");
            this.put("dur", "DURATION");
            this.put("ap", "AUTOPLAY");
            this.put("mute", "MUTE");
            this.put("kwds", "KEYWORDS");
            this.put("mid", "MEDIA_ID");
            this.put("vt", "ENCODED_VIDEO_TITLE");
            this.put("vid", "VIDEO_ID");
            this.put("content_id", "CONTENT_ID");
            this.put("content_title", "CONTENT_TITLE");
            this.put("content_livestream", "CONTENT_LIVESTREAM");
            this.put("language", "LANGUAGE");
        }
    };
    private static final String TAG = MacroReplacer.class.getSimpleName();
    /**
     * Cached app name; once non-null it is reused, and neither preferences nor the package manager
     * are read again.
     */
    private String appName;
    /**
     * Source of every derived macro except cb; while it is null, populateMacros adds only cb.
     */
    private BaseVideoView videoView;

    // Fills every macro the caller did not set from the video view and its current video.
    private HashMap populateMacros(HashMap macros) {
        BaseVideoView videoView = this.videoView;
        if (videoView != null) {
            Video video = videoView.getCurrentVideo();
            // Each default below is written only when the key is absent, so a caller value that
            // survived toStringValues is never overwritten.
            if (!macros.containsKey("w")) {
                macros.put("w", "" + this.videoView.getWidth());
            }

            if (!macros.containsKey("h")) {
                macros.put("h", "" + this.videoView.getHeight());
            }

            if (!macros.containsKey("app_bundle")) {
                Context context = this.videoView.getContext();
                macros.put("app_bundle", context.getPackageName() != null ? context.getPackageName() : "");
            }

            if (!macros.containsKey("app_name")) {
                // Lookup order is the cached field, then the stored appName preference, then the
                // application label. An empty stored value counts as missing, and a label found
                // this way is saved back for later instances.
                if (this.appName == null) {
                    Context context = this.videoView.getContext();
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    if (preferences.contains("appName")) {
                        this.appName = preferences.getString("appName", "");
                    }

                    if (TextUtils.isEmpty(this.appName)) {
                        this.appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
                        preferences.edit().putString("appName", this.appName).apply();
                    }
                }

                macros.put("app_name", this.appName);
            }

            if (!macros.containsKey("desc")) {
                macros.put("desc", video != null ? video.getDescription() : "");
            }

            if (!macros.containsKey("dur")) {
                macros.put("dur", video != null ? "" + video.getDurationLong() : "");
            }

            if (!macros.containsKey("ap")) {
                macros.put("ap", "");
            }

            if (!macros.containsKey("mute")) {
                // The cast requires the view's display component to be an
                // ExoPlayerVideoDisplayComponent; with no display or no player the value is 0.
                ExoPlayerVideoDisplayComponent videoDisplay = (ExoPlayerVideoDisplayComponent) this.videoView.getVideoDisplay();
                boolean muted = videoDisplay != null && videoDisplay.getExoPlayer() != null
                        && videoDisplay.getExoPlayer().isDeviceMuted();
                macros.put("mute", muted ? "1" : "0");
            }

            if (!macros.containsKey("kwds")) {
                if (video != null) {
                    List tags = (List) video.getProperties().get("tags");
                    // A list such as [news, sport] is written in its toString form, brackets
                    // included; a missing or empty list gives an empty string.
                    macros.put("kwds", tags != null && !tags.isEmpty() ? tags.toString() : "");
                } else {
                    macros.put("kwds", "");
                }
            }

            if (!macros.containsKey("mid")) {
                macros.put("mid", video != null ? video.getId() : "");
            }

            if (!macros.containsKey("vt")) {
                macros.put("vt", video != null ? video.getName() : "");
            }

            if (!macros.containsKey("vid")) {
                macros.put("vid", video != null ? video.getId() : "");
            }

            if (!macros.containsKey("content_id")) {
                macros.put("content_id", video != null ? video.getId() : "");
            }

            if (!macros.containsKey("content_title")) {
                macros.put("content_title", video != null ? video.getName() : "");
            }

            if (!macros.containsKey("content_livestream")) {
                macros.put("content_livestream", this.videoView.getPlayback().isLive() ? "1" : "0");
            }

            if (!macros.containsKey("language")) {
                macros.put("language", Locale.getDefault().getLanguage());
            }
        }

        // Added even without a view, as whole seconds of the current time, so 12345678 ms gives
        // 12345.
        if (!macros.containsKey("cb")) {
            macros.put("cb", "" + System.currentTimeMillis() / 1000L);
        }

        return macros;
    }

    // Converts Integer, Long, Boolean and String values to strings; other values are logged and dropped.
    private HashMap toStringValues(HashMap macros) {
        HashMap values = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) macros.entrySet()) {
            if (entry.getValue() instanceof Integer) {
                Integer value = (Integer) entry.getValue();
                values.put((String) entry.getKey(), "" + value);
            } else if (entry.getValue() instanceof Long) {
                Long value = (Long) entry.getValue();
                values.put((String) entry.getKey(), "" + value);
            } else if (entry.getValue() instanceof Boolean) {
                Boolean value = (Boolean) entry.getValue();
                values.put((String) entry.getKey(), value.booleanValue() ? "1" : "0");
            } else if (entry.getValue() instanceof String) {
                String value = (String) entry.getValue();
                values.put((String) entry.getKey(), value);
            } else {
                // The key is left out of the result, so populateMacros later fills it as if the
                // caller never set it; for example, w given as a Double ends up as the view width.
                Log.e(TAG, "Unknown type found for macro replacement on Key: " + (String) entry.getKey() + "with value: "
                        + entry.getValue());
            }
        }

        return values;
    }

    // Replaces macros present in the URL, appends the others as query parameters,
    // then strips any leftover {...} placeholders.
    private String replaceMacros(HashMap macros, String url) {
        // Conversion runs before population, so derived values go straight into the fresh map from
        // toStringValues and the caller's map is left unchanged.
        for (Map.Entry entry : (Set<Map.Entry>) this.populateMacros(macros).entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // A key is matched only as a whole parameter name, so "w=" does not match inside "show=".
            if (Pattern.compile("(?:^|[?&])" + Pattern.quote(key) + "=").matcher(url).find()) {
                // For a listed key only the exact placeholder text is replaced, so w={{WIDTH}}
                // becomes w=640 while a literal w=300 already in the URL stays as it is.
                if (MACRO_NAMES.containsKey(key)) {
                    String replacement = key + "=" + value;
                    url = url.replace(key + "={{" + (String) MACRO_NAMES.get(key) + "}}", replacement);
                } else {
                    String replacement = key + "=" + value;
                    url = url.replace(key + "=", replacement);
                }
            } else if (url.contains("?")) {
                url = url.concat("&" + key + "=" + value);
            } else {
                url = url.concat("?" + key + "=" + value);
            }
        }

        // Unfilled placeholders are removed: x={{FOO}} first loses {{FOO} and then the stray },
        // ending as x=.
        return url.replaceAll("\\{[^}]+\\}", "").replaceAll("\\}", "");
    }

    public String buildUrl(HashMap macros, String url) {
        try {
            // The whole URL, including its ? and & separators, is encoded with UTF-8; the checked
            // UnsupportedEncodingException is rethrown unchecked.
            return URLEncoder.encode(this.replaceMacros(this.toStringValues(macros), url), String.valueOf(StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public String stripPath(String domain) {
        // The regex splits on one or two slashes, so example.com/ads/x gives example.com, and a
        // string with no slash comes back whole.
        return domain.split("//?")[0];
    }

    public void setVideoView(BaseVideoView videoView) {
        this.videoView = videoView;
    }
}
