/*
 * Renders a padded column with a caption above a 100 dp box filled with the primary resting colour
 * token and labelled in white.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.sample

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.sylavel.enterprise.core.ui.theme.restriction.extension.background
import com.sylavel.enterprise.core.ui.theme.theme.Theme

// Box filled with the primary resting system token.
internal val TokenRestrictionSampleLambda3: @Composable () -> Unit = {
    Column(Modifier.padding(16.dp)) {
        Text("Overridden System Token (Primary):")
        // This background is the project's token-aware extension, which takes the ColorToken
        // itself rather than a Compose Color.
        Box(Modifier.size(100.dp).background(Theme.colorTokens.primary.resting)) {
            Text("Primary", color = Color.White)
        }
    }
}
