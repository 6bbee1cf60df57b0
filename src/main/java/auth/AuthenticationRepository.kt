package auth

import android.content.Context
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile
import lq.AuthManager

/**
 * The signed-in user as the subscribe screen reads it (missing from the tree; written from MESubscribeActivity):
 * the profile of the app's shared sign-in session, null while nobody is signed in.
 */
class AuthenticationRepository private constructor(private val context: Context) {

    fun getProfile(): NewsAuProfile? = AuthManager.getSharedInstance().profile

    companion object {
        @Volatile
        private var instance: AuthenticationRepository? = null

        @JvmStatic
        fun getInstance(context: Context): AuthenticationRepository =
            instance ?: synchronized(this) {
                instance ?: AuthenticationRepository(context.applicationContext).also { instance = it }
            }
    }
}
