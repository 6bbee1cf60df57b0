package authstate

/** A link handed to the main screen's view model that the screen opens itself (MainActivityV2.handleAuthState). */
data class DeeplinkAuth(val url: String) : AuthState()

/** A main-screen event that the screen only acknowledges (MainActivityV2 resets the state). */
object MainViewModelEvent : AuthState()
