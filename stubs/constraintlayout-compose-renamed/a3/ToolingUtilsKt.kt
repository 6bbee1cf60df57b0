// Stands for androidx.constraintlayout.compose.ToolingUtilsKt under the renamed package a3: a =
// designInfoProvider, which hands the Measurer to the IDE's layout inspector. There is no such tool here,
// so it adds nothing to the semantics.
@file:JvmName("ToolingUtilsKt")
package a3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

@Suppress("UNUSED_PARAMETER")
fun a(receiver: SemanticsPropertyReceiver, measurer: Measurer) {
}
