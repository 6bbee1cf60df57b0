package app.http2

import io.ktor.util.GZipEncoder
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import kotlinx.coroutines.runBlocking

// Gzip-compresses the input text into bytes, blocking the calling thread.
object BytesFetcher : (String) -> ByteArray {
    /**
     * runBlocking holds the caller's thread until the compressed bytes are ready.
     */
    override fun invoke(input: String): ByteArray = runBlocking {
        val gzipped =
            GZipEncoder.encode(
                ByteReadChannel(input),
                coroutineContext,
            )
        gzipped.toByteArray()
    }
}
