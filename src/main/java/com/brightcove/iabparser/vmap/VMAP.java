package com.brightcove.iabparser.vmap;

import android.util.Log;

import com.brightcove.iabparser.common.Extensions;
import com.brightcove.iabparser.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Handles VMAP RESPONSE documents.
 *
 * The {@link #parse()} method gets the document and makes sure it begins properly. Find sub-elements
 * using {@code getElement}. Find a list of elements (just the AdBreak
 * elements currently) using {@link #processInlineElementList(String, Class, List)}.
 */
public class VMAP extends XppBase {

    private static final String TAG = VMAP.class.getSimpleName();

    private final List<AdBreak> adBreakList = new ArrayList<>();
    private       Extensions    extensions;
    private       String        version;
    private final String        vmapXml;

    /**
     * The constructor sets up the parser for the VMAP document passed in.
     *
     * @param vmapXml A VMAP XML document as a string.
     * @throws XmlPullParserException Thrown if there is an error getting a parser.
     */
    public VMAP(String vmapXml) throws XmlPullParserException {
        super(getParser(vmapXml));
        this.vmapXml = vmapXml;
    }

    /** Get the list of parsed AdBreak elements.
     *
     * @return The list of AdBreak elements.
     */
    public List<AdBreak> getAdBreakList() {
        return adBreakList;
    }

    /** Gets the parsed Extensions element.
     *
     * @return The parsed Extensions element.
     */
    public Extensions getExtensions() {
        return extensions;
    }

    /** Gets the version parsed from the document.
     *
     * @return version Gets the version parsed from the document.
     */
    public String getVersion() {
        return version;
    }

    /** Gets the VMAP as XML string.
     *
     * @return VMAP as XML string.
     */
    public String getVmapXml() {
        return vmapXml;
    }

    /** {@inheritDoc} */
    @Override
    public final void parse() throws XmlPullParserException {
        if (xpp.getEventType() != XmlPullParser.START_DOCUMENT) {
            throwException("Document is not in start state.");
        }

        if (getNextElementEvent() == XmlPullParser.START_TAG) {
            String tag = xpp.getName();
            if (!xpp.getName().equals("VMAP")) {
                throwException(String.format("Invalid <VMAP> document: did not start well. Expected <VMAP>, found: <%s>.", tag));
            }
        } else {
            throwException("Invalid <VMAP> document: did not start well.");
        }

        int attrCount = xpp.getAttributeCount();
        if (attrCount <= 0) {
            throwException("Invalid <VMAP> document: missing version attribute.");
        }
        for (int i = 0; i < attrCount; i++) {
            String attrName  = xpp.getAttributeName(i);
            String attrValue = xpp.getAttributeValue(i);
            if (!attrName.equals("version")) {
                processUnexpectedAttribute(attrName);
            } else {
                version = attrValue;
                if (!attrValue.equals("1.0") && !attrValue.equals("1.0.1")) {
                    String msg = String.format("Unexpected version: %s", attrValue);
                    Log.w(TAG, msg);
                    if (strict) {
                        throwException(msg);
                    }
                }
            }
        }

        while (true) {
            int event = getNextElementEvent();
            if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }

            switch (event) {
                case XmlPullParser.START_TAG:
                    String localName = xpp.getName();
                    if (localName.equals("Extensions")) {
                        extensions = getElement("Extensions", Extensions.class, extensions);
                    } else if (localName.equals("AdBreak")) {
                        processInlineElementList("AdBreak", AdBreak.class, adBreakList);
                    } else {
                        processUnexpectedElement(localName);
                    }
                    break;

                case XmlPullParser.END_TAG:
                    finish(event, "VMAP");
                    break;

                default:
                    throwException("Unsupported parsing event encountered.");
            }
        }
    }
}
