/*
 * Fills a lazy list with one row per entry in the screen's UI state, followed by a single spacer
 * row. The class only carries the values the rows need and hands them all unchanged to
 * SelriTiaItemContent. These include callbacks, a web-view view model per embed kind, the
 * player-config view model, the lifecycle owner, coroutine scope, list state, two expanded flags
 * and an activity launcher. The entry count is read from uiState.value whenever the list content
 * is built, so the number of rows follows the entries current at that time.
 */
package selritia.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LifecycleOwner
import com.sylavel.selritia.viewmodels.BasicWebViewViewModel
import com.sylavel.selritia.viewmodels.ETembedWebViewViewModel
import com.sylavel.selritia.viewmodels.FacebookWebViewViewModel
import com.sylavel.selritia.viewmodels.InstagramWebViewViewModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.selritia.viewmodels.TickTokWebViewViewModel
import com.sylavel.selritia.viewmodels.TwitterWebViewViewModel
import com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import selritia.SelriTiaUiState

/**
 * Every row receives the same instances of these values; density, id and the two expanded states
 * are shared by all rows, not held per row.
 */
internal class SelriTiaLazyColumnContent(
    private val uiState: State<SelriTiaUiState>,
    private val itemCallback: (String, String) -> Unit,
    private val contentCallback: (String, String, String, String, String, String) -> Unit,
    private val density: Float,
    private val twitterViewModel: TwitterWebViewViewModel,
    private val context: Context,
    private val instagramViewModel: InstagramWebViewViewModel,
    private val youTubeViewModel: YouTubeWebViewViewModel,
    private val facebookViewModel: FacebookWebViewViewModel,
    private val eTembedViewModel: ETembedWebViewViewModel,
    private val tickTokViewModel: TickTokWebViewViewModel,
    private val id: Long,
    private val basicWebViewViewModel: BasicWebViewViewModel,
    private val expandedState: MutableState<Boolean>,
    private val playerConfigViewModel: SingleVideoPlayerConfigViewModel,
    private val owner: LifecycleOwner,
    private val extraCallback: (String, String) -> Unit,
    private val scope: CoroutineScope,
    private val viewModel: SelriTiaViewModel,
    private val store: LazyListState,
    private val expandedState1: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onAction: () -> Unit,
) : (LazyListScope) -> Unit {

    fun populateLazyColumn(lazyListScope: LazyListScope) {
        // ItemIdAtLambda fills the key slot and ItemKeyLambda the contentType slot. Keys must be
        // unique, since the lazy list throws on a duplicate key. One SelriTiaItemContent is built
        // per pass and adapted to the item-content shape. It is called with the item scope, the
        // row index, the current composer and a changed mask of 0.
        lazyListScope.items(
            uiState.value.entries.size,
            ItemIdAtLambda(uiState),
            ItemKeyLambda,
            itemContent = SelriTiaItemContent(
                    uiState,
                    itemCallback,
                    contentCallback,
                    density,
                    twitterViewModel,
                    context,
                    instagramViewModel,
                    youTubeViewModel,
                    facebookViewModel,
                    eTembedViewModel,
                    tickTokViewModel,
                    id,
                    basicWebViewViewModel,
                    expandedState,
                    playerConfigViewModel,
                    owner,
                    extraCallback,
                    scope,
                    viewModel,
                    store,
                    expandedState1,
                    launcher,
                    onAction,
                ).let { content -> { index: Int -> content(this, index, currentComposer, 0) } },
        )
        // Added after the items so the spacer always sits at the end of the list, including when
        // the item list is empty.
        // The Java spacer block takes its item scope under the renamed name (w.c_2).
        @Suppress("UNCHECKED_CAST")
        val spacer = SelriTiaSingletons.spacerItemContent as Function3<Any, Composer, Int, Any?>
        // The unchecked cast verifies only that spacerItemContent is a Function3; argument types
        // that do not match would surface only when it is called here. The item scope is wrapped
        // in w.c_2 and passed with a changed mask of 0.
        lazyListScope.item { spacer(w.c_2(this), currentComposer, 0) }
    }

    /**
     * Lets this object serve as a LazyListScope content block; each run declares all entry rows
     * again and then the spacer.
     */
    override fun invoke(p1: LazyListScope): Unit {
        populateLazyColumn(p1)
        return Unit
    }
}

/** Whether the rows draw in their dark colours (the screen's dark-theme state). */
internal fun isDarkTheme(darkThemeState: State<Boolean>): Boolean = darkThemeState.value
