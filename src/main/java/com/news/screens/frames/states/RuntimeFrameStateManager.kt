/*
 * Declares how frame states are saved and later looked up by id.
 */
package com.news.screens.frames.states

interface RuntimeFrameStateManager {
    fun store(state: FrameState)

    fun restore(id: String): FrameState?
}
