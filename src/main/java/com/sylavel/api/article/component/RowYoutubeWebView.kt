/*
 * Embeds a YouTube player in Compose as a list row that is not full width. It is wrapped in the
 * app theme with 16 dp of bottom padding.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.runtime.currentComposer
import theme.AppTheme as RowSurface
import app.compose.webview.YouTubeWebViewKt

class RowYoutubeWebView(context: Context, val url: String) : ComposeRow(context, ComponentRow.RowType.YOUTUBE_WEB_VIEW) {

    override fun isFullWidth(): Boolean = false

    /**
     * Throws if holder is null or of another type; every bind reloads the content for url.
     */
    override fun bind(holder: RecyclerView.ViewHolder?) {
        (holder as ComposeRow.ComposeViewHolder).composeView.setContent {
            RowSurface {
                YouTubeWebViewKt.YouTubeWebView(
                    Modifier.padding(bottom = 16.dp),
                    url, currentComposer, 0, 0
                )
            }
        }
    }
}
