// Stand-in for the renamed kotlin.text.Charsets (v20.d_2): b = UTF_8.
package v20;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class d_2 {
    public static final Charset b = StandardCharsets.UTF_8;

    private d_2() {
    }
}
