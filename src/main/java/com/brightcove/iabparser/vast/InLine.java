/*
 * Parses an InLine ad by looping over its children. It stores the AdSystem, AdTitle, Description,
 * Advertiser, Pricing and Survey text, a URI for Survey and an AdVerifications object. Any other
 * child goes to the inherited parse(String), and finish closes the element.
 */
package com.brightcove.iabparser.vast;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InLine extends BaseAd {

  private String advertiser;
  private String adSystem;
  private String adTitle;
  private String description;
  private String pricing;
  private String survey;
  private URI surveyAsUri;
  private AdVerifications adVerifications;

  public InLine(XmlPullParser xpp) {
   super(xpp);
  }

  /**
   * Overrides the base accessor with the text of this element's AdSystem child.
   */
  @Override
  public String getAdSystem() {
    return adSystem;
  }

  public String getAdTitle() {
    return adTitle;
  }

  public AdVerifications getAdVerifications() {
    return adVerifications;
  }

  public String getAdvertiser() {
    return advertiser;
  }

  public String getDescription() {
    return description;
  }

  public String getPricing() {
    return pricing;
  }

  public String getSurvey() {
    return survey;
  }

  public URI getSurveyAsUri() {
    return surveyAsUri;
  }

  //: Overrides --------------------------------------------------------------

  @Override
  protected final void parse() throws XmlPullParserException {
    int eventType;
    String elementName;

    eventType = getNextElementEvent();
    while (eventType == XmlPullParser.START_TAG) {
      elementName = xpp.getName();
      if (elementName.equals("AdSystem")) {
        // Each string field passes its current value to getElement as the prior value.
        adSystem = getElement(elementName, adSystem);
      } else if (elementName.equals("AdTitle")) {
        adTitle = getElement(elementName, adTitle);
      } else if (elementName.equals("Description")) {
        description = getElement(elementName, description);
      } else if (elementName.equals("Advertiser")) {
        advertiser = getElement(elementName, advertiser);
      } else if (elementName.equals("Pricing")) {
        pricing = getElement(elementName, pricing);
      } else if (elementName.equals("Survey")) {
        survey = getElement(elementName, survey);
        // The URI is derived after the Survey string is stored, so it reflects the latest Survey
        // child.
        surveyAsUri = validateUri("InLine", survey);
      } else if (elementName.equals("AdVerifications")) {
        // AdVerifications is read without a prior value, unlike the string fields above.
        adVerifications = getElement(elementName, AdVerifications.class);
      } else {
        // Children not matched here are handed to the inherited parse overload together with the
        // name InLine.
        parse("InLine");
      }
      eventType = getNextElementEvent();
    }

    finish(eventType, "InLine");
  }
}
