/*
 * Specializes BaseClick only by naming the CustomClick element it handles.
 */
package com.brightcove.iabparser.vast;

import org.xmlpull.v1.XmlPullParser;

public class CustomClick extends BaseClick {

  public CustomClick(XmlPullParser xpp) {
    super(xpp);
  }

  @Override
  protected String getElementName() {
    return "CustomClick";
  }
}
