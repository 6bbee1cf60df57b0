package hx;

import android.content.Context;

/**
 * Opens a call-to-action link (written from its implementation, app.comments.ExternalLinkOpener: the
 * interface was missing).
 */
public interface LinkHandler {
    void openCtaLink(Context context, String ctaRelatedLinkURL);
}
