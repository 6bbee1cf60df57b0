/*
 * Parses a CreativeExtension whose children are arbitrary XML, turning each child into a
 * VASTElement made of a name, an attribute map and content. processNestedElement and getContent
 * call each other, so content is either text, "" or a list of nested VASTElements. After all
 * top-level children are read, parse scans them for WrapperIDs and BrightcoveForeignKey values.
 */
package com.brightcove.iabparser.vast;

import android.util.Log;

import com.brightcove.iabparser.impl.XppBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CreativeExtension extends XppBase {

  private static final String TAG = CreativeExtension.class.getSimpleName();

  private final List<VASTElement> vastElementList= new ArrayList<>();
  private String brightcoveForeignKey;
  private String wrapperIDs;


  public CreativeExtension(XmlPullParser xpp) {
   super(xpp);
  }

  /**
   * Only top-level elements are scanned, and a repeated name overwrites the earlier value. The
   * value is the content's toString: the text itself, or the List's string form when the element
   * had child elements.
   */
  private void findLegacyProperties() {
    for (VASTElement vastElement : vastElementList) {
      String name = vastElement.getName();
      switch (name) {
        case "WrapperIDs":
          wrapperIDs = vastElement.getContent().toString();
          break;
        case "BrightcoveForeignKey":
          brightcoveForeignKey = vastElement.getContent().toString();
          break;
        default:
          Log.w(TAG, "Did not recognize element name:" + name);
          break;
      }
    }
  }

  /**
   * Returns "" for empty or whitespace-only text, the text itself, or a List of child
   * VASTElements. When child elements follow the text, the List replaces the text. An IOException
   * is rethrown as an XmlPullParserException.
   */
  private Object getContent() throws XmlPullParserException {
    Object aReturn = "";
    int aEventType = -1;
    try {
      // next() is used instead of getNextElementEvent so that a text event is seen rather than
      // skipped.
      aEventType = xpp.next();
    } catch (IOException e) {
      throw new XmlPullParserException(e.getMessage(), xpp, e);
    }
    if (aEventType == XmlPullParser.TEXT) {
      aReturn = xpp.isWhitespace() ? "" : xpp.getText();
      // After the text, the parser moves on to the next element event to see whether child
      // elements or the end tag follow.
      aEventType = getNextElementEvent();
    }
    if (aEventType == XmlPullParser.START_TAG) {
      final List<VASTElement> aElementList = new ArrayList<>();
      aReturn = aElementList;
      // Each child recurses through processNestedElement, so nesting of any depth becomes a tree
      // of VASTElements.
      while (aEventType == XmlPullParser.START_TAG) {
        aElementList.add(processNestedElement());
        aEventType = getNextElementEvent();
      }
    } else if (aEventType == XmlPullParser.END_TAG) {
      // finish is given the name of the end tag currently under the parser.
      finish(aEventType, xpp.getName());
    } else {
      // Any other event is logged, and the value gathered so far is returned.
      Log.w(TAG, String.format("Unexpected values received. Event type = %s , Name = %s", aEventType,
          xpp.getName()));
    }
    return aReturn;
  }

  private VASTElement processNestedElement() throws XmlPullParserException {
    final String aName = xpp.getName();
    // The attributes are copied before getContent moves the parser, since attribute access applies
    // only to the current start tag.
    final Map<String, String> aAttributes = new HashMap<>();
    for (int i = 0; i < xpp.getAttributeCount(); i++) {
      aAttributes.put(xpp.getAttributeName(i), xpp.getAttributeValue(i));
    }
    final Object aContent = getContent();
    final VASTElement aVASTElement = new VASTElement(aName, aAttributes, aContent);
    return aVASTElement;
  }

  public String getBrightcoveForeignKey() {
    return brightcoveForeignKey;
  }

  public List<VASTElement> getVastElementList() {
    return vastElementList;
  }

  public String getWrapperIDs() {
    return wrapperIDs;
  }

  @Override
  protected void parse() throws XmlPullParserException {
    int aEventType;
    aEventType = getNextElementEvent();
    while (aEventType == XmlPullParser.START_TAG) {
      final VASTElement aVASTElement = processNestedElement();
      vastElementList.add(aVASTElement);
      aEventType = getNextElementEvent();
    }
    // The legacy fields are filled only after the full list is built, and before finish closes the
    // element.
    findLegacyProperties();
    finish(aEventType, "CreativeExtension");
  }
}
