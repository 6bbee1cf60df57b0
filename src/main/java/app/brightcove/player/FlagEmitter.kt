/*
 * Forwards each collected Boolean to the controller's setFullscreen, so a Boolean flow drives
 * fullscreen state.
 */
package app.brightcove.player

import kotlinx.coroutines.flow.FlowCollector
import player.SettingsStore as BrightcovePlayerController

class FlagEmitter(
    private val controller: BrightcovePlayerController
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        controller.setFullscreen(value)
    }
}
