// Stands for androidx.compose.ui.semantics.SemanticsModifierKt under the renamed package i2:
// d = Modifier.semantics$default (bit 0: mergeDescendants).
@file:JvmName("SemanticsModifierKt")
package i2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

@Suppress("UNUSED_PARAMETER")
fun d(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>, mask: Int, marker: Any?): androidx.compose.ui.e_2 =
    androidx.compose.ui.e_2.of(modifier.semantics(if (mask and 1 != 0) false else mergeDescendants) { properties.invoke(this) })
