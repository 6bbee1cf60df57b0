/*
 * Defines the theme's icon collection, grouped into media, status and emoji namespaces, and
 * supplies it through a composition local. Every default icon comes from placeholderIcon, which
 * builds a filled disc and an outline ring under the token's name.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.icon.api

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.iconcollection.IconTokenState
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace

/**
 * The filled and outline forms of one icon.
 */
data class ThemeIconStyle(
    val filled: ImageVector,
    val outline: ImageVector,
)

/**
 * Token names nest under the group namespace, such as "icon.media.unmute".
 */
data class MediaIcons(
    override val namespace: String = "icon.media",
    val unmute: IconTokenState = placeholderIcon("$namespace.unmute"),
) : Namespace

data class StatusIcons(
    override val namespace: String = "icon.status",
    val success: IconTokenState = placeholderIcon("$namespace.success"),
    val error: IconTokenState = placeholderIcon("$namespace.error"),
) : Namespace

data class EmojiIcons(
    override val namespace: String = "icon.emoji",
    val clap: IconTokenState = placeholderIcon("$namespace.clap"),
) : Namespace

/**
 * The theme's icon collection.
 */
data class Icon(
    val media: MediaIcons = MediaIcons(),
    val status: StatusIcons = StatusIcons(),
    val emoji: EmojiIcons = EmojiIcons(),
) : Namespace {
    /**
     * The root name; each group sets its own literal namespace rather than building one from this.
     */
    override val namespace: String = "icon"
}

/**
 * The icons given to a nested Theme replace those of the enclosing one.
 */
fun Icon.mergeWith(other: Icon): Icon = other

/**
 * Reads with no provider above them get an Icon filled with placeholder art.
 */
val LocalIcons: ProvidableCompositionLocal<Icon> = staticCompositionLocalOf { Icon() }

/**
 * Placeholder art (no icon art ships with the tree): the filled form is a solid disc, the outline
 * form a ring, both 24dp.
 */
private fun placeholderIcon(name: String) = IconTokenState(
    name,
    ThemeIconStyle(filled = disc("$name.filled", ring = false), outline = disc("$name.outline", ring = true)),
)

/**
 * Draws on a 24 by 24 viewport. Two half-circle arcs of radius 10 go from (12,2) down to (12,22)
 * and back, which traces a full circle centred on (12,12).
 */
private fun disc(name: String, ring: Boolean): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
        // EvenOdd fill makes the inner circle a hole wherever it overlaps the outer one.
        path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
            moveTo(12f, 2f)
            arcToRelative(10f, 10f, 0f, true, true, 0f, 20f)
            arcToRelative(10f, 10f, 0f, true, true, 0f, -20f)
            close()
            // The inner circle has radius 7, so the ring is a band 3 units wide.
            if (ring) {
                moveTo(12f, 5f)
                arcToRelative(7f, 7f, 0f, true, true, 0f, 14f)
                arcToRelative(7f, 7f, 0f, true, true, 0f, -14f)
                close()
            }
        }
    }.build()
