package selritia.ui

import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlin.jvm.functions.Function0
import m20.Lambda
import kotlin.Unit
import selritia.SelriTiaEvent

internal class SendEventAction(
    private val viewModel: SelriTiaViewModel,
) : Lambda(0), Function0<Unit> {

    /**
     * Each call sends a new Requested event; repeated clicks send repeated events.
     */
    override fun invoke(): Unit {
        viewModel.sendEvent(SelriTiaEvent.Requested)
        return Unit
    }
}
