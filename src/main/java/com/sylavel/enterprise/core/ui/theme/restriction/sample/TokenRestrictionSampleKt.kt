/*
 * Gathers the three sample composables as fields of one object, each field holding the lambda with
 * the matching number.
 */
package com.sylavel.enterprise.core.ui.theme.restriction.sample

import androidx.compose.runtime.Composable

internal object TokenRestrictionSampleKt {
    internal val lambda_1: @Composable () -> Unit = TokenRestrictionSampleLambda1
    internal val lambda_2: @Composable () -> Unit = TokenRestrictionSampleLambda2
    internal val lambda_3: @Composable () -> Unit = TokenRestrictionSampleLambda3
}
