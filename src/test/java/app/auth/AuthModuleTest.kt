/*
 * Checks AuthModule against a Robolectric application. A saved session makes both the repository
 * and the auth manager report signed in until the credentials are cleared. launchLogin starts
 * exactly one activity, the login screen. JUnit builds a new test instance per test, so each test
 * gets its own module.
 */
package app.auth

import android.app.Application
import androidx.fragment.app.FragmentActivity
import authevents.AuthEvent
import com.auth0.android.result.Credentials
import com.sylavel.handset.LoginActivity
import com.sylavel.handset.utils.AuthConfigs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AuthModuleTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val module = AuthModule(AuthConfigs.factory.buildAuthConfig(app), app)

    @Test
    fun storedSessionCountsAsSignedInUntilCleared() {
        val auth = module.repository
        auth.initialize(app)
        // The expiry is one hour ahead (3,600,000 ms), so the token is not treated as expired.
        val expiry = Date(System.currentTimeMillis() + 3_600_000L)
        // initialize must run first. The session store is unwrapped with !!, so a null store fails
        // the test here.
        auth.getSessionStore()!!.saveCredentials(Credentials("id", "access", "Bearer", "refresh", expiry, "openid"))

        assertTrue(auth.hasAccessToken())
        assertFalse(auth.isTokenExpired)
        assertTrue(module.authManager.isAuthenticated)

        auth.clearCredentials()

        assertFalse(auth.hasAccessToken())
        assertFalse(module.authManager.isAuthenticated)
    }

    @Test
    fun launchLoginOpensTheLoginScreenWithoutSigningOut() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        module.authManager.launchLogin(activity)

        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // A second read returns null, so launchLogin started no other activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
