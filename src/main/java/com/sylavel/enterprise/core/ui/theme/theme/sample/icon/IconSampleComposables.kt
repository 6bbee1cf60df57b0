/*
 * Holds sample Compose content for the theme's icon set, with each sample a composable lambda
 * stored in a reassignable property. Most samples read an icon slot from Theme.icon in its outline
 * or filled form: media unmute, status success and error, or emoji clap. What appears therefore
 * depends on the theme in effect where the lambda is invoked. The larger samples wrap a smaller
 * lambda in an IconButton under a caption and read that property when they compose, so reassigning
 * an inner lambda changes what its wrapper shows.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample.icon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.sylavel.enterprise.core.ui.theme.theme.Theme

object IconSampleComposables {
    /**
     * Shows the outline form of the unmute slot; lambda_2 renders the same painter and differs
     * only in its description string.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            Theme.icon.media.unmute.value.outline,
            contentDescription = "Default Sound On Icon",
        )
    }

    internal var lambda_2: @Composable () -> Unit = {
        Icon(
            Theme.icon.media.unmute.value.outline,
            contentDescription = "Customized Sound On Icon",
        )
    }

    /**
     * Emits four icons with no container of its own, so their placement is left to whatever layout
     * invokes this lambda.
     */
    internal var lambda_3: @Composable () -> Unit = {
        Icon(
            Theme.icon.status.success.value.filled,
            contentDescription = "Override Success Icon",
        )
        Icon(
            Theme.icon.status.success.value.outline,
            contentDescription = "Override Success Icon",
        )
        Icon(
            Theme.icon.status.error.value.filled,
            contentDescription = "Override Error Icon",
        )
        Icon(
            Theme.icon.status.error.value.outline,
            contentDescription = "Override Error Icon",
        )
    }

    /**
     * The Column fills the parent's maximum width, and with its default start alignment the filled
     * unmute icon sits at the leading edge.
     */
    internal var lambda_4: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Icon(
                Theme.icon.media.unmute.value.filled,
                contentDescription = "Override Sound On Icon",
            )
        }
    }

    /**
     * Takes brandLogo from the value LocalCustomIcons currently holds rather than from Theme.icon.
     */
    internal var lambda_5: @Composable () -> Unit = {
        Icon(
            LocalCustomIcons.current.brandLogo.filled,
            contentDescription = "Custom Brand Logo",
        )
    }

    internal var lambda_6: @Composable () -> Unit = {
        Icon(
            Theme.icon.media.unmute.value.filled,
            contentDescription = "Override Sound On Icon",
        )
    }

    internal var lambda_7: @Composable () -> Unit = {
        Column {
            Text(text = "Overriding One Icon:")
            // onClick is empty, so the button only frames lambda_6; lambda_10 and lambda_11 repeat
            // this same pair.
            IconButton(
                onClick = {},
                content = lambda_6,
            )
        }
    }

    /**
     * Color.Unspecified turns off Icon's tinting, so the emoji painter keeps its own colors
     * instead of taking the content color.
     */
    internal var lambda_8: @Composable () -> Unit = {
        Icon(
            Theme.icon.emoji.clap.value.filled,
            contentDescription = "Overridden Clap Emoji Icon",
            tint = Color.Unspecified,
        )
    }

    internal var lambda_9: @Composable () -> Unit = {
        Column {
            Text(text = "Emoji Icon Override (Clap -> Heart):")
            IconButton(
                onClick = {},
                content = lambda_8,
            )
        }
    }

    internal var lambda_10: @Composable () -> Unit = {
        Icon(
            Theme.icon.media.unmute.value.filled,
            contentDescription = "Override Sound On Icon",
        )
    }

    internal var lambda_11: @Composable () -> Unit = {
        Column {
            Text(text = "Overriding One Icon:")
            IconButton(
                onClick = {},
                content = lambda_10,
            )
        }
    }

    internal var lambda_12: @Composable () -> Unit = {
        Icon(
            Theme.icon.status.success.value.filled,
            contentDescription = "Custom Success Icon",
        )
    }

    internal var lambda_13: @Composable () -> Unit = {
        Icon(
            Theme.icon.status.error.value.filled,
            contentDescription = "Custom Error Icon",
        )
    }

    /**
     * Stacks two buttons under the caption, showing the filled success and error slots through
     * lambda_12 and lambda_13.
     */
    internal var lambda_14: @Composable () -> Unit = {
        Column {
            Text(text = "Using Full Custom Icon Collection:")
            IconButton(
                onClick = {},
                content = lambda_12,
            )
            IconButton(
                onClick = {},
                content = lambda_13,
            )
        }
    }
}
