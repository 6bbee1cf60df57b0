/*
 * Singleton function that cancels the Cancellable passed to it.
 */
package com.sylavel.videos.ui

import kotlin.jvm.functions.Function1
import player.Cancellable

internal object CancelAction : Function1<Cancellable, Unit> {
    override fun invoke(p1: Cancellable) {
      p1.cancel()
    }

}
