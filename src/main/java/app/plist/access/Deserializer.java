/*
 * Turns raw plist bytes into an instance of the requested type.
 */
package app.plist.access;

import ch.nth.simpleplist.parser.PlistParseException;

public interface Deserializer {
	Object decode(Class type, byte[] plist) throws PlistParseException;
}
