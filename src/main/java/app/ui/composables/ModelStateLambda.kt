package app.ui.composables

import i0.f_2
import i0.h_2

internal class ModelStateLambda(private val state: f_2) : () -> h_2 {
    /**
     * Reads the current value each time it is invoked instead of capturing it once.
     */
    override fun invoke(): h_2 = state.a().d()
}
