/*
 * Builds the query URL for a pre-roll video ad request that asks for VAST output, and trims video
 * IDs for that request. buildAdUrl collects several inputs and appends them all as query
 * parameters: fixed targeting pairs, a slot size chosen from the video's orientation, the screen
 * class from screenSizeCode, the session ID from PlayerSessionHolder, and the advertising ID with
 * its tracking flag. Two values change on every call: a millisecond correlator and a random
 * page-view UUID. The custom targeting map is flattened into one cust_params value through
 * ParamFormatter. The class keeps no state between calls, so one shared instance serves all
 * callers.
 */
package app.player;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import java.util.Map;
import java.util.UUID;

public final class AdUrlBuilder {

    private AdUrlBuilder() {}

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final AdUrlBuilder instance = new AdUrlBuilder();

    /**
     * Returns the finished URL as a string. Only advertisingId gets a null fallback, becoming an
     * empty rdid. Context supplies the package name and the screen size class. Two calls never
     * give the same URL, because correlator and pvid change each time.
     */
    public final String buildAdUrl(
            String slug,
            String site,
            String videoId,
            String adUnitID,
            String domain,
            String appName,
            boolean isVerticalVideo,
            long duration,
            String advertisingId,
            boolean limitAdTracking,
            Context context) {

        // Custom targeting key-values, sent as cust_params
        Map<String, String> customParams = kotlin.collections.MapsKt.toMap((java.util.List) kotlin.collections.CollectionsKt.listOfNotNull(new kotlin.Pair[]{
                kotlin.TuplesKt.to("vsite", site),
                kotlin.TuplesKt.to("prod", "video"),
                kotlin.TuplesKt.to("pltype", "other"),
                kotlin.TuplesKt.to("vsec1", slug),
                kotlin.TuplesKt.to("pos", "1"),
                kotlin.TuplesKt.to("pagetype", "section"),
                kotlin.TuplesKt.to("sec1", "video")
        }));

        String screenSizeCode = screenSizeCode(context);
        // Width by height: a vertical video asks for a 240-wide, 427-tall slot, and any other
        // video asks for the landscape 427x240.
        String size = isVerticalVideo ? "240x427" : "427x240";
        Uri.Builder adTagUrl = new Uri.Builder();
        // The custom pairs are kept in listed order by toMap and joined as key=value with "&".
        // That whole string goes in as a single cust_params value, so Uri.Builder percent-encodes
        // the inner "&" and "=" instead of splitting them into top-level parameters. For example,
        // "vsite=news&prod=video" is sent as "vsite%3Dnews%26prod%3Dvideo".
        adTagUrl.scheme("https")
                .authority("")
                .appendPath("gampad")
                .appendPath("ads")
                .appendQueryParameter("gdfp_req", "1")
                .appendQueryParameter("impl", "s")
                .appendQueryParameter("output", "vast")
                .appendQueryParameter("unviewed_position_start", "1")
                .appendQueryParameter("correlator", String.valueOf(System.currentTimeMillis()))
                .appendQueryParameter("hl", "en")
                .appendQueryParameter("cmsid", "YOUR_CMS_ID")
                .appendQueryParameter("vid", videoId)
                .appendQueryParameter("iu", adUnitID)
                .appendQueryParameter("sz", size)
                .appendQueryParameter("description_url", domain)
                .appendQueryParameter("cust_params", y10.CollectionsKt.joinToString$default(customParams.entrySet(), "&", null, null, 0, null, ParamFormatter.instance, 30, null))
                .appendQueryParameter("ad_rule", "1")
                .appendQueryParameter("env", "vp")
                .appendQueryParameter("npa", "0")
                .appendQueryParameter("plcmt", "1")
                .appendQueryParameter("aconp", "")
                .appendQueryParameter("an", appName)
                .appendQueryParameter("dth", screenSizeCode)
                .appendQueryParameter("givn", "")
                .appendQueryParameter("msid", context.getPackageName())
                .appendQueryParameter("omid_p", "google")
                .appendQueryParameter("pvid", UUID.randomUUID().toString())
                .appendQueryParameter("sid", PlayerSessionHolder.instance.getSessionId())
                .appendQueryParameter("vid_d", String.valueOf(duration))
                .appendQueryParameter("vconp", "click")
                .appendQueryParameter("vpos", "preroll")
                .appendQueryParameter("wta", "1")
                .appendQueryParameter("vpa", "click")
                .appendQueryParameter("vpmute", "0")
                .appendQueryParameter("idtype", "adid: Android")
                .appendQueryParameter("rdid", advertisingId != null ? advertisingId : "")
                .appendQueryParameter("is_lat", limitAdTracking ? "1" : "0")
                .appendQueryParameter("pp", "AppPlayer")
                .appendQueryParameter("tfcd", "0");


        // The builder is built once for the log and again for the return value; both builds read
        // the same builder state, so the logged and returned URLs match.
        timber.log.Timber.d("pre-roll ads url: " + adTagUrl.build());

        return adTagUrl.build().toString();
    }

    /**
     * Returns the second "-"-separated piece of the ID, or the input unchanged when it has no "-".
     * For "clip-4821-hd" the result is "4821", and for "4821" it is "4821". An empty string comes
     * back empty, because splitting it yields one empty piece.
     */
    public final String extractVideoId(String videoId) {
        String[] parts = v20.StringsKt.split$default(videoId, new String[]{"-"}, false, 0, 6, null).toArray(new String[0]);

        if (parts.length > 1) {
            timber.log.Timber.d("pre-roll video ads: " + parts[1]);
            return parts[1];
        }

        return videoId;
    }

    private String screenSizeCode(Context context) {
        // screenLayout packs several flags, so the mask keeps only the size bits. An undefined
        // size (0) compares below LARGE and falls into the "2" branch.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // Large, Xlarge (tablet) = 3
        // Otherwise = 2
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "3" : "2";

    }
}
