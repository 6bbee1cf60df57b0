/*
 * Specializes BaseResource only by naming the IFrameResource element it handles.
 */
package com.brightcove.iabparser.vast;

import org.xmlpull.v1.XmlPullParser;

public class IFrameResource extends BaseResource {

  public IFrameResource(XmlPullParser xpp) {
    super(xpp);
  }

  @Override
  public String getElementName() {
    return "IFrameResource";
  }
}
