/*
 * Renders the main screen body inside AppTheme, passing the scaffold padding through unchanged.
 */
package com.sylavel.handset.v2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import apptheme.AppTheme

@Composable
internal fun MainActivityV2ScaffoldContent(
    activity: MainActivityV2,
    paddingValues: PaddingValues,
) {
    AppTheme {
        MainActivityV2ContentBox(activity, paddingValues)
    }
}
