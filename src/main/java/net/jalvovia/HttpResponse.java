package net.jalvovia;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Default interface of HTTP responses
 */
public interface HttpResponse extends Closeable {
    /**
     * Get the body of the response as a String
     *
     * @return The body of the response as a String
     */
    String getBody();

    /**
     * Get the response inputstream
     *
     * @return The response inputstream
     * @throws IOException If accessing the resource gave an error
     */
    InputStream getStream() throws IOException;

    /**
     * Get whether the response was successful
     * @return True if successful
     */
    boolean isSuccessful();

    /**
     * Get the message of the HttpResponse
     * @return The message of the response
     */
    String getMessage();
}
