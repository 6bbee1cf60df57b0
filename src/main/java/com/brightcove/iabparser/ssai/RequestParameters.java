/*
 * Stands for a request-parameters element that this code does not parse. parse always calls
 * throwException with the current element's name, and nothing here adds to parameterList, so the
 * getter returns the empty list created with the object.
 */
package com.brightcove.iabparser.ssai;

import androidx.annotation.NonNull;

import com.brightcove.iabparser.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Handler for RequestParameters
 */
public class RequestParameters extends XppBase {
    @NonNull
    private final List<Parameter> parameterList = new ArrayList<>();

    public RequestParameters(@NonNull XmlPullParser xpp) {
        super(xpp);
    }

    @NonNull
    public List<Parameter> getParameterList() {
        return parameterList;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        // Parsing of this element is not supported.
        throwException(String.format("Unsupported <Extensions> element: <%s>.", xpp.getName()), null);
    }
}
