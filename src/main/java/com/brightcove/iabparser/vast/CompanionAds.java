/*
 * Parses a CompanionAds element from the pull parser. It first reads the attributes of the current
 * start tag, keeping required and reporting any other attribute. It then checks one child start
 * tag, handing a Companion element to processInlineElementList with the shared companionList.
 * Last, it validates required against the Type enum and closes the element with finish.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CompanionAds extends XppBase {

  private List<Companion> companionList = new ArrayList<>();
  private String required;

  public CompanionAds(XmlPullParser xpp) {
   super(xpp);
  }

  public List<Companion> getCompanionList() {
    return companionList;
  }

  public String getRequired() {
    return required;
  }

  //: Enums ------------------------------------------------------------------

  public enum Type {
    UNSUPPORTED, ALL, ANY, NONE;
  }

  public Type getRequiredAsEnum() {
    Type type;
    try {
      // Matching ignores case, so "all" and "Any" both map to a constant. A null required throws
      // NullPointerException, which is caught and yields UNSUPPORTED, the same as an unknown value
      // such as "some".
      type = Type.valueOf(required.toUpperCase(Locale.US));
    } catch (Exception e) {
      type = Type.UNSUPPORTED;
    }
    return type;
  }

  //: Overrides --------------------------------------------------------------

  @Override
  protected final void parse() throws XmlPullParserException {
    String elementName;
    int eventType;
    String aName, aValue;

    for (int i = 0; i < xpp.getAttributeCount(); i++) {
      aName = xpp.getAttributeName(i);
      aValue = xpp.getAttributeValue(i);
      if (aName.equals("required")) {
        required = aValue;
      } else {
        processUnexpectedAttribute(aName);
      }
    }

    // Only one child start tag is examined here, with an if rather than the loop used by Creative.
    if ((eventType = getNextElementEvent()) == XmlPullParser.START_TAG) {
      elementName = xpp.getName();
      if (elementName.equals("Companion")) {
        processInlineElementList(elementName, Companion.class, companionList);
      } else {
        processUnexpectedElement(elementName);
      }
      eventType = getNextElementEvent();
    }

    // Validation runs only when the attribute was present, so an absent required attribute is
    // accepted.
    if (required != null) {
      validateType("CompanionAds", getRequiredAsEnum(), required);
    }

    finish(eventType, "CompanionAds");
  }
}
