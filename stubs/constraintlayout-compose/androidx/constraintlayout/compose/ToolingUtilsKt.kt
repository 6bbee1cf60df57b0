// Stands for androidx.constraintlayout.compose.ToolingUtilsKt: setDesignInfoProvider (the designInfoProvider
// semantics property's setter), which hands the Measurer to the IDE's layout inspector. There is no such tool
// here, so it adds nothing to the semantics.
@file:JvmName("ToolingUtilsKt")
package androidx.constraintlayout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

@Suppress("UNUSED_PARAMETER")
fun setDesignInfoProvider(receiver: SemanticsPropertyReceiver, measurer: Measurer) {
}
