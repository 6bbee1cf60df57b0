// Kotlin's kotlin.io.FilesKt under the renamed name u30.b_2: F = writeText.
package u30;

import java.io.File;
import java.nio.charset.Charset;

public class b_2 {
    public static void F(File file, String text, Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }
}
