/*
 * Parses an AdSource element. The id, allowMultipleAds, followRedirects and templateType
 * attributes are stored as raw strings, and id must be present. Child elements are then read as
 * VASTData, VASTAdData, AdTagURI or CustomAdData, each through getElementUnion under the group
 * "ad". After the children, getType derives the source kind from which field is set, and parse
 * validates that kind before finishing. The boolean and enum accessors convert the stored strings
 * on each call.
 */
package com.brightcove.iabparser.vmap;

import com.brightcove.iabparser.impl.XppBase;

import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdSource extends XppBase {

    private AdTagURI adTagURI;

    private String allowMultipleAds;

    private CustomAdData customAdData;

    private String followRedirects;

    private String id;

    private String templateType;

    private VASTAdData vastAdData;

    private VASTData vastData;

    public AdSource(XmlPullParser xpp) {
        super(xpp);
    }

    public boolean allowMultipleAds() {
        // Boolean.parseBoolean yields true only for "true" in any case, so a missing attribute or
        // a value like "1" or "yes" gives false.
        boolean mult = Boolean.parseBoolean(allowMultipleAds);

        return mult;
    }

    public boolean followRedirects() {
        boolean redirect = Boolean.parseBoolean(followRedirects);
        return redirect;
    }

    public AdTagURI getAdTagURI() {
        return adTagURI;
    }

    public String getAllowMultipleAds() {
        return allowMultipleAds;
    }

    public CustomAdData getCustomAdData() {
        return customAdData;
    }

    public String getFollowRedirects() {
        return followRedirects;
    }

    public String getId() {
        return id;
    }

    public String getTemplateType() {
        return templateType;
    }

    public Type getType() {
        Type type = Type.UNSUPPORTED;
        // The check order sets precedence: VASTData beats AdTagURI, which beats CustomAdData, and
        // vastAdData is not consulted.
        if (this.vastData != null) {
            type = Type.VAST_DATA;
        } else if (this.adTagURI != null) {
            type = Type.AD_TAG_URI;
        } else if (this.customAdData != null) {
            type = Type.CUSTOM_AD_DATA;
        }
        return type;
    }

    public VASTAdData getVASTAdData() {
        return vastAdData;
    }

    public VASTData getVASTData() {
        return vastData;
    }

    @Override
    protected final void parse() throws XmlPullParserException {

        // Parse and validate attributes.
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            final String name = xpp.getAttributeName(i);
            final String value = xpp.getAttributeValue(i);

            if (name.equals("id")) {
                this.id = value;
            } else if (name.equals("allowMultipleAds")) {
                this.allowMultipleAds = value;
            } else if (name.equals("followRedirects")) {
                this.followRedirects = value;
            } else if (name.equals("templateType")) {
                this.templateType = value;
            } else {
                processUnexpectedAttribute(name);
            }

        }

        // Checked after the whole attribute loop, so the position of id among the attributes does
        // not matter; id is the only attribute whose presence is checked.
        if (this.id == null) {
            throwException("Missing attribute: 'id'", null);
        }

        // Registers three names under the group "ad"; VASTAdData is also read under this group
        // below but is not listed here.
        registerUnionElements("ad", "VASTData", "AdTagURI", "CustomAdData");
        // Loop through all child elements.
        for (int eventType = getNextElementEvent();
             eventType == XmlPullParser.START_TAG;
             eventType = getNextElementEvent()) {
            final String name = xpp.getName();
            if (name.equals("VASTData")) {
                vastData = getElementUnion("ad", "VASTData", VASTData.class);
            } else if (name.equals("VASTAdData")) {
                vastAdData = getElementUnion("ad", "VASTAdData", VASTAdData.class);
            } else if (name.equals("AdTagURI")) {
                adTagURI = getElementUnion("ad", "AdTagURI", AdTagURI.class);
            } else if (name.equals("CustomAdData")) {
                customAdData = getElementUnion("ad", "CustomAdData", CustomAdData.class);
            } else {
                processUnexpectedElement(name);
            }
        }

        // Runs after all children, so the type reflects every child field set during the loop.
        validateType("AdSource", getType());

        // The loop variable is scoped to the for statement, so the event that ended the loop is
        // read back from the parser, which is still positioned on it.
        finish(xpp.getEventType(), "AdSource");
    }

    public TemplateType templateType() {
        // Uppercased with Locale.US, so "vast3" maps to VAST3; a name outside the enum makes
        // Enum.valueOf throw IllegalArgumentException, and a missing attribute fails with
        // NullPointerException.
        return Enum.valueOf(TemplateType.class, templateType.toUpperCase(Locale.US));
    }

    public enum Type {
        UNSUPPORTED,
        VAST_DATA,
        AD_TAG_URI,
        CUSTOM_AD_DATA
    }

    public enum TemplateType {
        VAST,
        VAST1,
        VAST2,
        VAST3;

        /**
         * Checks the argument, not this constant, against "1", "2", "3" in order; for example,
         * VAST2 ends with "2" and gives "2", while plain VAST matches none and gives "0".
         */
        String getVersion(TemplateType tt) {
            final String[] numbers = new String[] { "1", "2", "3" };
            String ordinal = "0";

            // Loop through all possible VAST version numbers.
            for (int i = 0; i < numbers.length; i++) {
                String n = numbers[i];

                // Check if the template type name ends with this number.
                if (tt.name().endsWith(n)) {
                    ordinal = n;
                    break;
                }
            }

            return ordinal;
        }
    }
}
