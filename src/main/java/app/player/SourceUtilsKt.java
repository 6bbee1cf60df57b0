/*
 * Picks the credit label for a video source by comparing the source URL's host with the brand name
 * looked up from creditedSource.
 */
package app.player;

import java.net.URL;

public abstract class SourceUtilsKt {
    public static final String getCreditSource(String creditedSource, String sourceUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creditedSource, "creditedSource");
        CharSequence host;
        try {
            host = v20.StringsKt.replace$default(new URL(sourceUrl).getHost().toString(), "www.", "", false, 4, null);
        } catch (Exception e) {
            host = "";
            e.printStackTrace();
        }
        String findBrandName;
        if (host.length() == 0) {
            findBrandName = NewsBrand.Companion.findBrandName(creditedSource);
        } else {
            NewsBrand.Companion2 companion = NewsBrand.Companion;
            // When there is a host, a brand name equal to it gives "", and any other brand name is
            // returned. For example, host "example.com" with brand "example.com" gives "".
            findBrandName = kotlin.jvm.internal.Intrinsics.areEqual(host, companion.findBrandName(creditedSource)) ? "" : companion.findBrandName(creditedSource);
        }
        return findBrandName;
    }
}
