/*
 * Parses one Companion creative element. Attributes are read first: each size is kept both as raw
 * text and as an int from validateInt, and width and height are then checked as required. The
 * child loop reads the resource kinds through a registered union group, appends click-tracking and
 * tracking entries to lists, reads the single-valued children, and sends any unknown child to
 * throwException. It ends by passing the event that stopped the loop to finish.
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

public class Companion extends XppBase {

    private String assetHeight;

    /**
     * Stays 0 when assetHeight is absent, because only a present attribute reaches validateInt;
     * the same holds for every AsInt field.
     */
    private int assetHeightAsInt;

    private String assetWidth;

    private int assetWidthAsInt;

    private String companionClickThrough;

    /**
     * Set by validateUri only when a CompanionClickThrough child appears; otherwise it stays null.
     */
    private URI companionClickThroughAsUri;

    /**
     * The getter returns this list itself; each CompanionClickTracking child adds to it.
     */
    private List<CompanionClickTracking> companionClickTrackingList = new ArrayList<>();

    private String expandedHeight;

    private int expandedHeightAsInt;

    private String expandedWidth;

    private int expandedWidthAsInt;

    private String height;

    private int heightAsInt;

    private String id;

    private String width;

    private int widthAsInt;

    private String adSlotId;

    private String altText;

    private String apiFramework;

    private AdParameters adParameters;

    private HTMLResource htmlResource;

    private IFrameResource iFrameResource;

    private StaticResource staticResource;

    /**
     * Filled from the Tracking children of a TrackingEvents wrapper.
     */
    private List<Tracking> trackingEvents = new ArrayList<>();

    private CreativeExtensions creativeExtensions;

    public Companion(XmlPullParser xpp) {
        super(xpp);
    }

    public AdParameters getAdParameters() {
        return adParameters;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public String getAltText() {
        return altText;
    }

    public String getApiFramework() {
        return apiFramework;
    }

    public String getAssetHeight() {
        return assetHeight;
    }

    public int getAssetHeightAsInt() {
        return assetHeightAsInt;
    }

    public String getAssetWidth() {
        return assetWidth;
    }

    public int getAssetWidthAsInt() {
        return assetWidthAsInt;
    }

    public String getCompanionClickThrough() {
        return companionClickThrough;
    }

    /**
     * Returns CompanionClickThrough of a companion creative represented as a URI.
     *
     * @return CompanionClickThrough of the companion creative as a URI.
     */
    public URI getCompanionClickThroughAsUri() {
        return companionClickThroughAsUri;
    }

    public List<CompanionClickTracking> getCompanionClickTrackingList() {
        return companionClickTrackingList;
    }

    public CreativeExtensions getCreativeExtensions() {
        return creativeExtensions;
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

    public StaticResource getStaticResource() {
        return staticResource;
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    public String getWidth() {
        return width;
    }

    public int getWidthAsInt() {
        return widthAsInt;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        // Attributes must be read while the parser still sits on the Companion start tag, before
        // getNextElementEvent moves past it.
        processAttributes("Companion");

        // Required attributes
        Map<String, String> attrs = new HashMap<>();
        // An absent attribute leaves its field null, so checkRequiredAttributes receives each
        // required name paired with whatever processAttributes stored, null included.
        attrs.put("width", width);
        attrs.put("height", height);
        checkRequiredAttributes(attrs);

        // The resource group is registered before the loop so that every getElementUnion call
        // below can name it.
        registerUnionElements("resource", "StaticResource", "IFrameResource", "HtmlResource");
        String elName;
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            elName = xpp.getName();
            if (elName.equals("StaticResource")) {
                // Each resource kind goes through getElementUnion under the shared resource group
                // rather than through plain getElement.
                staticResource = getElementUnion("resource", elName, StaticResource.class);
            } else if (elName.equals("IFrameResource")) {
                iFrameResource = getElementUnion("resource", elName, IFrameResource.class);
            } else if (elName.equals("HTMLResource")) {
                htmlResource = getElementUnion("resource", elName, HTMLResource.class);
            } else if (elName.equals("CreativeExtensions")) {
                creativeExtensions = getElement("CreativeExtensions", CreativeExtensions.class, creativeExtensions);
            } else if (elName.equals("CompanionClickThrough")) {
                companionClickThrough = getElement("CompanionClickThrough", companionClickThrough);
                // The raw text is kept alongside its URI form; "Companion" is the context name
                // passed to validateUri.
                companionClickThroughAsUri = validateUri("Companion", companionClickThrough);

            } else if (elName.equals("CompanionClickTracking")) {
                // CompanionClickTracking siblings appear inline, and each one is appended to the
                // list.
                processInlineElementList(elName, CompanionClickTracking.class, companionClickTrackingList);
            } else if (elName.equals("AltText")) {
                altText = getElement("AltText", altText);
            } else if (elName.equals("AdParameters")) {
                adParameters = getElement("AdParameters", AdParameters.class, adParameters);
            } else if (elName.equals("TrackingEvents")) {
                // TrackingEvents is a wrapper element; its Tracking children are added to
                // trackingEvents.
                processWrappedElementList("TrackingEvents", "Tracking", Tracking.class, trackingEvents);
            } else {
                // Any child not matched above goes to throwException instead of being skipped.
                throwException(String.format("Unexpected element encountered: <%s>", elName));
            }
            eventType = getNextElementEvent();
        }
        // The loop exits on the first event that is not a start tag, and finish receives that
        // event together with the element name.
        finish(eventType, "Companion");
    }

    /**
     * elName is only the context label passed to validateInt. Each recognized attribute sets its
     * raw string and, for the sizes, its int form as well.
     */
    private void processAttributes(String elName) throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String attrName = xpp.getAttributeName(i);
            String attrValue = xpp.getAttributeValue(i);

            if (attrName.equals("id")) {
                id = attrValue;
            } else if (attrName.equals("width")) {
                width = attrValue;
                // width and height pass true to validateInt, matching their place among the
                // required attributes in parse, while the asset and expanded sizes pass false.
                widthAsInt = validateInt(elName, attrName, attrValue, true);
            } else if (attrName.equals("height")) {
                height = attrValue;
                heightAsInt = validateInt(elName, attrName, attrValue, true);
            } else if (attrName.equals("assetWidth")) {
                assetWidth = attrValue;
                assetWidthAsInt = validateInt(elName, attrName, attrValue, false);
            } else if (attrName.equals("assetHeight")) {
                assetHeight = attrValue;
                assetHeightAsInt = validateInt(elName, attrName, attrValue, false);
            } else if (attrName.equals("expandedWidth")) {
                expandedWidth = attrValue;
                expandedWidthAsInt = validateInt(elName, attrName, attrValue, false);
            } else if (attrName.equals("expandedHeight")) {
                expandedHeight = attrValue;
                expandedHeightAsInt = validateInt(elName, attrName, attrValue, false);
            } else if (attrName.equals("adSlotId")) {
                adSlotId = attrValue;
            } else if (attrName.equals("apiFramework")) {
                apiFramework = attrValue;
            } else {
                // Unrecognized attributes, such as a misspelled size name, go to
                // processUnexpectedAttribute and leave the matching fields untouched, so that
                // size's int field keeps 0.
                processUnexpectedAttribute(attrName);
            }
        }
    }
}
