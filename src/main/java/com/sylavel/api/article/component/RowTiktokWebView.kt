/*
 * Renders a non-clickable article row that shows a TikTok embed through Compose: bind casts the
 * recycled holder to ComposeViewHolder and sets content that runs TikTokWebView on the row's body
 * inside the app theme.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.runtime.currentComposer
import app.compose.webview.TikTokWebViewKt
import theme.AppTheme as RowTheme

class RowTiktokWebView(context: Context, val body: String) :
    ComposeRow(context, ComponentRow.RowType.TIKTOK_WEB_VIEW) {

    override fun getClickable(): Boolean = false
    override fun bind(holder: RecyclerView.ViewHolder) {
        val composeHolder = holder as ComposeViewHolder
        composeHolder.composeView.setContent {
            RowTheme {
                TikTokWebViewKt.TikTokWebView(body, currentComposer, 0)
            }
        }
    }
}
