/*
 * Holds a State in a StateFlow, passes each emitted Event through a shared flow to handleEvent,
 * and delivers one-off Effect values through a channel. Event collection starts in init, state is
 * replaced through reduceState, and onCleared closes the channel so that later sendAction calls
 * are dropped.
 */
package com.sylavel.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.viewmodel.keys.ViewModelFactory
import app.viewmodel.keys.ViewModelKey
import app.viewmodel.keys.ViewModelRegistry

abstract class CommentsViewModel2<Event : ViewModelRegistry, State : ViewModelFactory, Effect : ViewModelKey> : ViewModel() {
    /**
     * createScope runs during base-class construction, because state reads scope in its
     * initializer, so subclass properties are not yet set when it is called.
     */
    private val scope: State by lazy {
        createScope()
    }

    abstract fun createScope(): State

    val state: MutableStateFlow<State> = MutableStateFlow(scope)

    /**
     * With no replay, events emitted while no collector is subscribed are lost.
     */
    private val eventBus = MutableSharedFlow<Event>()

    val eventFlow = eventBus.asSharedFlow()

    private inner class EventCollector : FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            handleEvent(value)
        }
    }

    abstract fun handleEvent(events: Event)

    /**
     * Rendezvous capacity: each send suspends until one intentFlow collector receives the value.
     */
    private val intentChannel = Channel<Effect>()
    val intentFlow = intentChannel.receiveAsFlow()

    init {
        collectEvents()
    }

    protected fun sendAction(builder: () -> Effect) {
        // Actions are dropped once the channel has been closed in onCleared
        if (!intentChannel.isClosedForSend) {
            val key = builder()
            viewModelScope.launch { intentChannel.send(key) }
        }
    }

    fun emitEvent(event: Event) {
        viewModelScope.launch {
            eventBus.emit(event)
        }
    }


    internal fun reduceState(reduce: State.() -> State) {
        state.value = reduce(state.value)
    }

    private fun collectEvents() {
        viewModelScope.launch {
            eventFlow.collect(EventCollector())
        }
    }

    override fun onCleared() {
        super.onCleared()
        intentChannel.close()
    }
}
