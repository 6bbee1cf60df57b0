/*
 * Parses a VAST document root. parseDocument checks that the parser is at the document start,
 * moves to the first element and requires it to be VAST, then calls parse and requires the
 * document end to follow. parse reads the version, logging rather than failing when it is missing
 * or not "3.0", and collects every Ad child into the list.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VAST extends XppBase {
    private String version;
    private final List<Ad> adList = new ArrayList<>();

    public VAST(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Builds the parser from the source string with XppBase.getParser.
     */
    public VAST(String source) throws XmlPullParserException {
        this(XppBase.getParser(source));
    }

    public List<Ad> getAdList() {
        return adList;
    }

    public String getVersion() {
        return version;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String ns = xpp.getAttributeNamespace(i);
            String name = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);

            if (name.equals("version")) {
                version = value;
            } else if (xpp.getNamespace().equals(ns)) {
                processUnexpectedAttribute(name);
            }
        }

        if (this.version == null) {
            logSpecViolation("The <VAST> version=3.0 attribute is missing.");
        } else if (!this.version.equals("3.0")) {
            logSpecViolation(String.format("This implementation does not support version %s. Continuing anyway.", this.version));
        }

        int event = getNextElementEvent();

        while (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();

            if (name.equals("Ad")) {
                // Each Ad tag is parsed into its own entry, with null given as the existing value.
                adList.add(getElement("Ad", Ad.class, null));
            } else {
                processUnexpectedElement(name);
            }

            event = getNextElementEvent();
        }

        finish(event, "VAST");
    }

    public void parseDocument() throws XmlPullParserException {
        int event = xpp.getEventType();

        if (event != XmlPullParser.START_DOCUMENT) {
            throwException("Document is not in start state.");
        }

        event = getNextElementEvent();

        if (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();

            if (!xpp.getName().equals("VAST")) {
                throwException(String.format("Invalid <VAST> document: did not start well. Expected <VAST>, found: <%s>.", name));
            }
        } else {
            throwException("Invalid <VAST> document: did not start well.");
        }

        parse();

        // Once parse has closed the VAST element, nothing but the document end may follow.
        event = getNextElementEvent();
        if (event != XmlPullParser.END_DOCUMENT) {
            throwException("Document is not in end state.");
        }
    }
}
