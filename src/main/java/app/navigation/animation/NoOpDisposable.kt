package app.navigation.animation

import androidx.compose.runtime.DisposableEffectResult

/** Disposable effect result with nothing to clean up. */
internal class NoOpDisposable : DisposableEffectResult {
    /**
     * Used where an effect must return a result but has nothing to release.
     */
    override fun dispose() {}
}
