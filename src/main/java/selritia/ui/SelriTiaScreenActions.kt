package selritia.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import selritia.SelriTiaAction

/** The key highlights' show more / show less button: each click flips their expansion. */
internal fun onShowMoreButtonClicked(viewModel: SelriTiaViewModel) {
    viewModel.onEvent(SelriTiaAction.Initial.INSTANCE)
}

/** A post's read more / read less button: opens or closes the rest of its paragraph group. */
internal fun updateReadMoreStatus(viewModel: SelriTiaViewModel, groupId: Int, readMoreParagraphExpanded: Boolean) {
    viewModel.onEvent(SelriTiaAction.ClickShowMoreParagraphButton(groupId, readMoreParagraphExpanded))
}

/** A post's share button: offers the post's link to the apps that share text. */
internal fun sharePostLinkClicked(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, link: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
    launcher.launch(Intent.createChooser(send, null))
}

/** A key highlight: scrolls the list to the post it names. */
internal fun reloadById(scope: CoroutineScope, viewModel: SelriTiaViewModel, listState: LazyListState, id: String) {
    scope.launch {
        val position = viewModel.findKeyHighlightPosition(id)
        if (position >= 0) listState.animateScrollToItem(position)
    }
}

/** Whether a post's paragraphs are open (the read-more button's state). */
internal fun isReadMoreExpanded(state: State<Boolean>): Boolean = state.value

/**
 * The posts' horizontal padding (their lines and their full-width images line up with it): the screen's default
 * padding for the window's width class. In the compiled form the item content calls.
 */
internal fun entryHorizontalPadding(composer: androidx.compose.runtime.Composer, changed: Int): Float =
    app.selritia.mapper.DefaultPaddingKt.defaultHorizontalPadding(s0.Composer.unwrap(composer), changed)

/** A screen callback as the function type (Function2) that the decompiled Java rows declare. */
internal fun <A, B> renamedCallback(callback: (A, B) -> Unit): Function2<A, B, Unit> = object : Function2<A, B, Unit> {
    override fun invoke(p1: A, p2: B) = callback(p1, p2)
}

/** The six-value video callback as the function type (Function6) that the Java video rows declare. */
internal fun <A, B, C, D, E, F> renamedCallback(callback: (A, B, C, D, E, F) -> Unit): Function6<A, B, C, D, E, F, Unit> =
    object : Function6<A, B, C, D, E, F, Unit> {
        override fun invoke(p1: A, p2: B, p3: C, p4: D, p5: E, p6: F) = callback(p1, p2, p3, p4, p5, p6)
    }
