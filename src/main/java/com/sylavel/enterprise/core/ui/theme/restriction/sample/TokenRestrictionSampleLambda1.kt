package com.sylavel.enterprise.core.ui.theme.restriction.sample

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ColorToken
import com.sylavel.enterprise.core.ui.theme.restriction.extension.background
import com.sylavel.enterprise.core.ui.theme.theme.Theme

// Box filled with an extended color token, falling back to the primary resting color.
internal val TokenRestrictionSampleLambda1: @Composable () -> Unit = {
    val token: ColorToken = Theme.colorTokens.resolve("color.sun.purple", Theme.colorTokens.primary.resting)
    Box(Modifier.size(100.dp).background(token))
}
