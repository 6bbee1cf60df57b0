/*
 * Turns binary plist bytes into an object of the given class by parsing them to a root PlistDict
 * and letting an AnnotationBinder build the instance from it.
 */
package app.plist.access;

import plist.PlistDict;
import plist.PlistBinaryParser;

import ch.nth.simpleplist.parser.PlistParseException;

public class PlistBytesMapper implements Deserializer {

    private Object mapDict(Class plistClass, PlistDict plistDict) throws PlistParseException {
        AnnotationBinder binder = new AnnotationBinder(plistDict);
        return binder.create(plistClass);
    }

    @Override
    public Object decode(Class plistClass, byte[] buffer) throws PlistParseException {
        if (buffer == null) {
            throw new PlistParseException("Source byte array is null");
        }
        PlistDict dict;
        // Any failure here, including a root that is not a dict and so fails the cast, surfaces as
        // the same PlistParseException.
        try {
            dict = (PlistDict) PlistBinaryParser.parse(buffer);
        } catch (Exception pe) {
            throw new PlistParseException("Source byte array parsing exception");
        }
        return mapDict(plistClass, dict);
    }
}
