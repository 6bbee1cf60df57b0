/*
 * Parses a Creative element. Its id, adid, sequence and apiframework attributes are matched
 * without regard to case. It then loops over child elements, reading Linear, CompanionAds and
 * NonLinearAds through the union group "ad". Any other child throws an exception, and unknown
 * attributes go to processUnexpectedAttribute. getType reports which child was set, checked in a
 * fixed priority order.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.util.Locale;

public class Creative extends XppBase {

  /**
   * The attribute keys are lowercase because names are lowercased before the switch, so "adId",
   * "ADID" and "adid" all match.
   */
  private static final String ID_ATTR = "id";

  private static final String AD_ID_ATTR = "adid";

  private static final String SEQUENCE_ATTR = "sequence";

  private static final String API_FRAMEWORK_ATTR = "apiframework";

  private String id;
  private String adId;
  private String sequence;
  private String apiFramework;
  private Linear linear;
  private CompanionAds companionAds;
  private NonLinearAds nonLinearAds;

  public Creative(XmlPullParser xpp) {
   super(xpp);
  }

  public String getAdId() {
    return adId;
  }

  public String getApiFramework() {
    return apiFramework;
  }

  public CompanionAds getCompanionAds() {
    return companionAds;
  }

  public String getId() {
    return id;
  }

  public Linear getLinear() {
    return linear;
  }

  public NonLinearAds getNonLinearAds() {
    return nonLinearAds;
  }

  public String getSequence() {
    return sequence;
  }

  /**
   * Linear outranks CompanionAds, which outranks NonLinearAds. For example, a creative with both
   * CompanionAds and NonLinearAds set reports COMPANION_ADS, and one with none of them reports
   * UNSUPPORTED.
   */
  public Type getType() {
    Type type = Type.UNSUPPORTED;
    if (linear != null) {
      type = Type.LINEAR;
    } else if (companionAds != null) {
      type = Type.COMPANION_ADS;
    } else if (nonLinearAds != null) {
      type = Type.NONLINEAR_ADS;
    }
    return type;
  }

  //: Enums ------------------------------------------------------------------

  public enum Type {
    UNSUPPORTED, LINEAR, COMPANION_ADS, NONLINEAR_ADS;
  }

  //: Overrides --------------------------------------------------------------

  @Override
  protected final void parse() throws XmlPullParserException {
    String aLocalName, aValue;
    int eventType;

    for (int i = 0; i < xpp.getAttributeCount(); i++) {
      aLocalName = xpp.getAttributeName(i);
      aValue = xpp.getAttributeValue(i);
      // Locale.ROOT keeps the lowercasing independent of the device locale.
      switch (aLocalName.toLowerCase(Locale.ROOT)) {
      case ID_ATTR:
        id = aValue;
        break;
      case AD_ID_ATTR:
        adId = aValue;
        break;
      case SEQUENCE_ATTR:
        sequence = aValue;
        break;
      case API_FRAMEWORK_ATTR:
        apiFramework = aValue;
        break;
      default:
        processUnexpectedAttribute(aLocalName);
        break;
      }
    }

    // The three child names are registered under the group "ad" before the loop, because every
    // getElementUnion call below refers to that group.
    registerUnionElements("ad",
                          "Linear",
                          "CompanionAds",
                          "NonLinearAds");

    eventType = getNextElementEvent();
    while (eventType == XmlPullParser.START_TAG) {
      aLocalName = xpp.getName();
      // Child names are matched with case, unlike the attribute names above.
      switch (aLocalName) {
      case "Linear":
        linear = getElementUnion("ad", aLocalName, Linear.class);
        break;
      case "NonLinearAds":
        nonLinearAds = getElementUnion("ad", aLocalName, NonLinearAds.class);
        break;
      case "CompanionAds":
        companionAds = getElementUnion("ad", aLocalName, CompanionAds.class);
        break;
      default:
        // An unrecognized child ends parsing with an exception instead of being skipped.
        throwException(String.format("Unexpected element encountered: <%s>", aLocalName));
      }

      eventType = getNextElementEvent();
    }

    finish(eventType, "Creative");
  }
}
