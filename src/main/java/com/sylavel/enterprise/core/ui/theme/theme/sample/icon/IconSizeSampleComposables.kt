/*
 * Demonstrates icon size tokens. The first sample sizes an add icon from the theme's xxs token and
 * prints the resolved dp beside it. The second sample only delegates to IconSizeDemoContent.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample.icon

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.sylavel.enterprise.core.ui.theme.R
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.icon.size.IconSizeToken
import com.sylavel.enterprise.core.ui.theme.restriction.extension.size
import com.sylavel.enterprise.core.ui.theme.theme.Theme

object IconSizeSampleComposables {
    internal var lambda_1: @Composable () -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The token is read once, so the icon's size and the printed text always come from the
            // same dp value.
            val xxs: IconSizeToken = Theme.iconSize.xxs
            // The tint comes from the primary resting color token, replacing the content color
            // Icon would otherwise apply.
            Icon(
                painter = painterResource(R.drawable.ic_action_add_filled),
                contentDescription = "Icon using provided sizing token",
                modifier = Modifier.size(xxs.dp),
                tint = Theme.colorTokens.primary.resting.color,
            )
            // Uses the size extension imported from the theme's extension package to put a
            // sizing20 gap between the icon and its label.
            Spacer(
                modifier = Modifier.size(Theme.sizing.sizing20),
            )
            Text(
                text = "Provided SizingToken resolves to: ${xxs.dp}",
            )
        }
    }

    internal var lambda_2: @Composable () -> Unit = {
        IconSizeDemoContent()
    }
}
