// Stand-in for TikXml's XmlWriter: writes elements, attributes and escaped text to a Writer.
package com.tickaroo.tikxml;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

public final class XmlWriter {
    private final Writer out;
    private final Deque<String> open = new ArrayDeque<>();
    /** True while the last start tag is still open for attributes. */
    private boolean inStartTag;

    private XmlWriter(Writer out) {
        this.out = out;
    }

    /**
     * Takes a java.io.Writer in this stub, whereas TikXml's XmlWriter.of takes an Okio
     * BufferedSink.
     */
    public static XmlWriter of(Writer out) {
        return new XmlWriter(out);
    }

    private void closeStartTag() throws IOException {
        if (inStartTag) {
            out.write('>');
            inStartTag = false;
        }
    }

    public XmlWriter beginElement(String name) throws IOException {
        closeStartTag();
        out.write('<');
        out.write(name);
        open.push(name);
        inStartTag = true;
        return this;
    }

    public XmlWriter attribute(String name, String value) throws IOException {
        if (!inStartTag) {
            throw new IOException("Attribute " + name + " written outside a start tag");
        }
        out.write(' ');
        out.write(name);
        out.write("=\"");
        out.write(escape(value, true));
        out.write('"');
        return this;
    }

    public XmlWriter textContent(String text) throws IOException {
        closeStartTag();
        if (text != null) {
            out.write(escape(text, false));
        }
        return this;
    }

    public XmlWriter textContent(int value) throws IOException {
        return textContent(String.valueOf(value));
    }

    public XmlWriter endElement() throws IOException {
        String name = open.pop();
        if (inStartTag) {
            out.write("/>");
            inStartTag = false;
        } else {
            out.write("</");
            out.write(name);
            out.write('>');
        }
        return this;
    }

    private static String escape(String text, boolean attribute) {
        StringBuilder s = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&': s.append("&amp;"); break;
                case '<': s.append("&lt;"); break;
                case '>': s.append("&gt;"); break;
                case '"': s.append(attribute ? "&quot;" : "\""); break;
                default: s.append(c);
            }
        }
        return s.toString();
    }
}
