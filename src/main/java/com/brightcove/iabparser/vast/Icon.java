/*
 * Parses an Icon element. processAttributes stores each attribute as text and, for width, height,
 * offset and duration, also as a validated number. parse then passes five attributes to
 * checkRequiredAttributes and walks the child elements, keeping the IconViewTracking text and its
 * URI, an IconClicks object and one resource of three kinds. Any other child throws an exception.
 * Offset and duration are held in microseconds, and the millisecond getters are derived from them.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Icon extends XppBase {

  private static final String ELEMENT_NAME = "Icon";

  private static final String ELEMENT_ICON_VIEW_TRACKING = "IconViewTracking";
  private static final String ELEMENT_ICON_CLICKS = "IconClicks";
  private static final String ELEMENT_STATIC_RESOURCE = "StaticResource";
  private static final String ELEMENT_HTML_RESOURCE = "HTMLResource";
  private static final String ELEMENT_IFRAME_RESOURCE = "IFrameResource";

  private static final String ATTR_API_FRAMEWORK = "apiFramework";
  private static final String ATTR_PROGRAM = "program";
  private static final String ATTR_WIDTH = "width";
  private static final String ATTR_HEIGHT = "height";
  private static final String ATTR_XPOSITION = "xPosition";
  private static final String ATTR_YPOSITION = "yPosition";
  private static final String ATTR_OFFSET = "offset";
  private static final String ATTR_DURATION = "duration";

  /**
   * The numeric fields stay 0 when their attribute is absent.
   */
  private int heightAsInt;
  private int widthAsInt;
  private long durationUs;
  private long offsetUs;
  private String apiFramework;
  private String program;
  private String width;
  private String height;
  private String xPosition;
  private String yPosition;
  private String offset;
  private String duration;
  private String iconViewTracking;
  private URI iconViewTrackingAsUri;
  private BaseResource iconResource;
  private IconClicks iconClicks;

  public Icon(XmlPullParser xpp) {
    super(xpp);
  }

  private void processAttributes() throws XmlPullParserException {
    String aName;
    String aValue;

    for (int i = 0; i < xpp.getAttributeCount(); i++) {
      aName = xpp.getAttributeName(i);
      aValue = xpp.getAttributeValue(i);
      switch (aName) {
        case ATTR_API_FRAMEWORK:
          apiFramework = aValue;
          break;
        case ATTR_PROGRAM:
          program = aValue;
          break;
        case ATTR_WIDTH:
          width = aValue;
          // Both the raw string and the validated int are kept for width, and the same holds for
          // height.
          widthAsInt = validateInt(ELEMENT_NAME, aName, aValue, true);
          break;
        case ATTR_HEIGHT:
          height = aValue;
          heightAsInt = validateInt(ELEMENT_NAME, aName, aValue, true);
          break;
        case ATTR_XPOSITION:
          xPosition = aValue;
          break;
        case ATTR_YPOSITION:
          yPosition = aValue;
          break;
        case ATTR_OFFSET:
          offset = aValue;
          // The offset is converted through validateDurationUs in the same way as duration.
          offsetUs = validateDurationUs(ELEMENT_NAME, aName, aValue);
          break;
        case ATTR_DURATION:
          duration = aValue;
          durationUs = validateDurationUs(ELEMENT_NAME, aName, aValue);
          break;
        default:
          processUnexpectedAttribute(aName);
          break;
      }
    }
  }

  public String getApiFramework() {
    return apiFramework;
  }

  public String getDuration() {
    return duration;
  }

  public int getDurationAsInt() {
    // Integer division truncates, so 5,500,900 µs gives 5500 ms.
    return (int)(durationUs / 1000);
  }

  public long getDurationUs() {
    return durationUs;
  }

  public String getHeight() {
    return height;
  }

  public int getHeightAsInt() {
    return heightAsInt;
  }

  public IconClicks getIconClicks() {
    return iconClicks;
  }

  public BaseResource getIconResource() {
    return iconResource;
  }

  public String getIconViewTracking() {
    return iconViewTracking;
  }

  public URI getIconViewTrackingAsUri() {
    return iconViewTrackingAsUri;
  }

  public String getOffset() {
    return offset;
  }

  public int getOffsetAsInt() {
    return (int)(offsetUs / 1000);
  }

  public long getOffsetUs() {
    return offsetUs;
  }

  public String getProgram() {
    return program;
  }

  public String getWidth() {
    return width;
  }

  public int getWidthAsInt() {
    return widthAsInt;
  }

  public String getxPosition() {
    return xPosition;
  }

  public String getyPosition() {
    return yPosition;
  }

  //: Overrides --------------------------------------------------------------

  @Override
  protected final void parse() throws XmlPullParserException {
    String aName;
    int eventType;

    processAttributes();
    // Only program, width, height, xPosition and yPosition are put in the map, so apiFramework,
    // offset and duration are never passed to checkRequiredAttributes. Absent attributes are
    // entered as null.
    Map<String, String> attributes = new HashMap<>();
    attributes.put(ATTR_PROGRAM, program);
    attributes.put(ATTR_WIDTH, width);
    attributes.put(ATTR_HEIGHT, height);
    attributes.put(ATTR_XPOSITION, xPosition);
    attributes.put(ATTR_YPOSITION, yPosition);
    checkRequiredAttributes(attributes);

    eventType = getNextElementEvent();
    while (eventType == XmlPullParser.START_TAG) {
      aName = xpp.getName();
      switch (aName) {
        case ELEMENT_ICON_VIEW_TRACKING:
          // The current value is passed to getElement, and the URI is then derived from the stored
          // string.
          iconViewTracking = getElement(aName, iconViewTracking);
          iconViewTrackingAsUri = validateUri(ELEMENT_NAME, iconViewTracking);
          break;
        case ELEMENT_ICON_CLICKS:
          iconClicks = getElement(aName, IconClicks.class, iconClicks);
          break;
        case ELEMENT_STATIC_RESOURCE:
          // null is passed as the prior value, and all three resource cases assign the same field,
          // so when several resource children appear the last one is kept.
          iconResource = getElement(aName, StaticResource.class, null);
          break;
        case ELEMENT_HTML_RESOURCE:
          iconResource = getElement(aName, HTMLResource.class, null);
          break;
        case ELEMENT_IFRAME_RESOURCE:
          iconResource = getElement(aName, IFrameResource.class, null);
          break;
        default:
          // Any other child ends parsing with an exception.
          throwException(String.format("Unexpected element encountered: <%s>", aName));
      }

      eventType = getNextElementEvent();
    }

    finish(eventType, ELEMENT_NAME);
  }
}
