// Stands for androidx.compose.foundation.text.selection.SelectionContainerKt under its renamed name (h0.x_2):
// b = SelectionContainer(modifier, content) with the parameter list of the decompiled calls (the comments' CommentItemKt:
// the comment's text can be selected); the content is the decompiled composable lambda (composer, changed).
@file:JvmName("x_2")
package h0

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun b(modifier: Modifier? = null, content: Function2<*, *, *>) {
    val block = a1.composableOf<@Composable () -> Unit>(content)
    SelectionContainer(modifier ?: Modifier) { block() }
}
