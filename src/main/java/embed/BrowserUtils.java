/*
 * Static Android helpers that ask the package manager which apps handle a browsable https view
 * intent, and that unwrap a context's chain of wrappers to reach its activity. Neither keeps state
 * between calls.
 */
package embed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Pure browser utilities (Android-only, no WebView dependency)
 */
public abstract class BrowserUtils {

    /**
     * @return package name of the default browser, else of the first one found
     */
    public static final String defaultBrowserPackage(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE);

        // The intent carries an https scheme and no host, so the query finds apps that accept web
        // links in general rather than one site.
        Intent intent2 = intent.setData(Uri.fromParts("https", "", null));
        Intrinsics.checkNotNullExpressionValue(intent2, "setData(...)");
        List list = context.getPackageManager().queryIntentActivities(intent2, 0);
        Intrinsics.checkNotNullExpressionValue(list, "queryIntentActivities(...)");
        ResolveInfo resolveInfo = null;
        // The first match flagged as the default wins and ends the search.
        for (Object e : (Iterable) list) {
            if (((ResolveInfo) e).isDefault) {
                resolveInfo = (ResolveInfo) e;
                break;
            }
        }
        ResolveInfo resolveInfo2 = resolveInfo;

        if (resolveInfo2 == null) {
            // With no default match, the first listed match is used; an empty list leaves the
            // result null.
            resolveInfo2 = (ResolveInfo) CollectionsKt.firstOrNull(list);
        }
        // Null comes back when nothing matched or the match has no activity info.
        return resolveInfo2 != null && resolveInfo2.activityInfo != null ? resolveInfo2.activityInfo.packageName : null;
    }

    /**
     * find Activity from a context
     */
    public static final Activity findActivity(Context context) {
        Context c = context;
        Intrinsics.checkNotNullParameter(c, "<this>");
        // Each pass peels off one wrapper through getBaseContext; for example, a theme wrapper
        // around an activity yields the activity on the second pass. A context that is not a
        // wrapper ends the loop, and the method throws.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(c, "getBaseContext(...)");
        }
        throw new IllegalStateException("no activity");
    }
}
