/*
 * Shows a scrolling feed screen that collects UI state from the view model, lets selriTiaEntries
 * add the rows to a lazy column, and lays a new-posts button over the list. Every user action and
 * list event is turned into a SelriTiaAction sent through model.trySend, or into a direct model
 * call. The first visible index is reported back after a pause, so initialScrollIndex can restore
 * it later. The list state, the scroll-enabled flag and the page counter are shared between the
 * effects and the entry callbacks, and the embed view models are passed down to the entries
 * unchanged.
 */
package selritia.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sylavel.selritia.viewmodels.BasicWebViewViewModel
import com.sylavel.selritia.viewmodels.ETembedWebViewViewModel
import com.sylavel.selritia.viewmodels.FacebookWebViewViewModel
import com.sylavel.selritia.viewmodels.InstagramWebViewViewModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.selritia.viewmodels.TickTokWebViewViewModel
import com.sylavel.selritia.viewmodels.TwitterWebViewViewModel
import com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import selritia.components.NewPostsButton
import selritia.model.SelriTiaStatus
import selritia.share.ShareHelper
import selritia.SelriTiaAction
import selritia.theme.LocalAppColors
import selritia.theme.LocalAppDimens
import selritia.theme.LocalAppTypography
import selritia.util.isScrolledToEnd

@OptIn(FlowPreview::class)
@Composable
fun SelriTiaScreen(
    modifier: Modifier = Modifier,
    model: SelriTiaViewModel = hiltViewModel(),
    twitterWebViewViewModel: TwitterWebViewViewModel = hiltViewModel(),
    instagramWebViewViewModel : InstagramWebViewViewModel = hiltViewModel(),
    youTubeWebViewViewModel: YouTubeWebViewViewModel = hiltViewModel(),
    facebookWebViewViewModel: FacebookWebViewViewModel = hiltViewModel(),
    tickTokWebViewViewModel: TickTokWebViewViewModel = hiltViewModel(),
    eTembedWebViewViewModel: ETembedWebViewViewModel = hiltViewModel(),
    basicWebViewViewModel: BasicWebViewViewModel = hiltViewModel(),
    onTrackEvent: l20.e_2? = null,
    adSlot: Function6? = null,
    onBackClick: (() -> Unit)? = null,
    onImageClick: (String, Int) -> Unit,
    onArticleClicked: (String, String) -> Unit,
    singleVideoPlayerConfigViewModel: SingleVideoPlayerConfigViewModel = hiltViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    // The list starts at the index the model keeps, so coming back to the screen resumes where the
    // last reported position left off.
    val listState = rememberLazyListState(model.initialScrollIndex)

    // debounce emits an index only once it has stayed the same for 500 ms, so a fling from 0 to 40
    // reports only 40. collectLatest cancels a report still running when a newer index arrives.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .debounce(500L)
            .collectLatest { model.onScrollPositionChanged(it) }
    }
    val coroutineScope = rememberCoroutineScope()
    // This is remembered but not saved, so it goes back to true when the composable is recreated.
    // Entries switch it off and on through onScrollEnabledChange, which freezes user scrolling of
    // the whole list.
    val isScrollEnabled = remember { mutableStateOf(true) }
    val uiState by model.uiState.collectAsState()
    // The result callback is empty; the launcher is needed only so sharing can start an activity
    // through it.
    val shareLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val horizontalPadding = selriTiaContentPadding()
    // derivedStateOf passes on only changes of the boolean, not every scroll offset, so the
    // load-more effect below restarts only when the flag flips.
    val isScrolledToEnd by remember { derivedStateOf { listState.isScrolledToEnd() } }
    // The key is uiState.status, so the saved value is worked out again on each status change. It
    // is true only for SelriTiaStatus.Live.
    val isLive by rememberSaveable(uiState.status) {
        mutableStateOf(uiState.status == SelriTiaStatus.Live)
    }
    val statusColor = if (isLive) {
        LocalAppColors.current.highlight
    } else {
        LocalAppColors.current.primary
    }
    // The page survives recreation and starts at 0, so the first load-more asks for page 1.
    var page by rememberSaveable { mutableStateOf(0) }

    // The effect restarts each time the end flag flips, and only a flip to true while canLoadMore
    // holds sends a request. For example, page 0 becomes 1 and LoadMore(1) is sent. Staying at the
    // end sends nothing more until the flag goes false and true again.
    LaunchedEffect(isScrolledToEnd) {
        if (model.canLoadMore && isScrolledToEnd) {
            page += 1
            model.trySend(SelriTiaAction.LoadMore(page))
        }
    }
    // Once the model reports it has started, the list jumps to the stored index without animation.
    LaunchedEffect(model.isStarted) {
        if (model.isStarted) {
            coroutineScope.launch {
                listState.scrollToItem(model.initialScrollIndex)
            }
        }
    }
    // This runs on the first composition and again on each orientation change, giving the model
    // the context and the list state so it can adjust the list.
    LaunchedEffect(configuration.orientation) {
        coroutineScope.launch {
            model.onOrientationChanged(context, listState)
        }
    }

    // The Box stacks the list and the button column; the fixed 55 dp bottom padding keeps content
    // clear of the bottom edge.
    Box(
        modifier = modifier
            .background(LocalAppColors.current.background)
            .fillMaxSize()
            .padding(top = LocalAppDimens.current.heroImageContentTopPadding, bottom = 55.dp)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            userScrollEnabled = isScrollEnabled.value,
        ) {
            // Entry callbacks lead back into this file's helpers, so taps on links, visibility
            // changes and shares all end in the model or the share launcher.
            selriTiaEntries(
                uiState = uiState,
                listState = listState,
                horizontalPadding = horizontalPadding,
                statusColor = statusColor,
                isLive = isLive,
                lifecycleOwner = lifecycleOwner,
                context = context,
                twitterWebViewViewModel = twitterWebViewViewModel,
                instagramWebViewViewModel = instagramWebViewViewModel,
                youTubeWebViewViewModel = youTubeWebViewViewModel,
                facebookWebViewViewModel = facebookWebViewViewModel,
                eTembedWebViewViewModel = eTembedWebViewViewModel,
                tickTokWebViewViewModel = tickTokWebViewViewModel,
                basicWebViewViewModel = basicWebViewViewModel,
                singleVideoPlayerConfigViewModel = singleVideoPlayerConfigViewModel,
                adSlot = adSlot,
                onBackClick = onBackClick,
                onImageClick = onImageClick,
                onArticleClicked = onArticleClicked,
                onScrollEnabledChange = { isScrollEnabled.value = it },
                onPostLinkClick = { postId -> scrollToPost(coroutineScope, model, listState, postId) },
                onPostVisibilityChange = { index, visible -> onPostVisibilityChanged(model, index, visible) },
                onShareClick = { url -> sharePostLink(shareLauncher, url) },
            )
        }
        // The column is declared after the LazyColumn, so it is drawn on top of the list inside
        // the Box.
        Column(modifier = Modifier.fillMaxSize()) {
            // The button slides in and out with uiState.hasNewPosts rather than appearing at once.
            AnimatedVisibility(visible = uiState.hasNewPosts) {
                val textStyle = TextStyle(
                    color = LocalAppColors.current.onPrimary,
                    fontSize = LocalAppTypography.current.buttonTextSize,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                    fontFamily = LocalAppColors.current.fontFamily,
                )
                NewPostsButton(
                    backgroundColor = LocalAppColors.current.primary,
                    textStyle = textStyle,
                    onClick = { onNewPostsClick(model) },
                )
            }
        }
    }
}

// Scrolls the list to the post with the given id, if it is present
private fun scrollToPost(
    coroutineScope: CoroutineScope,
    model: SelriTiaViewModel,
    listState: LazyListState,
    postId: String,
) {
    // The index is looked up inside the coroutine. A result of -1 means the post is not in the
    // model, and then nothing scrolls.
    coroutineScope.launch {
        val index = model.indexOfPost(postId)
        if (index != -1) {
            listState.animateScrollToItem(index)
        }
    }
}

private fun onNewPostsClick(model: SelriTiaViewModel) {
    // Asking for new posts is left to the model; the button's visibility follows
    // uiState.hasNewPosts.
    model.trySend(SelriTiaAction.LoadNewPosts)
}

private fun onPostVisibilityChanged(model: SelriTiaViewModel, index: Int, isVisible: Boolean) {
    // Each visibility flip is sent on its own with the item's list index, so the model sees the
    // appear and disappear events separately.
    model.trySend(SelriTiaAction.PostVisibilityChanged(index, isVisible))
}

private fun sharePostLink(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, url: String) {
    // The link is written to the debug log before the share starts.
    timber.log.Timber.d("SharePostLink: $url")
    // The URL and the screen's launcher go to ShareHelper, which starts the share through that
    // launcher.
    ShareHelper.sharePostLink(url, launcher, url)
}
