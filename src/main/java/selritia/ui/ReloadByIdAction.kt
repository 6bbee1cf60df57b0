/*
 * A no-argument callback that calls reloadById with the captured coroutine scope, view model and
 * lazy list state, plus the model's id read at the moment of invocation.
 */
package selritia.ui

import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlin.Function0
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListState as a0_2
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class ReloadByIdAction(
    private val uiModel: UIModel,
    private val scope: CoroutineScope,
    private val viewModel: SelriTiaViewModel,
    private val owner: a0_2,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        reloadById(scope, viewModel, owner, uiModel.id)
        return Unit
    }
}
