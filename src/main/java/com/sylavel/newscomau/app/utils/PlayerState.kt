/*
 * Player states, each tagged with a fixed integer code in state.
 */
package com.sylavel.newscomau.app.utils

enum class PlayerState(val state: Int) {
    PLAY(1),
    PAUSE(0),
    COMPLETED(3),
    BUFFERING(6),
    ERROR(7),
    SAVE(8)
}
