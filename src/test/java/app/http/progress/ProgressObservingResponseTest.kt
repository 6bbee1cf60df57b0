/*
 * Wraps a fixed upload body, a WriteChannelContent that writes the whole byte array, in
 * ProgressObservingResponse with a listener that records every bytesSentTotal it is given. Reading
 * the wrapped content back must give the same bytes, and the last reported total must equal the
 * body length, showing that progress was reported up to the end.
 */
package app.http.progress

import io.ktor.client.content.ProgressListener
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.toByteArray
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A request body wrapped so that sending it reports its progress. */
@RunWith(RobolectricTestRunner::class)
class ProgressObservingResponseTest {

    @Test
    fun aBodyWrittenThroughAChannelIsReadBackWhileItsProgressIsReported() = runBlocking {
        val body = "caption=Harbour lights after dark".toByteArray()
        val upload = object : OutgoingContent.WriteChannelContent() {
            // The length is the byte count of the UTF-8 body, 33 bytes for this text.
            override val contentLength: Long get() = body.size.toLong()
            override suspend fun writeTo(channel: ByteWriteChannel) = channel.writeFully(body)
        }
        val sent = mutableListOf<Long>()
        val listener = object : ProgressListener {
            override suspend fun onProgress(bytesSentTotal: Long, contentLength: Long?) {
                sent += bytesSentTotal
            }
        }

        val response = ProgressObservingResponse(upload, coroutineContext, listener)

        assertArrayEquals(body, response.readFrom().toByteArray())
        // Only the last total is checked, so the number of progress calls does not matter; if none
        // came, last() throws and the test fails.
        assertEquals(body.size.toLong(), sent.last())
    }
}
