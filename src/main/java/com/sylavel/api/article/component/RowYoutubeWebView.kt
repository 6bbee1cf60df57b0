package com.sylavel.api.article.component

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import ui.RowSurface
import app.compose.webview.YouTubeWebView

class RowYoutubeWebView(context: Context, val url: String) : ComposeRow(context, ComponentRow.RowType.YOUTUBE_WEB_VIEW) {

    override fun isFullWidth(): Boolean = false

    override fun bind(holder: RecyclerView.ViewHolder?) {
        (holder as ComposeRow.ComposeViewHolder).composeView.setContent {
            RowSurface {
                YouTubeWebView(
                    modifier = Modifier.padding(bottom = 16.dp),
                    url = url
                )
            }
        }
    }
}
