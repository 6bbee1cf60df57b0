/*
 * Parses a NonLinear element; processAttributes stores each attribute, turning the sizes into ints
 * and minSuggestedDuration into microseconds. Width and height are then checked as required. The
 * three resource types are registered as one union named "resource" before the child loop, so each
 * resource tag goes through getElementUnion under that name. Click tracking elements are collected
 * and the click-through text becomes a URI. Any other child tag goes to throwException instead of
 * being reported as in Linear, and finish closes the element with the event that ended the loop.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NonLinear extends XppBase {
    private String id;
    private String width;
    /**
     * Stays 0 if the width attribute is absent, and the same holds for the other AsInt fields.
     */
    private int widthAsInt;
    private String height;
    private int heightAsInt;
    private String expandedWidth;
    private int expandedWidthAsInt;
    private String expandedHeight;
    private int expandedHeightAsInt;
    private String scalable;
    private String maintainAspectRatio;
    private String minSuggestedDuration;
    /**
     * Stays 0 when minSuggestedDuration is absent, unlike the -1 that Linear and Tracking use for
     * a missing offset.
     */
    private long minSuggestedDurationUs;
    private String apiFramework;
    private StaticResource staticResource;
    private IFrameResource iFrameResource;
    private HTMLResource htmlResource;
    private final List<NonLinearClickTracking> nonLinearClickTrackingList = new ArrayList<>();
    private String nonLinearClickThrough;
    private URI nonLinearClickThroughAsUri;
    private AdParameters adParameters;

    public NonLinear(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Private; parse is its only caller, passing the list to processInlineElementList, and no
     * public getter exposes the list.
     */
    private List<NonLinearClickTracking> getNonLinearClickTrackingList() {
        return nonLinearClickTrackingList;
    }

    /**
     * elementName is passed to validateInt for each size attribute, while the minSuggestedDuration
     * check names "NonLinear" itself.
     */
    private void processAttributes(String elementName) throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);

            switch (name) {
                case "apiFramework":
                    apiFramework = value;
                    break;

                case "id":
                    id = value;
                    break;

                case "width":
                    width = value;
                    // The fourth validateInt argument is true for width and height and false for
                    // the expanded sizes.
                    widthAsInt = validateInt(elementName, name, value, true);
                    break;

                case "height":
                    height = value;
                    heightAsInt = validateInt(elementName, name, value, true);
                    break;

                case "expandedWidth":
                    expandedWidth = value;
                    expandedWidthAsInt = validateInt(elementName, name, value, false);
                    break;

                case "expandedHeight":
                    expandedHeight = value;
                    expandedHeightAsInt = validateInt(elementName, name, value, false);
                    break;

                case "scalable":
                    scalable = value;
                    break;

                case "maintainAspectRatio":
                    maintainAspectRatio = value;
                    break;

                case "minSuggestedDuration":
                    minSuggestedDuration = value;
                    if (minSuggestedDuration != null) {
                        minSuggestedDurationUs = validateDurationUs("NonLinear", "minSuggestedDuration", value);
                    }
                    break;

                default:
                    processUnexpectedAttribute(name);
                    break;
            }
        }
    }

    public AdParameters getAdParameters() {
        return adParameters;
    }

    public String getApiFramework() {
        return apiFramework;
    }

    public String getExpandedHeight() {
        return expandedHeight;
    }

    public int getExpandedHeightAsInt() {
        return expandedHeightAsInt;
    }

    public String getExpandedWidth() {
        return expandedWidth;
    }

    public int getExpandedWidthAsInt() {
        return expandedWidthAsInt;
    }

    public String getHeight() {
        return height;
    }

    public int getHeightAsInt() {
        return heightAsInt;
    }

    public HTMLResource getHtmlResource() {
        return htmlResource;
    }

    public IFrameResource getIFrameResource() {
        return iFrameResource;
    }

    public String getId() {
        return id;
    }

    public String getMaintainAspectRatio() {
        return maintainAspectRatio;
    }

    public String getMinSuggestedDuration() {
        return minSuggestedDuration;
    }

    /**
     * Truncates microseconds to milliseconds, so 5,000,999 becomes 5000.
     */
    public int getMinSuggestedDurationAsPosition() {
        return (int) (this.minSuggestedDurationUs / 1000);
    }

    public long getMinSuggestedDurationUs() {
        return minSuggestedDurationUs;
    }

    public String getNonLinearClickThrough() {
        return nonLinearClickThrough;
    }

    public URI getNonLinearClickThroughAsUri() {
        return nonLinearClickThroughAsUri;
    }

    public String getScalable() {
        return scalable;
    }

    public StaticResource getStaticResource() {
        return staticResource;
    }

    public String getWidth() {
        return width;
    }

    public int getWidthAsInt() {
        return widthAsInt;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        processAttributes("NonLinear");

        // Only width and height are required here; id, apiFramework and the other attributes may
        // be absent.
        Map<String, String> stringAttributes = new HashMap<>();
        stringAttributes.put("width", width);
        stringAttributes.put("height", height);

        checkRequiredAttributes(stringAttributes);

        // Must run before the loop, because every getElementUnion call below refers to this
        // "resource" name.
        registerUnionElements("resource", "StaticResource", "IFrameResource", "HTMLResource");

        int event = getNextElementEvent();

        while (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            switch (name) {
                case "StaticResource":
                    staticResource = getElementUnion("resource", name, StaticResource.class);
                    break;

                case "IFrameResource":
                    iFrameResource = getElementUnion("resource", name, IFrameResource.class);
                    break;

                case "HTMLResource":
                    htmlResource = getElementUnion("resource", name, HTMLResource.class);
                    break;

                case "NonLinearClickTracking":
                    // NonLinearClickTracking tags sit directly under NonLinear with no wrapper, so
                    // each one found is passed to processInlineElementList along with the same
                    // list.
                    processInlineElementList(name, NonLinearClickTracking.class, getNonLinearClickTrackingList());
                    break;

                case "NonLinearClickThrough":
                    nonLinearClickThrough = getElement(name, nonLinearClickThrough);
                    // The URI is validated right after the text is read, with no empty-text check
                    // of the kind MediaFile makes.
                    nonLinearClickThroughAsUri = validateUri("NonLinear", nonLinearClickThrough);
                    break;

                default:
                    // Unknown children go to throwException here, whereas Linear and NonLinearAds
                    // pass them to processUnexpectedElement.
                    throwException(String.format("Unexpected element encountered: <%s>", name));
                    break;
            }

            event = getNextElementEvent();
        }

        finish(event, "NonLinear");
    }
}
