/*
 * Requests a Coral token, sending the stored id token as a Bearer Authorization header when one is
 * available.
 */
package tokenauth

import com.sylavel.torvitec.coral.service.CoralService
import com.sylavel.torvitec.interfaces.AuthRepository
import kotlinx.coroutines.flow.flow
import torvitec.utils.ApiCallWrapper

class CoralTokenProvider(
    val service: CoralService,
    private val authRepository: AuthRepository
) {
    /**
     * Returns null rather than an empty map when there is no id token.
     */
    internal fun buildAuthHeaders(): Map<String, String>? {
        val idToken = authRepository.getIdToken()
        return idToken?.let {
            mapOf("Authorization" to "Bearer $it")
        }
    }

    /**
     * Nothing is requested until the flow is collected.
     */
    suspend fun tokenFlow() = flow {
        emit(ApiCallWrapper.safeApiCall {
            // Without an id token the request is sent with no headers
            service.getCoralToken(buildAuthHeaders() ?: emptyMap())
        })
    }
}
