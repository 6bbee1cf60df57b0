/*
 * Parses an ExecutableResource element. It reads the apiFramework and type attributes and logs an
 * error when either is absent. It then hands off to BaseResource's parse for the rest of the
 * element.
 */
package com.brightcove.iabparser.vast;

import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ExecutableResource extends BaseResource {

  public static final String TAG = "ExecutableResource";

  private String apiFramework;
  private String type;

  public ExecutableResource(XmlPullParser xpp) {
    super(xpp);
  }

  public String getApiFramework() {
    return apiFramework;
  }

  @Override
  public String getElementName() {
    return "ExecutableResource";
  }

  public String getType() {
    return type;
  }

  //: Overrides --------------------------------------------------------------

  @Override
  protected final void parse() throws XmlPullParserException {
    String aName, aValue;
    for (int i = 0; i < xpp.getAttributeCount(); i++) {
      aName = xpp.getAttributeName(i);
      aValue = xpp.getAttributeValue(i);
      // Names are matched with case, so "apiframework" goes to processUnexpectedAttribute.
      switch (aName) {
        case "apiFramework":
          apiFramework = aValue;
          break;
        case "type":
          type = aValue;
          break;
        default:
          processUnexpectedAttribute(aName);
          break;
      }
    }

    // Missing attributes are only logged, not treated as a validation failure.
    if ((apiFramework == null) || (type == null)) {
      Log.e(TAG, "The ExecutableResource element requires the 'apiFramework' and 'type' attributes." +
              " Ad playback will not be affected. Open Measurement ad tracking may be affected.");
    }

    // The attributes are read first, while the parser is still on the start tag.
    super.parse();
  }
}
