package selritia.ui

import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import selritia.SelriTiaAction

internal class SendEventAction(
    private val viewModel: SelriTiaViewModel,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Each call asks for a refresh; repeated clicks send repeated requests.
     */
    override fun invoke(): Unit {
        viewModel.onEvent(SelriTiaAction.Refresh.INSTANCE)
        return Unit
    }
}
