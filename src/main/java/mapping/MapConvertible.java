package mapping;

import java.util.Map;

/**
 * An analytics payload part that turns itself into the key/value map sent to the tracking SDK.
 */
public interface MapConvertible {
    Map toMap();
}
