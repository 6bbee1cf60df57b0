/*
 * Menu request outcomes as TopStoriesRepo reports them; both error kinds carry a message that may
 * be null.
 */
package menuresult

import com.sylavel.commonapi.model.navigation.NavigationResponse

/** The outcome of a menu request. */
sealed class MenuResult {
    data class Success(val data: NavigationResponse) : MenuResult()

    data class GenericError(val message: String?) : MenuResult()

    data class NetworkError(val message: String?) : MenuResult()
}
