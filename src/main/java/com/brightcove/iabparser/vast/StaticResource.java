package com.brightcove.iabparser.vast;

import org.xmlpull.v1.XmlPullParser;

/**
 * A StaticResource element: differs from BaseResource only in the element name it reports.
 */
public class StaticResource extends BaseResource {

  public StaticResource(XmlPullParser xpp) {
    super(xpp);
  }

  @Override
  public String getElementName() {
    return "StaticResource";
  }
}
