package com.sylavel.enterprise.core.ui.theme.theme.sample.typography

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.sylavel.enterprise.core.ui.theme.theme.Theme

/**
 * One line in the heading02 style of the Theme above it, so the font family it renders in shows
 * which typography that Theme holds.
 */
@Composable
internal fun Heading02_Sample(text: String = "Source Sans for heading02!") {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = Theme.typography.heading02Value.value,
    )
}
