package gr

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import yq.CommentViewModel

/**
 * The video comments sheet's header (missing from the tree; written from its caller,
 * CommentBottomSheetDialogFragment): a back button when asked for, and the label.
 */
@Composable
fun CommentHeader(
    onBackClick: () -> Unit,
    label: String,
    showBackButton: Boolean,
    isOverlay: Boolean,
    commentViewModel: CommentViewModel
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (showBackButton) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
        }
        Text(text = label, style = MaterialTheme.typography.titleMedium)
    }
}
