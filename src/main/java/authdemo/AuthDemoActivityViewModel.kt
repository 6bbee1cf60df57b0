/*
 * Drives a sign-in for the login screen and mirrors its steps into a state flow. startLogin
 * collects the steps of the shared sign-in source into authStates, and the screen observes
 * authStates. persistCredentials saves the tokens once the latest step is a success. The helper
 * and its auth module are built once per view model from the app's auth config.
 */
package authdemo

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthModule
import authapi.AuthenticationApiHelper
import authstate.AuthState
import com.auth0.android.result.Credentials
import com.sylavel.handset.utils.AuthConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Runs the login screen's sign-in and holds its latest step.
 */
class AuthDemoActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val session = AuthenticationApiHelper(
        AuthModule(AuthConfigs.factory.buildAuthConfig(application), application)
    )
    /**
     * Starts at Idle so an observer has a value before any sign-in runs, and holds only the latest
     * step.
     */
    private val authStates = MutableStateFlow<AuthState>(AuthState.Idle)

    fun session(): AuthenticationApiHelper = session

    fun authStates(): StateFlow<AuthState> = authStates.asStateFlow()

    /** Nothing starts when the activity is already gone. */
    fun startLogin(activity: WeakReference<out FragmentActivity>, signUp: Boolean, hint: String?) {
        val target = activity.get() ?: return
        // Runs in viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            session.authSource().authenticate(target, signUp, hint).collect { authStates.value = it }
        }
    }

    /** Keeps the credentials of the last successful sign-in in the auth manager's session store. */
    fun persistCredentials() {
        // Does nothing unless the last step written to authStates was a Success. Idle, Loading,
        // InvalidState and Error leave the session store untouched.
        val data = (authStates.value as? AuthState.Success)?.data ?: return
        session.authModule.repository.getSessionStore()?.saveCredentials(
            Credentials(data.idToken, data.accessToken, data.type, data.refreshToken, data.expiresAt, data.scope)
        )
    }
}
