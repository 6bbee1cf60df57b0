/*
 * Parses a CreativeExtensions wrapper. It loops over child start tags, passing CreativeExtension
 * children to processInlineElementList with the shared creativeExtensions list and reporting other
 * names through processUnexpectedElement. No attributes are read.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CreativeExtensions extends XppBase {

  private final List<CreativeExtension> creativeExtensions = new ArrayList<>();

  public CreativeExtensions(XmlPullParser xpp) {
    super(xpp);
  }

  public List<CreativeExtension> getCreativeExtensions() {
    return creativeExtensions;
  }

  @Override
  protected void parse() throws XmlPullParserException {
    String aName;
    int aEventType;
    aEventType = getNextElementEvent();
    while (aEventType == XmlPullParser.START_TAG) {
      aName = xpp.getName();
      if (aName.equals("CreativeExtension")) {
        processInlineElementList("CreativeExtension", CreativeExtension.class, creativeExtensions);
      } else {
        processUnexpectedElement(aName);
      }
      aEventType = getNextElementEvent();
    }

    //Do not validate CreativeExtensions, qualifiers

    finish(aEventType, "CreativeExtensions");
  }
}
