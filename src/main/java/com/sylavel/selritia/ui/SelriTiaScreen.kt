package com.sylavel.selritia.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.selritia.mapper.DefaultPaddingKt
import com.sylavel.selritia.viewmodels.BasicWebViewViewModel
import com.sylavel.selritia.viewmodels.ETembedWebViewViewModel
import com.sylavel.selritia.viewmodels.FacebookWebViewViewModel
import com.sylavel.selritia.viewmodels.InstagramWebViewViewModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.selritia.viewmodels.TickTokWebViewViewModel
import com.sylavel.selritia.viewmodels.TwitterWebViewViewModel
import com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import selritia.ui.ActivityResultHandler
import selritia.ui.DelayedRefreshAction
import selritia.ui.IndexProviderLambda
import selritia.ui.PollingRefreshAction
import selritia.ui.ScrollToIndexAction
import selritia.ui.SelriTiaLazyColumnContent
import selritia.ui.SendEventAction
import selritia.ui.component.SelriTiaUpdateFabKt

/**
 * The live blog screen that SelriTiaFragment shows: the list of the blog's rows (header, key highlights,
 * timeline posts and their contents, embeds), the new-posts button over it, and the first scroll to the
 * latest post. The embed view models come from Hilt unless passed in. The rows open every video through
 * onVideoClick; onBodyVideoClick (the fragment's same target) is not read by them.
 */
@Composable
fun SelriTiaScreen(
    modifier: Modifier = Modifier,
    viewModel: SelriTiaViewModel,
    twitterViewModel: TwitterWebViewViewModel = hiltViewModel(),
    instagramViewModel: InstagramWebViewViewModel = hiltViewModel(),
    youTubeViewModel: YouTubeWebViewViewModel = hiltViewModel(),
    facebookViewModel: FacebookWebViewViewModel = hiltViewModel(),
    eTembedViewModel: ETembedWebViewViewModel = hiltViewModel(),
    tickTokViewModel: TickTokWebViewViewModel = hiltViewModel(),
    onVideoClick: (String, String, String, String, String, String) -> Unit,
    onBodyVideoClick: (String, String, String, String, String, String) -> Unit,
    onJoinConversationClick: () -> Unit,
    onImageClick: (String, String) -> Unit,
    onHyperlinkClick: (String, String) -> Unit,
) {
    val basicWebViewViewModel: BasicWebViewViewModel = hiltViewModel()
    val playerConfigViewModel: SingleVideoPlayerConfigViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val systemDark = isSystemInDarkTheme()
    val darkThemeState = remember { mutableStateOf(systemDark) }
    val expandedState = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler)
    val horizontalPadding = DefaultPaddingKt.defaultHorizontalPadding(currentComposer, 0)

    LaunchedEffect(Unit) { DelayedRefreshAction(context, listState, viewModel).invoke(this) }
    LaunchedEffect(listState) {
        val scrollToIndex = ScrollToIndexAction(viewModel)
        snapshotFlow(IndexProviderLambda(listState)).collect { scrollToIndex(it) }
    }

    Box(modifier.fillMaxSize()) {
        LazyColumn(
            state = listState,
            content = SelriTiaLazyColumnContent(
                uiState, onImageClick, onVideoClick, horizontalPadding, twitterViewModel, context,
                instagramViewModel, youTubeViewModel, facebookViewModel, eTembedViewModel, tickTokViewModel,
                HIGHLIGHT_EVENT_COLOR, basicWebViewViewModel, darkThemeState, playerConfigViewModel, owner,
                onHyperlinkClick, scope, viewModel, listState, expandedState, launcher, onJoinConversationClick,
            ),
        )
        // The poll found new posts (UpdateFlagCollector): the button asks for them (Refresh).
        if (uiState.value.showUpdateButton) {
            Box(Modifier.align(Alignment.TopCenter)) {
                SelriTiaUpdateFabKt.SelriTiaUpdateFab(
                    0, Color(0xFF0A4AA1).value.toLong(), TextStyle(color = Color.White),
                    { SendEventAction(viewModel).invoke() },
                    currentComposer, 0, 0,
                )
            }
        }
        // Once the refreshed posts are in (UpdateCollector), the list moves to them.
        if (viewModel.isUpdateButtonVisible) {
            LaunchedEffect(Unit) { PollingRefreshAction(viewModel, listState).invoke(this) }
        }
    }
}

/** The tint of rows that belong to a key event (highlighted posts and their parts), as a packed Color. */
private val HIGHLIGHT_EVENT_COLOR = Color(0xFFFFF4E0).value.toLong()
