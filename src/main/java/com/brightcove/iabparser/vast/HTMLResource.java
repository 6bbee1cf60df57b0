/*
 * Names the HTMLResource element for BaseResource. parse only delegates to the superclass, so all
 * parsing comes from BaseResource.
 */
package com.brightcove.iabparser.vast;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HTMLResource extends BaseResource {

  public HTMLResource(XmlPullParser xpp) {
    super(xpp);
  }

  @Override
  public String getElementName() {
    return "HTMLResource";
  }

  //: Overrides --------------------------------------------------------------

  @Override
  protected final void parse() throws XmlPullParserException {
    // Marking parse final keeps subclasses from replacing this delegation.
    super.parse();
  }
}
