/*
 * Parses an Impression element. It reads an optional id attribute, then takes the element's text,
 * converts non-empty text into a URI and closes the element with finish.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Impression extends XppBase {

  private String id;
  private String text;
  private URI textAsUri;

  public Impression(XmlPullParser xpp) {
   super(xpp);
  }

  public String getId() {
    return id;
  }

  public String getText() {
    return text;
  }

  public URI getTextAsUri() {
    return textAsUri;
  }

  //: Overrides --------------------------------------------------------------

  @Override
  protected final void parse() throws XmlPullParserException {
    String aName, aValue;
    int eventType;

    for (int i = 0; i < xpp.getAttributeCount(); i++) {
      aName = xpp.getAttributeName(i);
      aValue = xpp.getAttributeValue(i);
      if (aName.equals("id")) {
        id = aValue;
      } else {
        processUnexpectedAttribute(aName);
      }
    }

    // The parser is advanced to the text event before the text is read, and the returned event is
    // later given to finish.
    eventType = getNextTextEvent();
    text = getXppText();


    // Empty text skips URI validation and leaves textAsUri null.
    textAsUri = !text.isEmpty() ? validateUri("Impression", text) : null;

    finish(eventType, "Impression");
  }
}
