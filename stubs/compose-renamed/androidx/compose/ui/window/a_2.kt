// Stands for androidx.compose.ui.window.AndroidDialog_androidKt under its renamed name (androidx.compose.ui.window.a_2):
// a = Dialog(onDismissRequest, properties, content), with the parameter list of the decompiled calls (the comments'
// ThankYouDialogKt); the content is the decompiled composable lambda (composer, changed).
@file:JvmName("a_2")
package androidx.compose.ui.window

import androidx.compose.runtime.Composable

@Composable
fun a(onDismissRequest: Function0<*>, properties: Any? = null, content: Function2<*, *, *>) {
    Dialog({ onDismissRequest.invoke() }, properties as DialogProperties? ?: DialogProperties(), a1.composableOf<@Composable () -> Unit>(content))
}
