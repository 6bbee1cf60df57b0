/*
 * Contract for writing a request body into a caller-supplied output stream.
 */
package t7;

import java.io.OutputStream;

public interface ArticleInfo {
    void write(OutputStream outputStream);
}
