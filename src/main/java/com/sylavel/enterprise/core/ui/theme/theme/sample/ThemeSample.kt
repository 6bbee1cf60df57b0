/*
 * Compose previews that show how theme color tokens reach the UI. Each preview draws one or more
 * CustomBox rows, either with the app's default tokens or inside AppTheme with the primary resting
 * palette token swapped for red. CustomTheme adds a MaterialTheme with a green primary inside
 * AppTheme, which keeps the app tokens apart from the Material color scheme.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.sylavel.enterprise.core.ui.theme.foundation.color.lightColorTokens
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.PaletteToken
import com.sylavel.enterprise.core.ui.theme.restriction.extension.background
import com.sylavel.enterprise.core.ui.theme.restriction.extension.padding
import com.sylavel.enterprise.core.ui.theme.theme.Theme
import com.sylavel.enterprise.core.ui.theme.theme.ThemeMode
import com.sylavel.enterprise.core.ui.theme.theme.Theme as AppTheme

@Preview(
    widthDp = 800,
    heightDp = 200,
    name = "Default Python Tokens - Light",
    showBackground = true
)
@Composable
fun DefaultThemeColorTokensPreview() {
    // Puts a token-based background next to a Material scheme color for comparison, and neither is
    // wrapped in AppTheme here.
    Column(verticalArrangement = Arrangement.Top) {
        CustomBox(
            modifier = Modifier
                .background(Theme.colorTokens.primary.resting)
        ) {
            Text(text = "Custom Styled Box")
        }

        CustomBox(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
        ) {
            Text(text = "Custom Styled Box")
        }
    }
}

@Preview(
    widthDp = 800,
    heightDp = 200,
    name = "Custom Theme Tokens",
    showBackground = true
)
@Composable
fun CustomThemePreview() {
    val tokens = lightColorTokens()
    // Copies the light tokens and changes only primary.resting's palette token, so every other
    // token keeps its default value.
    AppTheme(
        themeMode = ThemeMode.System,
        lightColors = tokens.copy(
            primary = tokens.primary.copy(
                resting = tokens.primary.resting.copy(
                    paletteToken = PaletteToken(
                        name = "custom.red",
                        value = Color.Red
                    )
                )
            )
        )
    ) {
        Surface {
            // The bare Modifier gives this box no background, so it shows only the Surface behind
            // it.
            CustomBox(
                modifier = Modifier
            ) {
                Text(text = "Hello World")
            }
        }
    }
}

@Composable
private fun CustomTheme(
    content: @Composable () -> Unit
) {
    val tokens = lightColorTokens()
    AppTheme(
        lightColors = tokens.copy(
            primary = tokens.primary.copy(
                resting = tokens.primary.resting.copy(
                    paletteToken = PaletteToken(
                        name = "custom.red",
                        value = Color.Red
                    )
                )
            )
        )
    ) {
        // Sets the Material primary to green under AppTheme, while Theme tokens still carry the
        // red override.
        MaterialTheme(
            colorScheme = lightColorScheme(primary = Color.Green),
            content = content
        )
    }
}

@Preview(
    showBackground = true,
    widthDp = 800,
    heightDp = 200,
    name = "Custom Theme Color Tokens"
)
@Composable
fun CustomThemeColorTokensPreview() {
    CustomTheme {
        CustomBox(
            modifier = Modifier
                .background(Theme.colorTokens.primary.resting)
        ) {
            Text(text = "Custom Theme Color Tokens")
        }
    }
}

@Composable
fun CustomBox(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .padding(Theme.space.space10)
            .fillMaxWidth()
    ) {
        content()
    }
}
