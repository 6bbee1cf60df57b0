/*
 * Specializes BaseClick only by reporting the element name CompanionClickTracking.
 */
package com.brightcove.iabparser.vast;

import org.xmlpull.v1.XmlPullParser;

public class CompanionClickTracking extends BaseClick {

  public CompanionClickTracking(XmlPullParser xpp) {
    super(xpp);
  }

  @Override
  public String getElementName() {
    return "CompanionClickTracking";
  }
}
