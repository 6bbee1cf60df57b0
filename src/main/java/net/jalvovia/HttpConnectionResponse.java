/*
 * Every accessor goes back to the connection on each call: isSuccessful rereads the status,
 * getStream picks a stream from it, and getBody reads that stream to the end.
 */
package net.jalvovia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * The {@link HttpResponse} of {@link HttpUrlFetcher}: reads an opened {@link HttpURLConnection}.
 * An unsuccessful response reads the connection's error stream; closing disconnects it.
 */
public class HttpConnectionResponse implements HttpResponse {
    private final HttpURLConnection connection;

    public HttpConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public String getBody() {
        // The stream is closed after reading; a missing error stream or a read failure both give
        // an empty body, and bytes are decoded as UTF-8 whatever the response declares.
        try (InputStream in = getStream()) {
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public InputStream getStream() throws IOException {
        return isSuccessful() ? connection.getInputStream() : connection.getErrorStream();
    }

    @Override
    public boolean isSuccessful() {
        try {
            int code = connection.getResponseCode();
            // Only 2xx counts: 204 succeeds, 304 and 404 do not, and a failure to get the code
            // counts as unsuccessful.
            return code >= 200 && code < 300;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String getMessage() {
        try {
            return connection.getResponseMessage();
        } catch (IOException e) {
            // A failure to read the status line returns the exception's message instead.
            return e.getMessage();
        }
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}
