/*
 * Stand-in for the simpleplist library's parse exception (the library is not served): thrown when a
 * property list can't be read or mapped.
 */
package ch.nth.simpleplist.parser;

public class PlistParseException extends Exception {
    public PlistParseException(String message) {
        super(message);
    }

    public PlistParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
