// Stands for androidx.compose.animation.AnimationModifierKt for files that name the class with its renamed member:
// b = animateContentSize$default(modifier, animationSpec, finishedListener, mask, marker); bit 1 of mask keeps the
// default spring, bit 2 no listener.
@file:JvmName("AnimationModifierKt")
@file:Suppress("UNCHECKED_CAST")
package compose.animation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.unit.IntSize

fun b(modifier: Modifier, animationSpec: FiniteAnimationSpec<*>?, finishedListener: Function2<*, *, *>?, mask: Int, marker: Any?): e_2 {
    val listener = if (mask and 2 != 0) null else finishedListener as ((IntSize, IntSize) -> Unit)?
    return e_2.of(
        if (mask and 1 != 0 || animationSpec == null) modifier.animateContentSize(finishedListener = listener)
        else modifier.animateContentSize(animationSpec as FiniteAnimationSpec<IntSize>, finishedListener = listener)
    )
}
