// Stands for androidx.compose.material.ButtonKt under its renamed name (i0.l_2): d = TextButton(onClick, modifier,
// enabled, interactionSource, elevation, shape, border, colors, contentPadding, content) with the library's own
// defaults for what is passed null; its content gets the RowScope. The second form is the same call for Kotlin
// written in the compiled form (composer, changed and default mask passed along).
@file:Suppress("FunctionName", "ClassName", "UNUSED_PARAMETER")
package i0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object l_2 {
    @JvmStatic
    @Composable
    fun d(
        onClick: Function0<*>,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        interactionSource: Any? = null,
        elevation: Any? = null,
        shape: Any? = null,
        border: Any? = null,
        colors: Any? = null,
        contentPadding: Any? = null,
        content: Any,
    ) {
        TextButton(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            enabled = enabled,
            interactionSource = interactionSource as MutableInteractionSource?,
            elevation = elevation as ButtonElevation?,
            shape = shape as Shape? ?: MaterialTheme.shapes.small,
            border = border as BorderStroke?,
            colors = colors as ButtonColors? ?: ButtonDefaults.textButtonColors(),
            contentPadding = contentPadding as PaddingValues? ?: ButtonDefaults.TextButtonContentPadding,
            content = a1.composableOf<@Composable RowScope.() -> Unit>(content),
        )
    }

    /** d in the compiled form (defaults bit 2: enabled). */
    @JvmStatic
    @JvmName("dOfComposer")
    fun d(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?,
        border: Any?, colors: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            d(onClick, modifier, defaults and 4 != 0 || enabled, interactionSource, elevation, shape, border, colors, contentPadding, content)
        }
        @Suppress("UNCHECKED_CAST")
        ((button as Any) as (Composer, Int) -> Unit).invoke(s0.Composer.unwrap(composer), 0)
    }

    /** a = Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content), as d (the DTTV onboarding's buttons). */
    @JvmStatic
    @Composable
    fun a(
        onClick: Function0<*>,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        interactionSource: Any? = null,
        elevation: Any? = null,
        shape: Any? = null,
        border: Any? = null,
        colors: Any? = null,
        contentPadding: Any? = null,
        content: Any,
    ) {
        androidx.compose.material.Button(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            enabled = enabled,
            interactionSource = interactionSource as MutableInteractionSource?,
            elevation = elevation as ButtonElevation? ?: ButtonDefaults.elevation(),
            shape = shape as Shape? ?: MaterialTheme.shapes.small,
            border = border as BorderStroke?,
            colors = colors as ButtonColors? ?: ButtonDefaults.buttonColors(),
            contentPadding = contentPadding as PaddingValues? ?: ButtonDefaults.ContentPadding,
            // the decompiled content takes its scope as the renamed RowScope (v.u0_2)
            content = { a1.composableOf<@Composable (Any?) -> Unit>(content)(v.u0_2.of(this)) },
        )
    }

    /** a in the compiled form the decompiled Java calls (composer, changed, default mask; bit 2: enabled). */
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?,
        border: Any?, colors: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            a(onClick, modifier, defaults and 4 != 0 || enabled, interactionSource, elevation, shape, border, colors, contentPadding, content)
        }
        @Suppress("UNCHECKED_CAST")
        ((button as Any) as (Composer, Int) -> Unit).invoke(s0.Composer.unwrap(composer), 0)
    }
}
