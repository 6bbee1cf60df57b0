/*
 * Checks that a login started with a WeakReference holding no activity leaves the auth state Idle.
 */
package authdemo

import android.app.Application
import androidx.fragment.app.FragmentActivity
import authstate.AuthState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/** The login screen's view model (its sign-in and error path: LoginActivityTest). */
@RunWith(RobolectricTestRunner::class)
class AuthDemoActivityViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun nothingStartsWhenTheActivityIsGone() {
        val viewModel = AuthDemoActivityViewModel(app)

        // An empty WeakReference is what the view model sees once the activity has been collected.
        viewModel.startLogin(WeakReference<FragmentActivity>(null), true, "hint")
        // Running the main looper for 200 ms gives any posted login work the chance to change the
        // state.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)

        assertEquals(AuthState.Idle, viewModel.authStates().value)
    }
}
