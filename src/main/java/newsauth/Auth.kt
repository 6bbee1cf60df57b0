package newsauth

import lq.AuthManager

/** The reader's sign-in as MainActivityV2 reads it: the app's one auth session (lq.AuthManager). */
class Auth private constructor(private val authManager: AuthManager) {

    /** The signed-in account: its id. */
    class UserProfile(val userId: String?)

    fun getIdToken(): String? = authManager.idToken

    fun getUserProfile(): UserProfile? = authManager.profile?.let { UserProfile(it.id) }

    fun isSubscriber(): Boolean = authManager.isLoggedIn && authManager.isPremium

    fun isLoggedIn(): Boolean = authManager.isLoggedIn

    companion object {
        @JvmStatic
        fun getInstance(): Auth = Auth(AuthManager.getSharedInstance())
    }
}
