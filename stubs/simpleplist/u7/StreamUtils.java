/*
 * Stand-in for the simpleplist library's stream helper under its renamed package u7: reads a whole
 * stream as UTF-8 text.
 */
package u7;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readStream(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
