package com.sylavel.enterprise.core.ui.theme.theme.sample

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a sample in light and in dark mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class LightDarkPreviewV2
