package com.news.screens.util.extensions

import java.io.InputStream
import java.io.OutputStream

/**
 * Copies an input stream to an output stream
 *
 * @param out the output stream to copy to
 * @param bufferSize the buffer size to use while copying
 * @param onProgress a callback with total bytes received from the stream
 *
 * @return the count of bytes read
 */
fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, onProgress: (Long) -> Unit = {}): Long {
    var bytesCopied: Long = 0
    var bytesRead: Int
    // Reports zero before reading so the caller sees progress start even for an empty stream.
    onProgress(bytesCopied)
    val buffer = ByteArray(bufferSize)
    bytesRead = read(buffer)
    // read returns -1 only at end of stream; a zero-byte read keeps looping and reports unchanged
    // progress.
    while (bytesRead >= 0) {
        out.write(buffer, 0, bytesRead)
        bytesCopied += bytesRead
        bytesRead = read(buffer)
        // Called after every chunk, so a 10 KB stream with an 8 KB buffer reports 0, 8192, 10240,
        // 10240.
        onProgress(bytesCopied)
    }
    return bytesCopied
}
