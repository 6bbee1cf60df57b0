/*
 * Renders the gift-article sheet as one column and keeps a single piece of local state: whether
 * the link view is showing. Everything else comes from the host through parameters, and every
 * action goes back through callbacks. The host owns link generation, the toast, closing and the
 * stock view. The one thing the sheet does itself is write the link to the system clipboard, which
 * it does before telling the host.
 */
package ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.thedailytelegraph.R
import model.ContentLinkInfo

/**
 * The article-gifting sheet: its title and the reader's free-article allowance, a button that makes
 * the gift link for the story, then the link with a button that copies it. A story without a link
 * can't be gifted: the sheet asks its host for the error toast instead. [giftLink] is a link already
 * made for this story (shown in place of [link] when set).
 */
@Composable
fun GiftingSheet(
    giftLink: String?,
    link: String?,
    giftingTitle: String,
    freeArticleCount: String,
    contentLinkInfo: ContentLinkInfo,
    onClose: () -> Unit,
    onRequestToast: () -> Unit,
    onGenerateLink: () -> Unit,
    onCopyLink: () -> Unit,
    onViewStock: () -> Unit
) {
    val context = LocalContext.current
    // Starts in the link view only when a gift link was passed in. Because remember has no key, a
    // giftLink that arrives after the first composition does not switch the view by itself; only
    // the generate button does.
    var linkShown by remember { mutableStateOf(giftLink != null) }
    // The shown and copied text falls back from giftLink to link to the story's content link. For
    // example, giftLink null and link "a" gives "a". It is recomputed on every recomposition, so a
    // new giftLink from the host replaces it.
    val sharedLink = giftLink ?: link ?: contentLinkInfo.link

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = giftingTitle,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = stringResource(R.string.gifting_close),
                modifier = Modifier.clickable { onClose() }
            )
        }
        Text(text = freeArticleCount, modifier = Modifier.padding(top = 8.dp))
        Text(
            text = stringResource(R.string.gifting_view_stock),
            modifier = Modifier.padding(top = 8.dp).clickable { onViewStock() }
        )
        if (!linkShown) {
            Button(
                onClick = {
                    if (sharedLink.isEmpty()) {
                        // Only an empty string counts as no link; the sheet stays on the generate
                        // button, so the reader can tap again.
                        onRequestToast()
                    } else {
                        onGenerateLink()
                        // Setting this after the host callback swaps the sheet to the link view in
                        // the same click. The text shown there comes from whatever parameters the
                        // next recomposition receives.
                        linkShown = true
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) {
                Text(text = stringResource(R.string.generate_link))
            }
        } else {
            Text(text = sharedLink, modifier = Modifier.padding(top = 16.dp))
            // The clipboard entry's label is the sheet title. onCopyLink runs only after the clip
            // is set, so any confirmation from the host follows the actual copy.
            Button(
                onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(giftingTitle, sharedLink))
                    onCopyLink()
                },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            ) {
                Text(text = stringResource(R.string.gifting_copy_link))
            }
        }
    }
}
