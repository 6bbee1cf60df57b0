/*
 * Keeps frame states in one process-wide map keyed by state id. Storing a state with an existing
 * id replaces the older one, and restore returns null for an unknown id.
 */
package com.news.screens.frames.states

object RuntimeFrameStateManagerImpl : RuntimeFrameStateManager {
    private val mapStates = mutableMapOf<String, FrameState>()

    override fun store(state: FrameState) {
        mapStates[state.id] = state
    }

    override fun restore(id: String): FrameState? {
        return mapStates[id]
    }
}
