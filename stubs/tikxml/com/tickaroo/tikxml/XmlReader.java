// Stand-in for TikXml's XmlReader: a pull reader over one XML document (android.util.Xml's
// XmlPullParser, no namespace processing, so prefixed names such as "itunes:duration" stay as written).
// An element is begun (its name and attributes become current), its attributes are read or skipped,
// its children and text are read, then it is ended. Whitespace-only text between elements is ignored.
package com.tickaroo.tikxml;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub reads a java.io.InputStream through Android's XmlPullParser, whereas TikXml's
 * XmlReader.of takes an Okio BufferedSource and parses it itself. Here beginElement already takes
 * the name and all attributes, so nextElementName just returns that cached name.
 */
public final class XmlReader implements Closeable {
    private final InputStream input;
    private final XmlPullParser parser;
    /** True while the parser stands on a token that has not been consumed yet. */
    private boolean peeked;
    private final List<String> path = new ArrayList<>();
    private String elementName;
    private String[] attributeNames = new String[0];
    private String[] attributeValues = new String[0];
    private int attributeIndex;

    private XmlReader(InputStream input) throws IOException {
        this.input = input;
        this.parser = Xml.newPullParser();
        try {
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(input, null);
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
    }

    public static XmlReader of(InputStream input) throws IOException {
        return new XmlReader(input);
    }

    private int peek() throws IOException {
        try {
            if (!peeked) {
                parser.next();
                peeked = true;
            }
            while (parser.getEventType() == XmlPullParser.TEXT && parser.getText().trim().isEmpty()) {
                parser.next();
            }
            return parser.getEventType();
        } catch (XmlPullParserException e) {
            throw new IOException(e.getMessage() + " at path " + getPath(), e);
        }
    }

    public boolean hasElement() throws IOException {
        return peek() == XmlPullParser.START_TAG;
    }

    public boolean hasTextContent() throws IOException {
        return peek() == XmlPullParser.TEXT;
    }

    public void beginElement() throws IOException {
        if (peek() != XmlPullParser.START_TAG) {
            throw new IOException("Expected an element at path " + getPath());
        }
        elementName = parser.getName();
        int count = parser.getAttributeCount();
        attributeNames = new String[count];
        attributeValues = new String[count];
        for (int i = 0; i < count; i++) {
            attributeNames[i] = parser.getAttributeName(i);
            attributeValues[i] = parser.getAttributeValue(i);
        }
        attributeIndex = 0;
        path.add(elementName);
        peeked = false;
    }

    public String nextElementName() {
        return elementName;
    }

    public boolean hasAttribute() {
        return attributeIndex < attributeNames.length;
    }

    public String nextAttributeName() throws IOException {
        if (!hasAttribute()) {
            throw new IOException("No more attributes at path " + getPath());
        }
        return attributeNames[attributeIndex];
    }

    public String nextAttributeValue() throws IOException {
        if (!hasAttribute()) {
            throw new IOException("No more attributes at path " + getPath());
        }
        return attributeValues[attributeIndex++];
    }

    public void skipAttributeValue() throws IOException {
        nextAttributeValue();
    }

    /** The element's text (entities resolved, CDATA included); "" when it has none. */
    public String nextTextContent() throws IOException {
        attributeIndex = attributeNames.length;
        StringBuilder text = new StringBuilder();
        while (peek() == XmlPullParser.TEXT) {
            text.append(parser.getText());
            peeked = false;
        }
        return text.toString();
    }

    public int nextTextContentAsInt() throws IOException {
        String text = nextTextContent().trim();
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IOException("'" + text + "' is not an int at path " + getPath(), e);
        }
    }

    public void skipTextContent() throws IOException {
        nextTextContent();
    }

    public void endElement() throws IOException {
        if (peek() != XmlPullParser.END_TAG) {
            throw new IOException("Expected the end of <" + lastName() + "> at path " + getPath());
        }
        peeked = false;
        path.remove(path.size() - 1);
    }

    /** Skips whatever is left of the current element, its end tag included. */
    public void skipRemainingElement() throws IOException {
        int depth = 1;
        while (depth > 0) {
            int type = peek();
            if (type == XmlPullParser.END_DOCUMENT) {
                throw new IOException("Unexpected end of document at path " + getPath());
            }
            if (type == XmlPullParser.START_TAG) {
                depth++;
            } else if (type == XmlPullParser.END_TAG) {
                depth--;
            }
            peeked = false;
        }
        path.remove(path.size() - 1);
    }

    private String lastName() {
        return path.isEmpty() ? "" : path.get(path.size() - 1);
    }

    public String getPath() {
        return "/" + String.join("/", path);
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
