package zq

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * The video comments sheet's comment input (missing from the tree; written from its caller,
 * CommentBottomSheetDialogFragment): a text field whose every change goes to [onAction].
 */
@Composable
fun CommentInput(placeholder: String?, onAction: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onAction(it)
        },
        modifier = Modifier.fillMaxWidth(),
        placeholder = placeholder?.let { hint -> { Text(hint) } },
    )
}
