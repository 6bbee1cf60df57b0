package eq

import com.sylavel.api.content.model.tcog.TcogResponse

/** The outcome of one content (tcog) request (open: a collector may handle the success alone). */
abstract class TcogResult {
    data class Success(val response: TcogResponse?) : TcogResult()

    data class Error(val message: String?) : TcogResult()
}
