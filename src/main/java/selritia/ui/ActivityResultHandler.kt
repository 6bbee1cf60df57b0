/*
 * Supplies an activity-result callback that does nothing: invoke forwards each ActivityResult to
 * onResult and returns Unit.
 */
package selritia.ui

import androidx.activity.result.ActivityResult
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.Unit
internal object ActivityResultHandler : (ActivityResult) -> Unit {

    // The result is ignored.
    fun onResult(result: ActivityResult) {}

    override fun invoke(p1: ActivityResult): Unit {
        onResult(p1)
        return Unit
    }
}
