/*
 * Renders a non-clickable article row that holds a Twitter embed: bind casts the holder to
 * ComposeViewHolder, sets its composition strategy, then sets themed content that hands the row's
 * id, body and shared view model to TwitterWebView.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.compose.webview.TwitterWebView
import com.app.singlewebview.ui.viewmodels.CustomWebViewViewModel
import theme.AppTheme as RowTheme

class RowTwitterWebView(
    context: Context,
    val body: String,
    val id: String,
    val viewModel: CustomWebViewViewModel
) :
    ComposeRow(context, ComponentRow.RowType.TWITTER_WEB_VIEW) {

    override fun getClickable(): Boolean = false
    override fun bind(holder: RecyclerView.ViewHolder) {
        val composeHolder = holder as ComposeViewHolder
        // The strategy is set before setContent, so the composition created there follows it.
        composeHolder.composeView.setViewCompositionStrategy(ViewCompositionStrategy.b_2.b)
        composeHolder.composeView.setContent {
           RowTheme {
               TwitterWebView(id = id, body = body, webViewModel = viewModel)
           }
        }
    }
}
