/*
 * Provides the shared machinery for pull-parser models. Each subclass wraps the same XmlPullParser
 * and overrides parse, which is entered on the element's start tag and must leave the parser on
 * its matching end tag. getElement builds a child model through its public XmlPullParser
 * constructor and runs its parse, so nested elements are read recursively on one cursor.
 * Per-instance state lets a list helper push back one event (hasEventAlready), keeps the last
 * simple text (textBuffer) and tracks union choices (unionMaps). The static strict flag switches
 * many checks between throwing XmlPullParserException and only logging.
 */
package com.brightcove.iabparser.impl;

import android.util.Log;

import com.brightcove.iabparser.common.Extension;
import com.brightcove.iabparser.util.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The basic XmlPullParser (XPP) description.
 */
@SuppressWarnings({"unused"})
public abstract class XppBase {

    // Shared by every instance. When true, unexpected attributes and elements, unreadable
    // durations and failed Extension parses throw, and logSpecViolation writes its warnings.
    public static boolean strict = false;

    protected static final String TAG = "XppBase";

    // Durations are converted to microseconds with these factors.
    protected static final long MINUTE_IN_MICROSECONDS = TimeUnit.MINUTES.toMicros(1);

    protected static final long HOUR_IN_MICROSECONDS = TimeUnit.HOURS.toMicros(1);

    protected static final long SECOND_IN_MICROSECONDS = TimeUnit.SECONDS.toMicros(1);

    protected static final long MILLIS_IN_MICROSECONDS = 1000L;

    /**
     * The XmlPullParser (XPP) in charge of navigating the XML DOM.
     */
    protected final XmlPullParser xpp;

    /**
     * Holds the trimmed text collected by the last call to getNextTextEvent.
     */
    private String textBuffer;

    protected final List<String> attributeNameList = new ArrayList<>();

    protected final List<String> requiredAttributeNameList = new ArrayList<>();

    // Maps a union name to its element names and whether each has been chosen; see
    // registerUnionElements and validateChoices.
    private Map<String, Map<String, Boolean>> unionMaps = new HashMap<>();

    // Set after an inline list stops on a following event, so the next getNextElementEvent returns
    // the current event instead of advancing. The flag belongs to each instance, while the parser
    // is shared.
    private boolean hasEventAlready = false;

    // Returned by validatePosition when the text is not a # followed by a number.
    private static final long UNSUPPORTED_POSITION = -2L;

    /**
     * Constructor.
     *
     * @param xmlPullParser The XPP in charge of navigating the XML DOM.
     */
    protected XppBase(final XmlPullParser xmlPullParser) {
        xpp = xmlPullParser;
    }

    // Namespace awareness is turned on before the parser reads the whole document string.
    protected static XmlPullParser getParser(final String document) throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();
        xpp.setInput(new StringReader(document));
        return xpp;
    }

    // The groups are hours, minutes, seconds and fraction digits. For 01:02:03.500, 3,723,000,000
    // plus 0.500 of a second (500,000) gives 3,723,500,000 microseconds. Extra fraction digits are
    // truncated by the long cast, so .2345678 adds 234,567.
    private long parseFourPartDuration(Matcher matcher) {
        long duration = (Long.parseLong(matcher.group(1)) * HOUR_IN_MICROSECONDS)
                + (Long.parseLong(matcher.group(2)) * MINUTE_IN_MICROSECONDS)
                + (Long.parseLong(matcher.group(3)) * SECOND_IN_MICROSECONDS);

        String fraction = "0." + matcher.group(4);
        // Starts at one second in microseconds and is then scaled by the fraction.
        double milliseconds = SECOND_IN_MICROSECONDS;
        try {
            milliseconds = milliseconds * Double.parseDouble(fraction);
            duration = (long) (duration + milliseconds);
        } catch (NumberFormatException e) {
            Log.w(TAG, "Error parsing double:" + fraction);
        }

        return duration;
    }

    // For 00:01:30 this gives 60,000,000 plus 30,000,000, that is 90,000,000 microseconds.
    private long parseThreePartDuration(Matcher matcher) {
        return (Long.parseLong(matcher.group(1)) * HOUR_IN_MICROSECONDS)
                + (Long.parseLong(matcher.group(2)) * MINUTE_IN_MICROSECONDS)
                + (Long.parseLong(matcher.group(3)) * SECOND_IN_MICROSECONDS);
    }

    private void processFieldValue(final String elementName, final String fieldName,
                                   final Object value) throws XmlPullParserException {
        try {
            Field field = getClass().getDeclaredField(fieldName);
            Object current = field.get(this);
            if (current != null) {
                throwException(String.format(
                        "The attribute or element \"%s\" is already set. Current value: %s. This value: %s.",
                        elementName, current, value));
            } else {
                if (value != null) {
                    field.set(this, value);
                }
            }
        } catch (Exception e) {
            throwException(String.format(
                    "The field binding the attribute or element \"%s\" cannot be accessed or set.",
                    elementName), e);
        }
    }

    // Entries whose value is null count as missing. Their names are joined with commas in the
    // map's iteration order, so {id: null, type: x} throws with Missing attributes: id.
    protected void checkRequiredAttributes(final Map<String, String> attributeMap)
            throws XmlPullParserException {
        StringBuilder missing = new StringBuilder();
        List<String> attributeNames = new ArrayList<>();
        for (String name : attributeMap.keySet()) {
            String value = attributeMap.get(name);
            if (value == null) {
                attributeNames.add(name);
            }
        }

        for (String name : attributeNames) {
            if (missing.length() == 0) {
                missing.append(name);
            } else {
                missing.append(", ").append(name);
            }
        }

        if (missing.length() > 0) {
            throwException(String.format("Missing attributes: %s.", missing.toString()));
        }
    }

    // Requires the given event to be an END_TAG whose name equals elementName; anything else
    // throws.
    protected void finish(final int event, final String elementName) throws XmlPullParserException {
        if (event != XmlPullParser.END_TAG) {
            throwException(String.format("Invalid <%s> element: did not end properly.",
                    elementName));
        } else {
            String name = xpp.getName();
            if (!name.equals(elementName)) {
                throwException(String.format(
                        "Invalid <%s> element: did not end properly. Ends the \"%s\" element.",
                        elementName, name));
            }
        }
    }

    // Advances with getNextElementEvent first, so an event pushed back by an inline list is the
    // one that gets checked.
    protected void finish(final String elementName)
            throws XmlPullParserException {
        int event = getNextElementEvent();
        finish(event, elementName);
    }

    protected <T extends XppBase> T getElement(final String elementName, Class<T> clazz)
            throws XmlPullParserException {
        return getElement(elementName, clazz, null);
    }

    // A null existing value means the field is still free. An Extension is always replaced, while
    // any other existing value throws. The child is created with the parser still on its start
    // tag, and its parse reads up to its end tag.
    protected <T extends XppBase> T getElement(final String elementName,
                                               Class<T> clazz, Object existing)
            throws XmlPullParserException {
        T element = null;
        if (existing == null || existing instanceof Extension) {
            try {
                Constructor<T> constructor = clazz.getConstructor(XmlPullParser.class);
                element = constructor.newInstance(xpp);
            } catch (Exception e) {
                throwException(String.format("Failed to get element <%s> due to a reflection error while " +
                        "creating the element object.", elementName), e);
            }
        } else {
            throwException(String.format("The element <%s> already has a value.", elementName));
        }

        element.parse();
        return element;
    }

    // For simple text elements. A non-null value means the element was already read, which throws.
    // Otherwise text, CDATA and entity tokens are gathered and trimmed, and the token that stopped
    // them must be this element's end tag, so a child element inside throws. An empty element
    // gives an empty string.
    protected String getElement(final String elementName, final Object value) throws XmlPullParserException {
        String strValue = null;
        int event = -1;

        if ((value == null)) {
            event = getNextTextEvent();
            strValue = getXppText();
        } else {
            throwException(String.format("Only a single <%s> element is allowed.", elementName));
        }
        finish(event, elementName);
        return strValue;
    }

    // A simple element's text read as a boolean ("true"/"1" is true).
    protected Boolean getElement(final String elementName, final Boolean value) throws XmlPullParserException {
        // Empty text gives null. true in any letter case, or 1, gives true; every other text, such
        // as yes, gives false.
        String text = getElement(elementName, (Object) value);
        return text.isEmpty() ? null : ("true".equalsIgnoreCase(text) || "1".equals(text));
    }

    // A simple element's text read as a whole number.
    protected Long getElement(final String elementName, final Long value) throws XmlPullParserException {
        String text = getElement(elementName, (Object) value);
        try {
            // Empty text gives null. 42 gives 42, while 4.2 fails to parse and throws.
            return text.isEmpty() ? null : Long.valueOf(text);
        } catch (NumberFormatException e) {
            throwException(String.format("The element <%s> is not a number: %s", elementName, text), e);
            // throwException always throws, so this return is never reached.
            return null;
        }
    }

    protected String getElementName() {
        return null; // to be overridden.
    }

    // The choice is validated and marked before the element is created, so a rejected choice
    // leaves the parser on the start tag.
    protected <T extends XppBase> T getElementUnion(String choice,
                                                    String elementName,
                                                    Class<T> clazz) throws XmlPullParserException {
        validateChoices(choice, elementName);
        return getElement(elementName, clazz, null);
    }

    // next rather than nextToken skips comments and processing instructions. Whitespace-only text
    // between elements is skipped, and any other text is rejected.
    protected int getNextElementEvent() throws XmlPullParserException {
        int event = -1;
        if (hasEventAlready) {
            event = xpp.getEventType();
            hasEventAlready = false;
        } else {
            try {
                while ((event = xpp.next()) == XmlPullParser.TEXT) {
                    if (!xpp.isWhitespace()) {
                        throwException(String.format("Unexpected TEXT event encountered: %s",
                                xpp.getPositionDescription()));
                    }
                }
            } catch (IOException e) {
                throwException("Encountered an IO error when trying to obtain the next parsing event.", e);
            } catch (Exception e) {
                throwException("Encountered an unexpected exception trying to obtain the next parsing event.", e);
            }
        }

        return event;
    }

    // Stops at the first token that is not text, an entity reference or CDATA, and returns it for
    // the caller's end-tag check. An entity whose replacement text is empty or unresolved
    // contributes its name instead. The finally block stores the trimmed text even when reading
    // fails.
    protected int getNextTextEvent() throws XmlPullParserException {
        int event = -1;
        StringBuilder sb = new StringBuilder();

        try {
            while ((event = xpp.nextToken()) == XmlPullParser.TEXT
                    || event == XmlPullParser.ENTITY_REF
                    || event == XmlPullParser.CDSECT) {
                if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                    sb.append(xpp.getText());
                } else {
                    String name = xpp.getName();
                    String text = xpp.getText();
                    if (text != null && !text.isEmpty()) {
                        sb.append(text);
                    } else {
                        sb.append(name);
                    }
                }
            }
        } catch (IOException e) {
            throwException("Encountered an IO error when trying to obtain the next parsing event.", e);
        } catch (Exception e) {
            throwException("Encountered an unexpected exception trying to obtain the next parsing event.", e);
        } finally {
            textBuffer = sb.toString().trim();
        }

        return event;
    }

    // Returns the text stored by the last getNextTextEvent call; it is null before any such call.
    protected String getXppText() {
        return textBuffer;
    }

    /**
     * Records the message in the log, only in strict mode.
     *
     * @param message The message to record.
     */
    protected void logSpecViolation(final String message) {
        // The parser's position description is appended to the message.
        if (strict) {
            Log.w(TAG, String.format("A VAST (3.0, IAB document: vast3_draft.xsd) spec violation " +
                    "occurred: %s for %s", message, xpp.getPositionDescription()));
        }
    }

    // Every model read through getElement must override this, since getElement calls parse on the
    // new instance.
    protected void parse() throws XmlPullParserException {
        throwException("Unsupported.");
    }

    // Precondition: the parser sits on the first START_TAG named elementName, which is read here
    // without advancing. Consecutive siblings with that name are parsed into the list. For
    // <a/><a/><b/>, two items are added and the loop stops on the b start tag, which the flag then
    // hands to the caller's next getNextElementEvent.
    protected <T extends XppBase> void processInlineElementList(final String elementName,
                                                                Class<T> clazz, List<T> list)
            throws XmlPullParserException {
        int event = xpp.getEventType(); // current event
        while (event == XmlPullParser.START_TAG) {
            if (xpp.getName().equals(elementName)) {
                T element = getElement(elementName, clazz);
                list.add(element);
                event = getNextElementEvent();
            } else {
                break;
            }
        }
        // Set even when the loop stops on an end tag, so that end tag is also returned again on
        // the next call.
        hasEventAlready = true;
    }

    // Always logged and thrown only in strict mode; otherwise the attribute is ignored.
    protected void processUnexpectedAttribute(final String name) throws XmlPullParserException {
        String message = String.format("Unexpected attribute name encountered: %s.", name);
        Log.w(TAG, message);
        if (strict) {
            throwException(message);
        }
    }

    // In strict mode this throws at once. Otherwise the element is skipped up to the next end tag
    // carrying its name or the end of the document. Stray text is logged while skipping continues,
    // and a failure to read the document is rethrown.
    protected void processUnexpectedElement(final String name) throws XmlPullParserException {
        String message = String.format("Unexpected element encountered: %s.", name);
        Log.w(TAG, message);
        if (strict) {
            throwException(message);
        }

        // Starting from -1 forces at least one step. The loop ends on an end tag with this name or
        // at END_DOCUMENT.
        int event = -1;
        while (!(event == XmlPullParser.END_TAG && name.equals(xpp.getName()))
                && event != XmlPullParser.END_DOCUMENT) {
            try {
                event = getNextElementEvent();
            } catch (XmlPullParserException e) {
                Log.w(TAG, "Error while processing Unexpected element.", e);
                // Exceptions that carry a cause are rethrown; those without one are only logged,
                // and skipping continues.
                if (e.getDetail() != null) {
                    throw e;
                }
            }
        }
    }

    // Steps to the first child of the wrapper, and any first child not named itemElementName
    // throws. When the wrapper is empty, the first event is its end tag, so neither branch runs
    // and the list stays unchanged. After the items, finish checks that the pushed-back event
    // closes the wrapper.
    protected <T extends XppBase> void processWrappedElementList(String wrapperElementName,
                                                                 String itemElementName,
                                                                 Class<T> clazz, List<T> list)
            throws XmlPullParserException {
        int event = getNextElementEvent();
        if (event == XmlPullParser.START_TAG && xpp.getName().equals(itemElementName)) {
            processInlineElementList(itemElementName, clazz, list);
            finish(wrapperElementName);
        } else if (event == XmlPullParser.START_TAG && (!xpp.getName().equals(itemElementName))) {
            throwException(String.format("Expected <%s> elements.", itemElementName));
        }
    }

    // Calling again for the same choice resets the listed names to unchosen but keeps any other
    // entry, including one that is already chosen.
    protected void registerUnionElements(String choice, String... elementNames) {
        Map<String, Boolean> choices = unionMaps.get(choice);
        if (choices == null) {
            choices = new HashMap<>();
            unionMaps.put(choice, choices);
        }

        for (String elementName : elementNames) {
            choices.put(elementName, false);
        }
    }

    protected void throwException(final String message) throws XmlPullParserException {
        throwException(message, null);
    }

    // Always throws. The message gets the current event type appended, and the parser and cause
    // are passed into the exception for position reporting.
    protected void throwException(final String message, final Exception e)
            throws XmlPullParserException {
        int event = xpp.getEventType();
        throw new XmlPullParserException(String.format("%s  Event is: %s.",
                message, XmlPullParser.TYPES[event]), xpp, e);
    }

    protected void throwRequiredAttributeException(final String name) throws XmlPullParserException {
        throwException(String.format("Missing attribute: <%s>.", name));
    }

    protected void throwRequiredElementException(final String name) throws XmlPullParserException {
        throwException(String.format("Missing element: <%s>.", name));
    }

    // Throws when the choice was never registered or when any of its entries is already chosen. It
    // then marks choiceId as chosen, even if it was not among the registered names.
    protected void validateChoices(String choice, String choiceId) throws XmlPullParserException {
        Map<String, Boolean> choices = unionMaps.get(choice);
        if (choices == null) {
            throwException(String.format("Element <%s> is not part of a registered union.", choiceId));
        }

        for (String name : choices.keySet()) {
            boolean chosen = choices.get(name);
            if (chosen) {
                throwException(String.format(
                        "A choice has already been made for: <%s> while attempting to choose <%s>.", name, choiceId));
            }
        }

        choices.put(choiceId, true);
    }

    /**
     * Determines if the <i>duration</i> attribute is valid according to the VAST specification, and
     * returns the milliseconds contained in it.
     *
     * @param forTag   The item to use for the error log, if the <i>duration</i> is not in the spec.
     * @param item     The item name to use for the error log.
     * @param duration The duration text to convert to milliseconds.
     *
     * @return The <i>duration</i> in milliseconds.
     */
    public int validateDuration(final String forTag, final String item,
                                final String duration) throws XmlPullParserException {
        // Integer division by 1000 turns microseconds into milliseconds, and an unreadable
        // duration's -1 becomes 0 here.
        long microseconds = validateDurationUs(forTag, item, duration);
        return (int) (microseconds / 1000L);
    }

    /**
     * Determines if the <i>duration</i> attribute is valid according to the VAST specification, and
     * returns the microseconds contained in it.
     *
     * @param forTag   The item to use for the error log, if the <i>duration</i> is not in the spec.
     * @param item     The item name to use for the error log.
     * @param duration The duration text to convert to microseconds.
     *
     * @return The <i>duration</i> in microseconds. If -1, the attribute is invalid.
     */
    protected long validateDurationUs(final String forTag, final String item,
                                      final String duration) throws XmlPullParserException {
        // -1 marks no match. The duration must not be null, since building the matchers on null
        // fails.
        long exactDuration = -1;
        Pattern lookUpPattern = Pattern.compile("(\\d{1,2})%");

        Pattern threePart = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})");
        Pattern fourPart = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2}).(\\d{3})");
        Pattern fourPartLongFrac = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2}).(\\d+)");

        Matcher threePartMatcher = threePart.matcher(duration);
        Matcher fourPartMatcher = fourPart.matcher(duration);
        Matcher fourPartLongFracMatcher = fourPartLongFrac.matcher(duration);
        Matcher threePartLookingMatcher = threePart.matcher(duration);
        Matcher lookupMatcher = lookUpPattern.matcher(duration);

        // Checked in this order: exact HH:MM:SS; HH:MM:SS plus a three-digit fraction; any other
        // fraction length, such as 00:00:01.5 giving 1,500,000, accepted with a logged violation;
        // any text that only starts with HH:MM:SS, such as 00:00:30 extra giving 30,000,000, also
        // logged; and a one- or two-digit percentage.
        if (threePartMatcher.matches()) {
            exactDuration = parseThreePartDuration(threePartMatcher);
        } else if (fourPartMatcher.matches()) {
            exactDuration = parseFourPartDuration(fourPartMatcher);
        } else if (fourPartLongFracMatcher.matches()) {
            exactDuration = parseFourPartDuration(fourPartLongFracMatcher);
            logSpecViolation(String.format(
                    "Invalid but accepted duration format found for <%s>, item: '%s' with value: %s.",
                    forTag, item, duration));
        } else if (threePartLookingMatcher.lookingAt()) {
            exactDuration = parseThreePartDuration(threePartLookingMatcher);
            logSpecViolation(String.format(
                    "Invalid but accepted duration format found for <%s>, item: '%s' with value: %s.",
                    forTag, item, duration));
        } else if (lookupMatcher.matches()) {
            String lookUpString = lookupMatcher.group(1);
            // A percentage yields its number, not a time, so 25% gives 25. 100% matches no pattern
            // and counts as unreadable.
            exactDuration = Long.parseLong(lookUpString);
        }

        if (exactDuration == -1) {
            String message = String.format("Invalid (unreadable format) duration found for <%s>, item: '%s' with value: %s.",
                    forTag, item, duration);
            Log.w(TAG, message);
            if (strict) {
                throwException(message);
            }
        }

        return exactDuration;
    }

    /**
     * Converts the given value to an int.
     *
     * @param forTag     The item to use for the error log.
     * @param item       The item name to use for the error log.
     * @param value      The value to convert to an int.
     * @param isRequired Indicates whether or not the value is required. Determines whether an invalid
     *                   value throws or is only logged.
     */
    protected int validateInt(final String forTag, final String item,
                              final String value, final boolean isRequired)
            throws XmlPullParserException {
        return validateInt(forTag, item, value, isRequired, -1);
    }

    // Parsing fails on null or non-numeric text. Required values then throw. Optional non-null
    // text is logged and yields -1 whatever defaultValue is, while an absent optional value keeps
    // defaultValue. So abc gives -1, and null gives the default, for example 5.
    protected int validateInt(final String forTag, final String item,
                              final String value, final boolean isRequired, int defaultValue)
            throws XmlPullParserException {
        try {
            defaultValue = Integer.parseInt(value);
        } catch (Exception e) {
            String requirement = isRequired ? "required" : "optional";
            if (isRequired) {
                throwException(String.format("The %s item '%s' in element <%s> is not a valid integer: %s.",
                        requirement, item, forTag, value));
            } else if (value != null) {
                logSpecViolation(String.format("The %s item '%s' in element <%s> is not a valid integer: %s.",
                        requirement, item, forTag, value));
                defaultValue = -1;
            }
        }

        return defaultValue;
    }

    // Only a # followed by a long is accepted: #3 gives 3, while null, #, 3 or #x give -2.
    protected long validatePosition(final String position) {
        long pos = UNSUPPORTED_POSITION;
        if (position != null && position.length() > 1 && position.startsWith("#")) {
            String substr = position.substring(1);
            try {
                pos = Long.parseLong(substr);
            } catch (NumberFormatException e) {
                // Keep UNSUPPORTED_POSITION.
            }
        }

        return pos;
    }

    // Compares the enum constant's name, so any enum with an UNSUPPORTED constant is checked. A
    // violation is only logged, and only in strict mode.
    protected void validateType(final String forTag, final Enum typeAsEnum) {
        if (typeAsEnum.name().equals("UNSUPPORTED")) {
            logSpecViolation(String.format("Element <%s> contains an invalid element union.", forTag));
        }
    }

    protected void validateType(final String forTag, final Enum typeAsEnum,
                                final String type) {
        if (typeAsEnum.name().equals("UNSUPPORTED")) {
            logSpecViolation(String.format("Element <%s> contains an invalid type literal: %s.", forTag, type));
        }
    }

    // Returns null when the text is null or not a valid URI; the failure is only logged as a
    // violation.
    protected URI validateUri(final String forTag, final String stringURI) {
        URI uri = null;
        try {
            uri = new URI(stringURI);
        } catch (Exception e) {
            logSpecViolation(String.format("Element <%s> contains invalid URI text: %s. The error is: %s",
                    forTag, stringURI, e.getMessage()));
        }
        return uri;
    }

    // defaultValue is passed to Utils.requireNonNull, and value is returned unless it is null.
    protected <T> T verifyNotNullOrDefault(T value, T defaultValue) {
        Utils.requireNonNull(defaultValue);

        return value == null ? defaultValue : value;
    }
}
