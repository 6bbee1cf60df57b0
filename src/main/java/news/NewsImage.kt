package news

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * A remote image of the news screens (the trending-topic tiles): loads [url] into [modifier]'s bounds
 * through the app's image loader, scaled by [contentScale].
 */
@Composable
fun NewsImage(
    context: Context,
    modifier: Modifier,
    url: String?,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    c8.a(url, contentDescription, modifier, contentScale = contentScale)
}
