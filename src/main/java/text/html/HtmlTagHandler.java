/*
 * Turns list and span markup met while Html.fromHtml parses text into spans and inserted text on
 * the Editable being built. handleTag is called for each opening and closing tag. List tags push
 * or pop a stack of open lists, and li tags record where an item starts, then mark it on close.
 * Span tags set a heading or keyline state on open, which is applied on close. The fields carry
 * this state between calls, so calls must arrive in document order.
 */
package text.html;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.xml.sax.XMLReader;

import span.KeylineSpan;

/**
 * Html.TagHandler for text from Html.fromHtml() that handles ul, ol and li lists and
 * "span-tag-handler" tags whose class is a heading (h1-h6) or "keyline".
 */
public class HtmlTagHandler implements Html.TagHandler {
    /**
     * Zero-based count of items closed in the current ordered list; reset whenever any ul or ol
     * opens or closes.
     */
    private int orderedListIndex = 0;
    /**
     * Names of the currently open lists, innermost last; its size sets the indent depth.
     */
    private Vector tagStack = new Vector();
    private int listItemStart;
    /**
     * -1 means no heading span is open; otherwise it is the offset where the heading text starts.
     */
    private int spanStart = -1;
    private String headingClass = null;
    private boolean keyline;
    private int bulletColor;

    public HtmlTagHandler(int bulleColor) {
        this.bulletColor = bulleColor;
    }

    // Reads the attributes of the current element through reflection on the parser's internals.
    private Map getAttributes(XMLReader xmlReader) {
        Map<String, String> attributes = new HashMap<>();

        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);

            Object element = elementField.get(xmlReader);
            Field attributesField = element.getClass().getDeclaredField("theAtts");
            attributesField.setAccessible(true);

            Object atts = attributesField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);

            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            // Attribute values sit in the parser's array in groups of five strings; slot 1 of each
            // group is used as the name and slot 4 as the value.
            for (int i = 0; i < len; i++)
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
        } catch (Exception e) {
            // Any reflection failure is only logged, and the map built so far, often empty, is
            // returned; callers then see a tag with no class.
            e.printStackTrace();
        }

        return attributes;
    }

    /**
     * h4 and any unknown class fall to the default scale of 1, the same as no class.
     */
    private float headingScale(String headingClass) {
        if (headingClass == null) {
            return 1f;
        } else {
            switch (headingClass) {
                case "h1":
                    return 2f;
                case "h2":
                    return 1.50f;
                case "h3":
                    return 1.17f;
                case "h5":
                    return 0.83f;
                case "h6":
                    return 0.67f;
                default:
                    return 1f;
            }
        }
    }

    private void applyHeadingSpan(Editable output) {
        output.setSpan(new StyleSpan(Typeface.BOLD), spanStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        output.setSpan(new RelativeSizeSpan(headingScale(this.headingClass)), spanStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Covers the whole output from offset 0, not just the text inside the span tag.
     */
    private void applyKeylineSpan(Editable output) {
        output.setSpan(new KeylineSpan(), 0, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    private void applyListMarker(Editable text) {
        // An li outside any list gets no marker and no newline.
        if (tagStack.isEmpty()) return;
        if (tagStack.lastElement().equals("ul")) {
            text.append("\n"); // To separate the list items from one another
            // the bullet takes the link color only when the item contains a link
            int color = (text.getSpans(listItemStart, text.length(), URLSpan.class).length > 0) ? bulletColor : Color.BLACK;
            // Indent is 15 per open list, so an item in a list nested two deep gets 30.
            text.setSpan(new LeadingMarginSpan.Standard(15 * tagStack.size()), listItemStart, text.length(), 0);
            text.setSpan(new BulletSpan(15 * tagStack.size(), color), listItemStart, text.length(), 0);
        } else if (tagStack.lastElement().equals("ol")) {
            text.append("\n");
            String number = (orderedListIndex + 1) + "";
            // The number goes before the item text at listItemStart; e.g. the third item closed
            // since the last list tag gets "3. ".
            text.insert(listItemStart, number + ". ");
            text.setSpan(new LeadingMarginSpan.Standard(15 * tagStack.size()), listItemStart, text.length(), 0);

            ++orderedListIndex;
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul") || tag.equals("ol")) {
            if (opening) {
                tagStack.add(tag);
                output.append("\n");
            } else {
                // Removes the last matching tag name in the stack, which is the innermost list of
                // that kind.
                int index = tagStack.lastIndexOf(tag);
                if (index != -1) tagStack.remove(index);
            }
            // Because this also runs when a nested list closes, the outer ordered list's next item
            // is numbered from 1 again.
            orderedListIndex = 0;
        } else if (tag.equals("li")) {
            if (opening) {
                listItemStart = output.length();
            } else {
                applyListMarker(output);
            }
        } else if (tag.equals("span-tag-handler")) {
            if (opening) {
                String clazz = (String) getAttributes(xmlReader).get("class");

                if (clazz != null) {
                    if (clazz.matches("h[1-6]")) {
                        spanStart = output.length();
                        this.headingClass = clazz;
                    } else if (clazz.equals("keyline")) {
                        this.keyline = true;
                    }
                }
            } else {
                // A heading wins over keyline when both were set, and only one of them is applied
                // per closing tag.
                if (spanStart != -1 ) {
                    applyHeadingSpan(output);
                    spanStart = -1;
                    headingClass = null;
                } else if (keyline) {
                    applyKeylineSpan(output);
                    keyline = false;
                }
            }
        }
    }
}
