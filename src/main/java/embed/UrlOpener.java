/*
 * Opens a link with a view intent. When the link's host points to a social app whose package is
 * installed, the intent goes to that package. The choice of package and the install check come
 * first. Both launch paths catch and log a failure to start the activity instead of throwing.
 */
package embed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import timber.log.Timber;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import v20.StringsKt;

/**
 * Opens URLs in the matching social app when it is installed, otherwise with the default handler
 */
public abstract class UrlOpener {

    public static final Companion2 Companion = new Companion2(null);

    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final boolean isPackageInstalled(Context context, String packageName) {
            try {
                // A package info lookup that does not throw counts as installed;
                // NameNotFoundException means the package is absent.
                context.getPackageManager().getPackageInfo(packageName, 1);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        private final void startViewIntent(Context context, Uri url) {
            Intent intent = new Intent("android.intent.action.VIEW", url);
            try {
                // With no package set, the system picks the handler.
                context.startActivity(intent);
            } catch (Exception e) {
                Timber.Forest.tag("Error").e(e, "Failed to startActivity");
            }
        }

        public final void openUrl(Context context, Uri url) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            // The host is checked for instagram, then twitter, then tiktok, and the first match
            // wins; a null host, or one containing none of these words, gives an empty package
            // name.
            String str = url.getHost() != null && StringsKt.contains$default(url.getHost(), "instagram", false, 2, null) ? "com.instagram.android" : url.getHost() != null && StringsKt.contains$default(url.getHost(), "twitter", false, 2, null) ? "com.twitter.android" : url.getHost() != null && StringsKt.contains$default(url.getHost(), "tiktok", false, 2, null) ? "com.zhiliaoapp.musically" : "";
            // An empty package name, or a package that is not installed, falls through to the
            // generic intent.
            if (str.length() > 0 && isPackageInstalled(context, str)) {
                Intent intent = new Intent("android.intent.action.VIEW", url);
                intent.setPackage(str);
                try {
                    // If this targeted launch fails, the failure is only logged; the generic
                    // intent is not tried.
                    context.startActivity(intent);
                } catch (Exception e) {
                    Timber.Forest.tag("Error").e(e, "Failed to startActivity");
                }
            } else {
                startViewIntent(context, url);
            }
        }
    }
}
