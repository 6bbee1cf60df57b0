package selritia.ui

import a1.ComposableLambdaKt
import android.content.Context
import androidx.lifecycle.z_2
import com.sylavel.selritia.viewmodels.BasicWebViewViewModel
import com.sylavel.selritia.viewmodels.ETembedWebViewViewModel
import com.sylavel.selritia.viewmodels.FacebookWebViewViewModel
import com.sylavel.selritia.viewmodels.InstagramWebViewViewModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.selritia.viewmodels.TickTokWebViewViewModel
import com.sylavel.selritia.viewmodels.TwitterWebViewViewModel
import com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import m20.Lambda
import s0.MutableState
import s0.State
import w.LazyListScope
import w.a0_2
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import selritia.SelriTiaUiState

internal class SelriTiaLazyColumnContent(
    private val uiState: State<SelriTiaUiState>,
    private val itemCallback: l20.p_2,
    private val contentCallback: l20.t_2,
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
    private val owner: z_2,
    private val extraCallback: l20.p_2,
    private val scope: CoroutineScope,
    private val viewModel: SelriTiaViewModel,
    private val store: a0_2,
    private val expandedState1: MutableState<Boolean>,
    private val launcher: b.h_2,
    private val onAction: Function0<Unit>,
) : Lambda(1), Function1<LazyListScope, Unit> {

    /**
     * Adds one lazy row per live blog item, then a single trailing spacer.
     */
    fun populateLazyColumn(lazyListScope: LazyListScope) {
        // The row count is read from the state when the list content is built, so it changes only
        // when this lambda runs again; an empty item list yields just the spacer.
        lazyListScope.items(
            uiState.value.items.size,
            ItemIdAtLambda(uiState),
            ItemKeyLambda,
            ComposableLambdaKt.composableLambdaInstance(
                1374806450,
                true,
                SelriTiaItemContent(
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
                ),
            ),
        )
        // Added after the items so the spacer always sits at the end of the list, including when
        // the item list is empty.
        lazyListScope.item(content = SelriTiaSingletons.spacerItemContent)
    }

    override fun invoke(p1: LazyListScope): Unit {
        populateLazyColumn(p1)
        return Unit
    }
}
