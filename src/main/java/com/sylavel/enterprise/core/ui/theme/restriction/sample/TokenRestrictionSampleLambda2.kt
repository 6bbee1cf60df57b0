/*
 * Renders a padded column with a caption and a full-width 60 dp strip coloured by a palette token
 * looked up by string key.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.sample

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.PaletteToken
import com.sylavel.enterprise.core.ui.theme.theme.Theme

// Extended palette token resolved against the palette, falling back to Blue50.
internal val TokenRestrictionSampleLambda2: @Composable () -> Unit = {
    Column(Modifier.padding(16.dp)) {
        Text("Extended Palette Token:")
        // The key is a plain string, so the compiler cannot check its spelling.
        val token: PaletteToken = Theme.palette.resolve("palette.sun.yellow", Theme.palette.blue50)
        // Uses the standard Compose background with the raw Color from token.value, not the
        // token-aware background extension.
        Box(Modifier.fillMaxWidth().height(60.dp).background(token.value)) {
            // The label always shows the requested key, even when the fallback colour is drawn.
            Text("Raw Palette Value: palette.sun.yellow")
        }
    }
}
