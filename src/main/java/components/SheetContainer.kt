/*
 * Wraps caller-supplied content in a sheet surface and adds no behaviour of its own; the caller
 * chooses the content and where the sheet sits.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The bottom sheet's surface: full width, white with rounded top corners, its content padded.
 */
@Composable
fun SheetContainer(content: @Composable () -> Unit) {
    // Background comes before padding, so the white rounded shape covers the padded area too; if
    // the order were swapped, a 16 dp margin around the content would stay unpainted.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(16.dp)
    ) {
        content()
    }
}
