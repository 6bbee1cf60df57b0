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

/** The login screen's view model against the sign-in stand-in, which refuses every sign-in. */
@RunWith(RobolectricTestRunner::class)
class AuthDemoActivityViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun refusedSignInEndsInTheErrorStateWithTheRepositoryMessage() {
        val viewModel = AuthDemoActivityViewModel(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        viewModel.startLogin(WeakReference(activity), false, null)
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.authStates().value == AuthState.Idle || viewModel.authStates().value == AuthState.Loading)
            && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }

        assertEquals(AuthState.Error("Login failed: Credentials not received"), viewModel.authStates().value)
        viewModel.persistCredentials()
        assertEquals(false, viewModel.session().authModule.authManager.isAuthenticated)
    }

    @Test
    fun nothingStartsWhenTheActivityIsGone() {
        val viewModel = AuthDemoActivityViewModel(app)

        viewModel.startLogin(WeakReference<FragmentActivity>(null), true, "hint")
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)

        assertEquals(AuthState.Idle, viewModel.authStates().value)
    }
}
