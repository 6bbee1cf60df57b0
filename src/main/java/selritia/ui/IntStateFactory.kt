/*
 * Each invocation creates a new Compose MutableState<Int> holding 1, so every call returns a
 * separate instance rather than a shared one.
 */
package selritia.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IntStateFactory : Lambda<MutableState<Int>>(0), Function0<MutableState<Int>> {

    override fun invoke(): MutableState<Int> = mutableStateOf(1)
}
