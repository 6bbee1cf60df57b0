/*
 * Draws a column with a title, an optional comment count and a row of two buttons. Each button's
 * tap goes straight to the caller's callback, so the composable keeps no state of its own.
 */
package shopfront

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The shop front shown in place of a premium story's body: subscribe or log in to read on. */
@Composable
fun ShopFrontArticle(
    onSubscribeClick: () -> Unit,
    onLoginClick: () -> Unit,
    closedForComments: Int,
    articleId: String,
    commentCount: String,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Subscribe to keep reading", style = MaterialTheme.typography.titleMedium)
        // The count arrives as text, so a blank string or "0" hides this line, while any other
        // text, such as "12", shows "12 comments".
        if (commentCount.isNotBlank() && commentCount != "0") {
            Text("$commentCount comments")
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = onSubscribeClick) { Text("Subscribe") }
            OutlinedButton(onClick = onLoginClick) { Text("Log in") }
        }
    }
}
