package com.sylavel.enterprise.core.ui.theme.theme.sample.icon

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.sylavel.enterprise.core.ui.theme.foundation.icon.api.Icon

/**
 * The sample's own icons. With no provider above, the brand logo is the theme's placeholder icon.
 */
val LocalCustomIcons: ProvidableCompositionLocal<CustomIcons> =
    staticCompositionLocalOf { CustomIcons(brandLogo = Icon().media.unmute.value) }
