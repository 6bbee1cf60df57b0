/*
 * A function-reference object that, when invoked with no arguments, calls onShowMoreButtonClicked
 * with the captured SelriTiaViewModel. Its reference metadata records that target's name and JVM
 * signature.
 */
package selritia.ui

import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlin.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.Unit
internal class ShowMoreButtonAction(
    private val viewModel: SelriTiaViewModel,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "onShowMoreButtonClicked",
    "SelriTiaScreen\$onShowMoreButtonClicked(Lcom/sylavel/selritia/viewmodels/SelriTiaViewModel;)V",
    0,
), Function0<Any?> {

    override fun invoke(): Unit {
        onShowMoreButtonClicked(viewModel)
        return Unit
    }
}
