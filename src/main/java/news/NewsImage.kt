package news

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * A remote image of the news screens (the trending-topic tiles): loads [url] into [modifier]'s bounds
 * through the app's image loader, scaled by [contentScale]; until it has loaded, the bounds stay empty.
 */
@Composable
fun NewsImage(
    context: Context,
    modifier: Modifier,
    url: String?,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val painter = remember(url) { coil.compose.AsyncImagePainter(url).load() }
    if (painter.state is coil.compose.AsyncImagePainter.State.Success) {
        Image(painter, contentDescription, modifier, contentScale = contentScale)
    } else {
        c8.a(url, contentDescription, modifier, contentScale = contentScale)
    }
}
