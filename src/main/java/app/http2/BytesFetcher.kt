package app.http2

import io.ktor.utils.io.d_2
import kotlinx.coroutines.runBlocking
import attributes.g_2
import attributes.s_2

// Gzip-compresses the input text into bytes, blocking the calling thread.
object BytesFetcher : (String) -> ByteArray {
    /**
     * runBlocking holds the caller's thread until the compressed bytes are ready.
     */
    override fun invoke(input: String): ByteArray = runBlocking {
        val gzipped =
            s_2.a().a(
                this,
                d_2.c(input),
            )
        g_2.c(gzipped)
    }
}
