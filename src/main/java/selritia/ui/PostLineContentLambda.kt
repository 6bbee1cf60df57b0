/*
 * Composes the read-more control aligned inside a box scope. invoke hands the scope, the Composer
 * and the caller's change flags to postLineContent. Unless Compose can skip it, postLineContent
 * aligns a modifier in the box and calls i0.l_2.d with two arguments. The first is a
 * ReadMoreClickHandler built from the model and view model. The second is remembered content from
 * ReadMoreButtonContent, which receives the expanded state.
 */
package selritia.ui

import a1.ComposableLambdaKt
import androidx.compose.ui.Modifier
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import s0.Composer
import s0.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.BoxScope as c_2
import kotlin.Unit
internal class PostLineContentLambda(
    private val uiModel: UIModel,
    private val viewModel: SelriTiaViewModel,
    private val expandedState: MutableState<Boolean>,
) : Lambda<Unit>(3), Function3<c_2, Composer, Int, Unit> {

    fun postLineContent(postLineContainer: c_2, composer: Composer, changed: Int) {
        var i = changed
        // When the caller has not settled whether the scope changed, the composer is asked, and 4
        // is recorded for changed or 2 for unchanged.
        if ((changed and 0xe) == 0) {
            i = i or if (composer.changed(postLineContainer)) 4 else 2
        }
        // Skipping needs the composer's permission and flags marking the inputs unchanged. For
        // example, flags 2|16 mask to 18 and may skip, while a changed scope, 4|16, masks to 16
        // and always runs the body.
        if ((i and 0x5b) != 18 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1290355416,
                    i,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:881)",
                )
            }
            // The modifier is built inside the box scope because align is only available as a
            // BoxScope member.
            val modifier = with(postLineContainer) { Modifier.align(e1.Alignment.a.d()) }
            // rememberComposableLambda keeps one lambda instance under its fixed key across
            // recompositions and updates the block it wraps, so the content passed here stays
            // stable.
            i0.l_2.d(
                ReadMoreClickHandler(uiModel, viewModel),
                modifier,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    1326740411,
                    true,
                    ReadMoreButtonContent(uiModel, expandedState),
                    composer,
                    54,
                ),
                composer,
                0x30000000,
                0x1fc,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipping leaves the previously composed output of this group in place.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p1: c_2, p2: Composer, p3: Int): Unit {
        postLineContent(p1, p2, p3)
        return Unit
    }
}
