package t7;

import ch.nth.simpleplist.parser.PlistParseException;

import java.io.IOException;
import java.io.InputStream;

/*
 * A PLIST parser wrapper
 * so that parsers can just
 * accept a stream as input, parse,
 * and return a result object
 */

public interface Parser {
    /**
     * The result must be non-null to count as data, because a null return is treated as a failure.
     */
    Object parse(InputStream input) throws PlistParseException, IOException;
}
