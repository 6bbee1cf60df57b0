/*
 * Reads the apiFramework and browserOptional attributes of a JavaScriptResource element and logs
 * an error when either is absent. It then hands the parser on to BaseResource's own parse.
 */
package com.brightcove.iabparser.vast;

import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class JavaScriptResource extends BaseResource {
    public static final String TAG = "JavaScriptResource";

    private String apiFramework;
    public boolean browserOptional;

    /**
     * Needed because browserOptional is a primitive that defaults to false, so on its own it
     * cannot tell a missing attribute from browserOptional="false".
     */
    private boolean containsBrowserOptionalAttr = false;

    public JavaScriptResource(XmlPullParser xpp) {
        super(xpp);
    }

    public String getApiFramework() {
        return apiFramework;
    }

    @Override
    public String getElementName() {
        return TAG;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String attrName = xpp.getAttributeName(i);
            String attrValue = xpp.getAttributeValue(i);

            switch (attrName) {
                case "apiFramework":
                    this.apiFramework = attrValue;
                    break;
                case "browserOptional":
                    // Boolean.parseBoolean yields true only for "true" in any letter case; values
                    // such as "1" or "yes" give false.
                    this.browserOptional = Boolean.parseBoolean(attrValue);
                    containsBrowserOptionalAttr = true;
                    break;
                default:
                    processUnexpectedAttribute(attrName);
                    break;
            }
        }

        // Missing attributes are only logged: parsing goes on and no exception is thrown.
        if (apiFramework == null || !containsBrowserOptionalAttr) {
            String errorMsg = "The JavaScriptResource element requires the 'apiFramework' and 'browserOptional' attributes. " +
                    "Ad playback will not be affected. Open Measurement ad tracking may be affected.";
            Log.e(TAG, errorMsg);
        }
        super.parse();
    }
}
