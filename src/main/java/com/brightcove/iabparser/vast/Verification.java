/*
 * Parses a Verification element from a pull parser. It reads the vendor attribute first, then
 * walks the child start tags. ExecutableResource and JavaScriptResource children are appended to
 * their lists, while TrackingEvents and VerificationParameters are each kept as a single value. A
 * missing vendor or a lack of resources is only logged, so parsing continues. The lists are
 * created once, and the getters return those same instances.
 */
package com.brightcove.iabparser.vast;

import android.util.Log;

import com.brightcove.iabparser.impl.XppBase;
import com.brightcove.iabparser.vmap.TrackingEvents;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Verification extends XppBase {

    protected static final String TAG = "Verification";

    /**
     * Starts empty and is only appended to, so the getter returns an empty list, not null, when no
     * ExecutableResource child is present.
     */
    private final List<ExecutableResource> executableResources = new ArrayList<>();

    private final List<JavaScriptResource> javaScriptResources = new ArrayList<>();

    private TrackingEvents trackingEvents;

    private String vendor;

    private VerificationParameters verificationParameters;

    public Verification(XmlPullParser xpp) {
        super(xpp);
    }

    public List<ExecutableResource> getExecutableResources() {
        return executableResources;
    }

    public List<JavaScriptResource> getJavaScriptResources() {
        return javaScriptResources;
    }

    public TrackingEvents getTrackingEvents() {
        return trackingEvents;
    }

    public String getVendor() {
        return vendor;
    }

    public VerificationParameters getVerificationParameters() {
        return verificationParameters;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        // Parse and validate attributes.
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            final String name = xpp.getAttributeName(i);
            final String value = xpp.getAttributeValue(i);

            // The name is matched ignoring case, so "Vendor" also counts, and if the attribute
            // repeats, the last value wins.
            if (name.equalsIgnoreCase("vendor")) {
                this.vendor = value;
            }
        }

        // Only logged: vendor stays null and child parsing still runs.
        if (vendor == null) {
            Log.e(TAG, "The Verification element requires the 'vendor' attribute. " +
                "Ad playback will not be affected. Open Measurement ad tracking may be affected.");
        }

        int eventType;
        // Stops at the first event that is not a start tag, and eventType keeps that event so
        // finish can receive it after the loop.
        for (eventType = getNextElementEvent();
             eventType == XmlPullParser.START_TAG;
             eventType = getNextElementEvent()) {
            final String name = xpp.getName();
            switch (name) {
                case "ExecutableResource":
                    processInlineElementList(name, ExecutableResource.class, executableResources);
                    break;
                case "TrackingEvents":
                    this.trackingEvents =
                        (TrackingEvents) getElement(name, TrackingEvents.class,
                            this.trackingEvents);
                    break;
                case "JavaScriptResource":
                    processInlineElementList(name, JavaScriptResource.class, javaScriptResources);
                    break;
                case "VerificationParameters":
                    // No current value is passed here, so each VerificationParameters child
                    // replaces the field, and the last one parsed is kept.
                    this.verificationParameters = (VerificationParameters) getElement(name,
                        VerificationParameters.class);
                    break;
                default:
                    processUnexpectedElement(name);
            }

        }

        // Checked only after every child is read, so a Verification holding only TrackingEvents or
        // VerificationParameters still triggers this log.
        if (javaScriptResources.size() == 0 && executableResources.size() == 0) {
            Log.e(TAG, "The Verification element cannot be empty. " +
                "Verifications can not be logged without resources. " +
                "Ad playback will not be affected. Open Measurement ad tracking may be affected.");
        }
        finish(eventType, TAG);

    }

}
