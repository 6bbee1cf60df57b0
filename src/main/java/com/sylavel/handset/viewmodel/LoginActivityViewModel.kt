/*
 * Handles login and think-id syncing for a login screen and exposes auth progress as a StateFlow
 * that starts at Idle. login runs the auth manager's login flow and passes each event through
 * AuthStateCollector into authState. syncThinkId reads the profile's think id, fetches content
 * with it, and lets ThinkIdCollector store each non-blank emitted value in the session store.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthModule
import authevents.AuthEvent
import app.marketing.McContentRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class LoginActivityViewModel(
    application: Application,
    val authenticationApiHelper: AuthModule,
    private val mcContentRepository: McContentRepository
) : AndroidViewModel(application) {
    private val appContext = application
    private val _authState = MutableStateFlow<AuthEvent>(AuthEvent.Idle)
    val authState: StateFlow<AuthEvent> = _authState.asStateFlow()

    /**
     * Suspends until the content flow completes. Returns null when there is no profile or think
     * id, and Unit once collection finishes.
     */
    suspend fun syncThinkId(): Unit? {
        return viewModelScope.async {
            authenticationApiHelper.authManager.getProfile()?.thinkId?.let { thinkId ->
                mcContentRepository.fetchContent(thinkId).collect(ThinkIdCollector())
            }
        }.await()
    }

    fun login(activity: WeakReference<FragmentActivity>, forceLogin: Boolean, reason: String?) {
        // The activity is read once from the weak reference. If it has already been collected, no
        // login starts and authState stays unchanged.
        val activityInstance = activity.get()
        if (activityInstance != null)
            viewModelScope.launch {
                (authenticationApiHelper.authManager.performLogin(
                    activityInstance,
                    forceLogin,
                    reason,
                    false
                ) as Flow<AuthEvent>).collect(AuthStateCollector())
            }
    }

    private inner class ThinkIdCollector : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            value?.let { emitThinkId(it) }
        }

        private fun emitThinkId(thinkId: String?) {
            if (!thinkId.isNullOrBlank()) {
                authenticationApiHelper.repository.getSessionStore()?.setThinkId(
                    thinkId
                )
            }
        }
    }

    private inner class AuthStateCollector : FlowCollector<AuthEvent> {
        override suspend fun emit(value: AuthEvent) {
            emitAuthState(value)
        }

        private fun emitAuthState(event: AuthEvent) {
            // Loading and Cancelled are copied as they are, Error and Success are rebuilt around
            // the event's value, and any other event resets the state to Idle.
            when (event) {
                is AuthEvent.Loading -> _authState.value = AuthEvent.Loading
                is AuthEvent.Error -> _authState.value = AuthEvent.Error(event.value)
                is AuthEvent.Success -> {
                    _authState.value = AuthEvent.Success(event.value)
                }

                is AuthEvent.Cancelled -> _authState.value = AuthEvent.Cancelled
                else -> _authState.value = AuthEvent.Idle
            }
        }
    }
}
