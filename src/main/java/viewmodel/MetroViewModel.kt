package viewmodel

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import authstate.AuthState
import authstate.DeeplinkAuth
import com.sylavel.handset.utils.AppPreferences
import event.PuzzleNavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * MainActivityV2's state: whether the DTTV onboarding is still to be shown, the link the screen is to
 * open, the app prompt, and the tab its content shows.
 */
class MetroViewModel(application: Application) : AndroidViewModel(application) {

    // Kept until the screen collects it (it starts collecting once started, after initialize), and
    // handed out once.
    private val _onboardingEvents = Channel<Unit>(Channel.BUFFERED)

    /** One value each time the screen is to start the DTTV onboarding. */
    val onboardingEvents: Flow<Unit> = _onboardingEvents.receiveAsFlow()

    private val _authState = MutableStateFlow<AuthState>(AuthState.Idle)

    /** A link to open ([DeeplinkAuth]) until the screen resets it. */
    val authState: StateFlow<AuthState> = _authState

    private val _showPrompt = MutableLiveData(false)

    /** True while an app prompt is waiting to be shown; nothing in the app raises one yet. */
    val showPrompt: LiveData<Boolean> = _showPrompt

    private val _selectedTab = mutableStateOf(Tab.HOME)

    /** The tab MainActivityV2's content shows. */
    val selectedTab: State<Tab> = _selectedTab

    enum class Tab { HOME, PUZZLES }

    /** On the screen's creation: a reader who has not seen the DTTV onboarding gets it. */
    fun initialize() {
        if (!AppPreferences.getDttvOnboardingStatus(getApplication())) {
            _onboardingEvents.trySend(Unit)
        }
    }

    fun onEvent(event: PuzzleNavigationEvent) {
        when (event) {
            // Backed out of the onboarding: it counts as seen, so it is not offered again.
            PuzzleNavigationEvent.OnboardingDismissed -> AppPreferences.setDttvOnboardingStatus(getApplication(), true)
            // Nothing of this screen's state changes on a resume.
            PuzzleNavigationEvent.AppResumed -> Unit
            PuzzleNavigationEvent.NavigateToPuzzlesTab -> _selectedTab.value = Tab.PUZZLES
        }
    }

    fun selectTab(tab: Tab) {
        _selectedTab.value = tab
    }

    /** A link that is not a puzzle's: the screen opens it through the app's deep links. */
    fun handleUri(uri: Uri) {
        _authState.value = DeeplinkAuth(uri.toString())
    }

    fun resetAuthState() {
        _authState.value = AuthState.Idle
    }

    /** The address the puzzle web view loads for a puzzle page's link: the page itself. */
    fun getWebviewUrl(standardUrl: String): String = standardUrl
}
