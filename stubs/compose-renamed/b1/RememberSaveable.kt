// Stands for androidx.compose.runtime.saveable.RememberSaveableKt under its renamed name (b1.b_2):
// c = rememberSaveable(inputs, saver, key, init) with its default mask.
@file:JvmName("b_2")
@file:Suppress("UNCHECKED_CAST")
package b1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun c(inputs: Array<Any?>, saver: Saver<Any, out Any>? = null, key: String? = null, init: Function0<Any>): Any =
    rememberSaveable(*inputs, saver = saver ?: autoSaver(), key = key, init = { init.invoke() })
