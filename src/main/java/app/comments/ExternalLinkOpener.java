/*
 * Opens a call-to-action link in an external viewer by handing it to the system as a VIEW intent,
 * but only when the URL begins with "http".
 */
package app.comments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import hx.LinkHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ExternalLinkOpener implements LinkHandler {
    @Override
    public void openCtaLink(Context context, String ctaRelatedLinkURL) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ctaRelatedLinkURL, "ctaRelatedLinkURL");
        // The prefix test ignores case, so "https" and "HTTP" links pass, and anything else (such
        // as a relative path) is silently dropped.
        if (StringsKt.startsWith(ctaRelatedLinkURL, "http", true)) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ctaRelatedLinkURL)));
        }
    }
}
