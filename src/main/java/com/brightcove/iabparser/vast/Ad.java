package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A VAST Ad holding at most one child, either InLine or Wrapper.
 */
public class Ad extends XppBase {

    public enum Type {
        UNSUPPORTED, IN_LINE, WRAPPER;
    }

    private String id;

    private String sequence;

    private InLine inLine;

    private Wrapper wrapper;

    private int sequenceAsInt;

    public Ad(XmlPullParser xpp) {
        super(xpp);
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the InLine element of this ad.
     *
     * @return InLine object, or null if the ad holds none. Type.IN_LINE indicates if this object is set.
     */
    public InLine getInLine() {
        return inLine;
    }

    public String getSequence() {
        return sequence;
    }

    public int getSequenceAsInt() {
        return sequenceAsInt;
    }

    /**
     * Derived from whichever child was parsed; InLine wins if both are somehow set, and neither
     * gives UNSUPPORTED.
     */
    public Type getType() {
        Type type = Type.UNSUPPORTED;
        if (inLine != null) {
            type = Type.IN_LINE;
        } else if (wrapper != null) {
            type = Type.WRAPPER;
        }
        return type;
    }

    /**
     * Returns the Wrapper element of this ad.
     *
     * @return Wrapper object, or null if the ad holds none. Type.WRAPPER indicates if this object is set.
     */
    public Wrapper getWrapper() {
        return wrapper;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String attrName = xpp.getAttributeName(i);
            String attrValue = xpp.getAttributeValue(i);
            if (attrName.equals("id")) {
                id = attrValue;
            } else if (attrName.equals("sequence")) {
                sequence = attrValue;
            } else {
                processUnexpectedAttribute(attrName);
            }
        }
        // Only the first child element is examined; any other name throws.
        int eventType = getNextElementEvent();
        if (eventType == XmlPullParser.START_TAG) {
            String elName = xpp.getName();
            if (elName.equals("InLine")) {
                inLine = getElement("InLine", InLine.class, inLine);
            } else if (elName.equals("Wrapper")) {
                wrapper = getElement("Wrapper", Wrapper.class, wrapper);
            } else {
                throwException(String.format("Unexpected element: <%s>", elName));
            }
        }
        // Rejects an Ad whose type is still UNSUPPORTED, that is one with no InLine or Wrapper.
        validateType("Ad", getType());
        // sequence is optional; the -1 passed here is the fallback when it is absent.
        sequenceAsInt = validateInt("Ad", "sequence", sequence, false, -1);
        finish("Ad");
    }
}
