/*
 * Static helpers that supply a measurement session with the verification scripts declared by a
 * VAST ad, the bundled measurement JavaScript read from a raw resource, and the step that hands
 * the video view to a session. getVerificationScripts first locates the ad's verification block
 * through findAdVerifications, then turns each of its JavaScript resources into a script entry via
 * createScripts. The class is abstract and keeps no mutable state.
 */
package com.brightcove.ssai.omid;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RawRes;

import com.brightcove.iabparser.common.Extension;
import com.brightcove.iabparser.common.Extensions;
import com.brightcove.iabparser.vast.Ad;
import com.brightcove.iabparser.vast.AdVerifications;
import com.brightcove.iabparser.vast.InLine;
import com.brightcove.iabparser.vast.JavaScriptResource;
import com.brightcove.iabparser.vast.Verification;
import com.brightcove.iabparser.vast.VerificationParameters;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.R;

import do_.m_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

abstract class OmidUtils {
    private static final int resId = R.raw.omsdk_v1;

    /**
     * Returns a new mutable list, empty when the ad has no verification block, so callers may
     * append their own entries to it.
     */
    public static List getVerificationScripts(Ad ad) {
        List verificationScripts = new ArrayList();
        AdVerifications adVerifications = findAdVerifications(ad);

        if (adVerifications != null) {
            for (Verification verification : adVerifications.getVerifications()) {
                verificationScripts.addAll(createScripts(verification));
            }
        }

        return verificationScripts;
    }

    private static List createScripts(Verification verification) {
        VerificationParameters parameters = verification.getVerificationParameters();
        List scripts = new ArrayList();

        // Each resource yields at most one entry; one whose text is not a valid URL, or whose
        // entry creation throws IllegalArgumentException, is logged and skipped so the remaining
        // resources are still processed.
        for (JavaScriptResource resource : verification.getJavaScriptResources()) {
            try {
                URL url = new URL(resource.getText());
                String params = parameters != null ? parameters.getText() : null;
                String vendor = verification.getVendor();

                // The form taking vendor, URL and parameters is used only when both vendor and
                // parameters are present; if either is missing, only the URL is passed.
                if (params == null || vendor == null) {
                    scripts.add(m_2.b(url));
                }
                else {
                    scripts.add(m_2.a(vendor, url, params));
                }
            }
            catch (IllegalArgumentException | MalformedURLException exception) {
                exception.printStackTrace();
            }
        }

        return scripts;
    }

    /**
     * Prefers the verification block on the InLine element itself; only when that is absent are
     * the extensions scanned in order, stopping at the first that has one. An ad with no InLine,
     * or no match anywhere, yields null.
     */
    private static AdVerifications findAdVerifications(Ad ad) {
        AdVerifications adVerifications = null;
        InLine inLine = ad.getInLine();

        if (inLine != null) {
            if (inLine.getAdVerifications() != null) {
                adVerifications = inLine.getAdVerifications();
            }
            else {
                Extensions extensions = inLine.getExtensions();

                if (extensions != null) {
                    List<Extension> extensionList = extensions.getExtensionList();

                    if (extensionList != null) {
                        for (Extension extension : extensionList) {
                            adVerifications = extension.getAdVerifications();

                            if (adVerifications != null) {
                                break;
                            }
                        }
                    }
                }
            }
        }

        return adVerifications;
    }

    public static String loadOmidJs(Context context) {
        return readRawResource(context, resId);
    }

    private static String readRawResource(Context context, @RawRes int rawResId) {
        Resources resources = context.getResources();

        // Sizes the buffer from available() and reads once; try-with-resources closes the stream
        // on both paths, and an IOException is rethrown as IllegalArgumentException carrying the
        // resource name.
        try (InputStream omidJsStream = resources.openRawResource(rawResId)) {
            byte[] buffer = new byte[omidJsStream.available()];

            int bytesRead = omidJsStream.read(buffer);

            return new String(buffer, 0, bytesRead, StandardCharsets.UTF_8);
        } catch (IOException e) {
            String resourceName = resources.getResourceName(rawResId);

            throw new IllegalArgumentException(resourceName + " not found", e);
        }
    }

    static void attachVideoView(BaseVideoView videoView, do_.b_2 adSession) {
        adSession.d(videoView);
    }
}
