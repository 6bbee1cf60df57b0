/*
 * Base for screen view models that hold one UI state in a StateFlow and route events through a
 * shared flow. sendEvent emits on viewModelScope, and a collector started at construction passes
 * each event to the subclass's handleEvent, which may update state through reduceState.
 */
package com.sylavel.handset.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.lanlanix.LanlaNixMarker
import app.lanlanix.UiMarker as UiState

abstract class BaseViewModel : ViewModel() {

    abstract fun createInitialState(): UiState

    /**
     * Evaluated while the state field is initialized during base construction, so
     * createInitialState runs before subclass properties are set and must not read them.
     */
    private val initialState: UiState by lazy { createInitialState() }

    var state: MutableStateFlow<UiState> = MutableStateFlow(initialState)
        private set

    private val events = MutableSharedFlow<LanlaNixMarker>()

    val eventFlow = events.asSharedFlow()

    private val eventChannel = Channel<LanlaNixMarker>()

    private val eventsFlow = eventChannel.receiveAsFlow()

    init {
        collectEvents()
    }

    private fun collectEvents() {
        viewModelScope.launch {
            eventFlow.collect { handleEvent(it) }
        }
    }

    fun sendEvent(event: LanlaNixMarker) {
        viewModelScope.launch { events.emit(event) }
    }

    abstract fun handleEvent(event: LanlaNixMarker)

    protected fun reduceState(reduce: (UiState) -> UiState) {
        state.value = reduce(state.value)
    }

    override fun onCleared() {
        super.onCleared()
        eventChannel.cancel()
    }

}
