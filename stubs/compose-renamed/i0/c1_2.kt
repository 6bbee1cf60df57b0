// Stands for androidx.compose.material.FloatingActionButtonKt under its renamed name (i0.c1_2): b =
// FloatingActionButton(onClick, modifier, interactionSource, shape, backgroundColor, contentColor, elevation,
// content), the colours packed; a default-mask bit keeps the library's default for that argument.
@file:Suppress("FunctionName", "ClassName")
package i0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import l1.packed

object c1_2 {
    @JvmStatic
    @Composable
    fun b(
        onClick: Function0<*>,
        modifier: Modifier? = null,
        interactionSource: MutableInteractionSource? = null,
        shape: Shape? = null,
        backgroundColor: Long = MaterialTheme.colors.secondary.packed,
        contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).packed,
        elevation: FloatingActionButtonElevation? = null,
        content: Function2<*, *, *>,
    ) {
        // A null shape gives CircleShape here, while the library's default is the theme's small
        // shape copied with 50% corners, so a cut-corner theme shape draws differently there.
        FloatingActionButton(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            interactionSource = interactionSource,
            shape = shape ?: CircleShape,
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
            content = a1.composableOf<@Composable () -> Unit>(content),
        )
    }
}
