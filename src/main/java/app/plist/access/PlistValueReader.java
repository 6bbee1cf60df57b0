package app.plist.access;

import plist.PlistArray;
import plist.PlistDict;
import plist.PlistScalar;
import plist.PlistValue;

import ch.nth.simpleplist.parser.PlistParseException;

/**
 * A class of methods that extract values from a {@link PlistDict PlistDict} by key,
 * throwing {@link PlistParseException PlistParseException} in case of errors.
 * Some methods have lenient and strict variants. The lenient variants fall back to reading
 * the string form of the value if it is not stored with the expected type.
 */
class PlistValueReader {

    /**
     * Reads an array
     *
     * @param key the key of the array
     * @param dict the source dict
     * @return the array
     * @throws PlistParseException if the key does not lead to an array or the key is unknown
     */
    public PlistArray getArray(String key, PlistDict dict) throws PlistParseException {
        // An unknown key and a value of the wrong type throw different messages, so callers can
        // tell the two cases apart.
        final PlistValue value = dict.get(key);
        if (value == null) {
            throw new PlistParseException("Error parsing array with key: "+key);
        } else {
            if (!(value instanceof PlistArray)) {
                throw new PlistParseException("Array with key: "+key+" is not a collection!");
            } else {
                return (PlistArray) value;
            }
        }
    }

    /**
     * Reads a boolean
     *
     * @param key the key that leads to a boolean
     * @param dict the source dict
     * @return true or false
     * @throws PlistParseException if the value cannot be read as boolean or the key is unknown
     */
    public boolean getBoolean(String key, PlistDict dict) throws PlistParseException {
        final PlistValue value = dict.get(key);
        if (value == null) {
            throw new PlistParseException("Error parsing property with key: "+key);
        }

        // Only a scalar whose type is exactly 2 passes. Arrays, dicts and a string "true" all
        // reach the exception below, which is what makes getBooleanLenient switch to the string
        // form.
        if (value instanceof PlistScalar) {
            final PlistScalar prop = (PlistScalar) value;
            // type 2 marks a boolean value
            if (prop.type() == 2) {
                return prop.boolValue();
            }
        }

        throw new PlistParseException("Property with key: "+key+" is not a boolean");
    }

    /**
     * Reads a dict
     *
     * @param key the key that leads to a dict
     * @param dict the source dict
     * @return the {@link PlistDict PlistDict} stored under the key
     * @throws PlistParseException if the key is unknown or the value is not a dict
     */
    public PlistDict getDict(String key, PlistDict dict) throws PlistParseException {

        // There is no separate null check here. A missing key fails the instanceof test, so an
        // unknown key and a value of the wrong type share one message.
        final PlistValue value = dict.get(key);
        if (value instanceof PlistDict) {
            return (PlistDict) value;
        }

        throw new PlistParseException("Error parsing dictionary with key: "+key);
    }

    /**
     * Reads a double value
     *
     * @param key the key that leads to the value
     * @param dict the source dict
     * @return a double value
     * @throws PlistParseException if the value is not a double or the key is unknown
     */
    public double getDouble(String key, PlistDict dict) throws PlistParseException {

        final PlistValue value = dict.get(key);
        if (value == null) {
            throw new PlistParseException("Error parsing property with key: "+key);
        }

        if (value instanceof PlistScalar) {
            final PlistScalar prop = (PlistScalar) value;
            // A scalar stored as an integer is not real and is rejected here. Only
            // getDoubleLenient accepts it, by parsing its string form.
            if (prop.isReal()) {
                return prop.doubleValue();
            }
        }

        throw new PlistParseException("Property with key: "+key+" is not a double");
    }

    /**
     * Reads a float value
     *
     * @param key the key that leads to the value
     * @param dict the source dict
     * @return a float value
     * @throws PlistParseException if the value is not a float or the key is unknown
     */
    public float getFloat(String key, PlistDict dict) throws PlistParseException {

        final PlistValue value = dict.get(key);
        if (value == null) {
            throw new PlistParseException("Error parsing property with key: "+key);
        }

        if (value instanceof PlistScalar) {
            final PlistScalar prop = (PlistScalar) value;
            // Integer scalars are rejected here too. Only getFloatLenient accepts them, through
            // their string form.
            if (prop.isReal()) {
                return prop.floatValue();
            }
        }

        throw new PlistParseException("Property with key: "+key+" is not a float");
    }

    /**
     * Reads a boolean. If the value is not stored as a boolean, its string form is compared
     * with "true", ignoring case; any other string reads as false.
     *
     * @param key the key that leads to a boolean
     * @param dict the source dict
     * @return true or false
     * @throws PlistParseException if the key is unknown
     */
    public boolean getBooleanLenient(String key, PlistDict dict) throws PlistParseException {
        // isTrueString throws only for an unknown key, so this method fails only then. A number,
        // an array, a dict or any string other than "true" in some case reads as false.
        try {
            return getBoolean(key, dict);
        } catch (PlistParseException ex) {
            try {
                return isTrueString(key, dict);
            } catch (PlistParseException pe) {
                throw new PlistParseException("Error parsing property with key: "+key);
            }
        }
    }

    /**
     * Reads a double value. If the value is not stored as a real number, it falls back to
     * {@link #parseDoubleValue(String, PlistDict) parseDoubleValue}, which applies {@link Double#parseDouble(String) parseDouble}.
     *
     * @param key the key that leads to the value
     * @param dict the source dict
     * @return a precise double value
     * @throws PlistParseException if the value is not a double and the String could not be correctly parsed to a double
     */
    public double getDoubleLenient(String key, PlistDict dict) throws PlistParseException {
        // The strict failure is discarded. A missing key and an unparsable string both end in the
        // same message below.
        try {
            return getDouble(key, dict);
        } catch (PlistParseException ex) {
            try {
                return parseDoubleValue(key, dict);
            } catch (PlistParseException pe) {
                throw new PlistParseException("Error parsing property with key: "+key);
            }
        }
    }

    /**
     * Reads a float value. If the value is not stored as a real number, it falls back to
     * {@link #parseFloatValue(String, PlistDict) parseFloatValue}, which applies {@link Float#parseFloat(String) parseFloat}.
     *
     * @param key the key that leads to the value
     * @param dict the source dict
     * @return a float value
     * @throws PlistParseException if the value is not a float and the String could not be correctly parsed to a float
     */
    public float getFloatLenient(String key, PlistDict dict) throws PlistParseException {
        // Same pattern as getDoubleLenient: a missing key and an unparsable string give one
        // message.
        try {
            return getFloat(key, dict);
        } catch (PlistParseException ex) {
            try {
                return parseFloatValue(key, dict);
            } catch (PlistParseException pe) {
                throw new PlistParseException("Error parsing property with key: "+key);
            }
        }
    }

    /**
     * Reads an integer value. If the value is not stored as an integer, it falls back to
     * {@link #parseIntValue(String, PlistDict) parseIntValue}, which applies {@link Integer#parseInt(String) parseInt}.
     *
     * @param key the key that leads to the value
     * @param dict the source dict
     * @return an integer value
     * @throws PlistParseException if the value is not an integer and the String could not be correctly parsed to an integer
     */
    public int getIntLenient(String key, PlistDict dict) throws PlistParseException {
        try {
            return getInt(key, dict);
        } catch (PlistParseException ex) {
            try {
                // A string "7" reads as 7 here, while "7.0" and "2147483648" fail both paths and
                // throw.
                return parseIntValue(key, dict);
            } catch (PlistParseException pe) {
                throw new PlistParseException("Error parsing property with key: "+key);
            }
        }
    }

    /**
     * Reads an integer value
     *
     * @param key the key that leads to an integer value
     * @param dict the source dict
     * @return an integer
     * @throws PlistParseException if the value is not an int or the key is unknown
     */
    public int getInt(String key, PlistDict dict) throws PlistParseException {
        final PlistValue value = dict.get(key);
        if (value == null) {
            throw new PlistParseException("Error parsing property with key: "+key);
        }

        if (value instanceof PlistScalar) {
            final PlistScalar prop = (PlistScalar) value;
            // type 0 marks an integer value
            if (prop.type() == 0) {
                return prop.intValue();
            }
        }

        throw new PlistParseException("Property with key: "+key+" is not a integer");
    }


    /**
     * Reads an object
     *
     * @param key the key that leads to an object
     * @param dict the source dict
     * @return the object
     * @throws PlistParseException if the key is unknown
     */
    public Object getObject(String key, PlistDict dict) throws PlistParseException {

        // Any value type is accepted here; only an unknown key throws.
        final PlistValue value = dict.get(key);
        if (value == null) {
            throw new PlistParseException("Error parsing property with key: "+key);
        }
        return value.toJavaObject();
    }

    /**
     * Reads a string
     *
     * @param key the key that leads to a string
     * @param dict the source dict
     * @return the string
     * @throws PlistParseException if the key is unknown
     */
    public String getString(String key, PlistDict dict) throws PlistParseException {
        final PlistValue value = dict.get(key);
        if (value == null) {
            throw new PlistParseException("Error parsing property with key: "+key);
        }
        // This never rejects a type. An array or dict gives its toString result instead of an
        // error.
        return value.toString();
    }

    /**
     * Tests if the String value equals 'true' (ignoring case)
     *
     * @param key the key of the string
     * @param dict the source dict
     * @return true if the String equals 'true', otherwise it returns false
     * @throws PlistParseException if the key is unknown
     */
    public boolean isTrueString(String key, PlistDict dict) throws PlistParseException {
        final PlistValue value = dict.get(key);
        if (value == null) {
            throw new PlistParseException("Error parsing property with key: "+key);
        }
        // "TRUE" and "True" count as true, but " true" with a leading space does not, because
        // nothing is trimmed.
        return "true".equalsIgnoreCase(value.toString());
    }

    /**
     * Parses a double value from a String value. Null values are not allowed.
     *
     * @param key the key the String is accessed with
     * @param dict the source dict
     * @return the precise <code>double</code> value if successful
     * @throws PlistParseException this exception is thrown if the String could not be correctly parsed to a double
     */
    public double parseDoubleValue(String key, PlistDict dict) throws PlistParseException {
        final PlistValue value = dict.get(key);
        if (value == null) {
            throw new PlistParseException("Error parsing property with key: "+key);
        }
        try {
            // Double.parseDouble trims surrounding whitespace and accepts "NaN", "Infinity" and a
            // trailing d or f, so " 1.5 " reads as 1.5.
            return Double.parseDouble(value.toString());
        } catch (NumberFormatException ex) {
            throw new PlistParseException("Property with key: "+key+" is not a double");
        }
    }

    /**
     * Parses a float value from a String value. Null values are not allowed.
     *
     * @param key the key the String is accessed with
     * @param dict the source dict
     * @return the approximate <code>float</code> value if successful
     * @throws PlistParseException this exception is thrown if the String could not be correctly parsed to a float
     */
    public float parseFloatValue(String key, PlistDict dict) throws PlistParseException {
        final PlistValue value = dict.get(key);
        if (value == null) {
            throw new PlistParseException("Error parsing property with key: "+key);
        }
        try {
            // Out-of-range magnitudes do not throw: "1e40" reads as Float.POSITIVE_INFINITY and
            // "1e-50" as 0.0.
            return Float.parseFloat(value.toString());
        } catch (NumberFormatException ex) {
            throw new PlistParseException("Property with key: "+key+" is not a float");
        }
    }

    /**
     * Parses an integer value from a String value. Null values are not allowed.
     *
     * @param key the key the String is accessed with
     * @param dict the source dict
     * @return the <code>int</code> value if successful
     * @throws PlistParseException this exception is thrown if the String could not be correctly parsed to an integer
     */
    public int parseIntValue(String key, PlistDict dict) throws PlistParseException {
        final PlistValue value = dict.get(key);
        if (value == null) {
            throw new PlistParseException("Error parsing property with key: "+key);
        }
        try {
            // parseInt allows no whitespace, no decimals and nothing outside int range. " 5",
            // "5.0" and "2147483648" all throw, while "+5" and "-5" parse.
            return Integer.parseInt(value.toString());
        } catch (NumberFormatException ex) {
            throw new PlistParseException("Property with key: "+key+" is not a integer");
        }
    }

}
