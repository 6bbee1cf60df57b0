package com.sylavel.metroregional.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model: it holds the screen's whole [State] and takes the screen's [Event]s one at
 * a time, in the order they were sent, in [handleEvent].
 */
abstract class BaseViewModel<Event, State> : ViewModel() {

    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)

    private val initialState: State by lazy { createInitialState() }

    private val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    private val events = MutableSharedFlow<Event>()

    init {
        viewModelScope.launch { events.collect { handleEvent(it) } }
    }

    /** Sends [event] to [handleEvent]. */
    fun setEvent(event: Event) {
        viewModelScope.launch { events.emit(event) }
    }

    /** Replaces the state with [reduce] applied to the current one. */
    fun setState(reduce: State.() -> State) {
        _uiState.value = _uiState.value.reduce()
    }
}
