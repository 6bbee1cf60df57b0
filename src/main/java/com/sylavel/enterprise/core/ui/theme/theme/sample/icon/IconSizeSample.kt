package com.sylavel.enterprise.core.ui.theme.theme.sample.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

import com.sylavel.enterprise.core.ui.theme.R
import com.sylavel.enterprise.core.ui.theme.foundation.icon.size.IconSize
import com.sylavel.enterprise.core.ui.theme.primitive.size.Sizing
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.icon.size.IconSizeToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.size.SizingToken
import com.sylavel.enterprise.core.ui.theme.restriction.extension.padding
import com.sylavel.enterprise.core.ui.theme.restriction.extension.size
import com.sylavel.enterprise.core.ui.theme.theme.Theme

/**
 * Reads sizes and colours from Theme during composition, so it must run inside a Theme; each
 * preview changes what it shows by overriding that Theme.
 */
@Composable
internal fun IconSizeDemoContent() {
    Row(
        modifier = Modifier.padding(Theme.space.space20),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_action_add_filled),
            contentDescription = "icon",
            modifier = Modifier.size(Theme.iconSize.md.dp),
            tint = Theme.colorTokens.primary.resting.color,
        )
        Spacer(modifier = Modifier.size(Theme.sizing.sizing20))
        Text(text = "iconSize40")
    }
}

@Preview(showBackground = true)
@Composable
fun IconSize_Remap_IconSize_Token_Preview() {
    // Only md is given; the other IconSize parameters keep their defaults.
    val iconSize = IconSize(
        mdValue = Sizing().sizing50
    )
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The override applies only to content composed inside this Theme.
        Theme(
            iconSize = iconSize
        ) {
            IconSizeDemoContent()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun IconSize_Custom_Sizing_Affects_Icon_Size_Preview() {
    // Only sizing25 is replaced with 28.dp; the other sizing steps keep their defaults.
    val sizing = Sizing(
        sizing025Value = 28.dp
    )
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Placed outside Theme, so this label does not use the custom sizing.
        Text(
            text = "Custom Sizing affects Icon Size"
        )
        Theme(
            sizing = sizing
        ) {
            IconSizeDemoContent()
        }
    }
}

/**
 * This preview demonstrates resolving an [IconSizeToken] by name:
 * the token is looked up in the icon size tokens of the theme, and
 * if the token is missing, the explicitly given fallback ([IconSize.md]) is used.
 */
@Preview(showBackground = true)
@Composable
fun IconSize_CustomToken_Resolution_and_Fallback_Preview() {
    // Its id matches customIconSizeName, the key it is registered under in the tokens map below.
    val customIconSize = IconSizeToken(
        "custom.icon.size",
        // The "custom" part: define a custom icon size token.
        basedOn = SizingToken(
            namespace = "custom.SizeToken",
            value = 32.dp
        )
    )
    // Keep this equal to the token id above; the map is looked up by this key.
    val customIconSizeName = "custom.icon.size"

    // Scenario A: custom token exists in the map → resolved successfully
    val validIconSizeTokenName = customIconSizeName
    // Scenario B: custom token is not in the map → fallback scenario
    val missingTokenName = "custom.icon.size2"
    // Only tokens are supplied, so md keeps its default and serves as a known fallback.
    Theme(
        iconSize = IconSize(
            customTokens = mapOf(
                customIconSizeName to customIconSize, // custom token defined and mapped
                // "custom.icon.size2" is intentionally missing
            )
        )
    ) {
        // Sits inside the Theme, so space20 and sizing20 come from the overridden theme.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(Theme.space.space20),
            verticalArrangement = Arrangement.Top
        ) {

            // 1) Resolve using the custom token name; if not found, fall back explicitly to IconSize.md.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Theme here is the one built above, so the custom tokens map is visible to
                // resolve.
                val validResolvedIconSize = Theme.iconSize.resolve(
                    tokenName = validIconSizeTokenName,
                    default = Theme.iconSize.md
                )
                // Renders an icon sized to the resolved Dp.
                Icon(
                    painter = painterResource(id = R.drawable.ic_action_add_filled),
                    contentDescription = "custom icon size (valid)",
                    modifier = Modifier
                        .size(size = validResolvedIconSize.dp),
                    tint = Theme.colorTokens.primary.resting.color
                )
                Spacer(modifier = Modifier.size(Theme.sizing.sizing20)) // token-driven spacing
                Text(text = "Valid: ${validResolvedIconSize.dp}") // show the actual dp used (diagnostic)
            }
            Spacer(modifier = Modifier.size(Theme.sizing.sizing20)) // token-driven spacing

            // 2) Explicit fallback in action: when the token map does NOT contain "custom.icon.size2",
            //    the given fallback (IconSize.md) is used.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // missingTokenName must stay out of the tokens map, or this row stops showing the
                // fallback.
                val fallbackIconSize = Theme.iconSize.resolve(
                    tokenName = missingTokenName,
                    default = Theme.iconSize.md // <-- fallback applied because map lookup fails for "custom.icon.size2"
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_action_add_filled),
                    contentDescription = "custom icon size (fallback)",
                    modifier = Modifier
                        .size(size = fallbackIconSize.dp),
                    tint = Theme.colorTokens.primary.resting.color
                )
                Spacer(modifier = Modifier.size(Theme.sizing.sizing20)) // token-driven spacing
                Text(text = "Fallback: ${fallbackIconSize.dp}") // the fallback chosen because token was missing
            }
        }
    }
}
