/*
 * Builds the ContainerParams a screen is shown with, drawing on the screen, its theater and the
 * app. map copies frames and actions from the screen, collects the screen ids of owning frames,
 * and calls mergeStyles, which runs one identifier-keyed merge per style kind. Layout settings are
 * chosen field by field from the first level that sets them. Every method is open, so subclasses
 * can replace any step.
 */
package com.news.screens.ui.transform

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style

open class ContainerMapper<S : Screen<*>> {
    open fun map(
        screen: S,
        theater: Theater<*, *>? = null,
        app: App<*>? = null
    ): ContainerParams {
        val screenLayouts = screen.layouts
        val theaterLayouts: Layouts? = theater?.layouts
        // The app's own copy of the theater is found by the given theater's id, and only its
        // layouts are used; with no app or no theater, app layouts stay null.
        val theaterById: Theater<*, *>? = app?.getTheater(theater?.id)
        val appLayouts: Layouts? = theaterById?.layouts
        val inheritedStyles: Style? = app?.styles

        return ContainerParams().apply {
            frames = screen.frames
            // Only ScreenOwner frames contribute, and their id lists are joined in frame order;
            // e.g. frames [owner of s1,s2; plain frame; owner of s3] give [s1,s2,s3], and null
            // frames give null.
            screenIds = frames?.mapNotNull {
                when (it) {
                    is ScreenOwner -> it.screenIds
                    else -> null
                }
            }?.flatten()
            addActions(screen.actions ?: emptyList())
            // Theater styles come from the passed theater, while app styles come from the app
            // itself rather than from the app's copy of the theater.
            style = mergeStyles(
                screenStyle = screen.styles,
                theaterStyle = theater?.styles,
                appStyle = inheritedStyles
            )
            // Each layout setting falls back from screen to theater to the app's theater
            frameLayouts = screenLayouts?.frameLayouts
                ?: theaterLayouts?.frameLayouts
                ?: appLayouts?.frameLayouts
            framesDivider = screenLayouts?.framesDivider
                ?: theaterLayouts?.framesDivider
                ?: appLayouts?.framesDivider
            portraitLayout = screenLayouts?.portraitLayout
                ?: theaterLayouts?.portraitLayout
                ?: appLayouts?.portraitLayout
            landscapeLayout = screenLayouts?.landscapeLayout
                ?: theaterLayouts?.landscapeLayout
                ?: appLayouts?.landscapeLayout
        }
    }

    open fun mergeStyles(
        screenStyle: Style? = null,
        theaterStyle: Style? = null,
        appStyle: Style? = null
    ) : Style {
        // A fresh Style is always returned; when all inputs are null, each merged list is empty,
        // not null.
        return Style().apply {
            frameStyles = mergeFrameStyles(
                screenStyle?.frameStyles,
                theaterStyle?.frameStyles,
                appStyle?.frameStyles
            )
            textStyles = mergeTextStyles(
                screenStyle?.textStyles,
                theaterStyle?.textStyles,
                appStyle?.textStyles
            )
            colorStyles = mergeColorStyles(
                screenStyle?.colorStyles,
                theaterStyle?.colorStyles,
                appStyle?.colorStyles
            )
        }
    }

    // Styles with the same identifier are overridden by screen, then theater, then app
    open fun mergeFrameStyles(
        screenStyles: List<FrameStyle>? = null,
        theaterStyles: List<FrameStyle>? = null,
        appStyles: List<FrameStyle>? = null
    ): List<FrameStyle>? {
        // associateBy keeps the last entry for a repeated identifier, so duplicates within one
        // list resolve to the later one.
        val screenStylesById: Map<String, FrameStyle> = screenStyles?.associateBy { it.identifier } ?: emptyMap()
        val theaterStylesById: Map<String, FrameStyle> = theaterStyles?.associateBy { it.identifier } ?: emptyMap()
        val appStylesById: Map<String, FrameStyle> = appStyles?.associateBy { it.identifier } ?: emptyMap()


        // Map plus overwrites a value but keeps the key's first position, so app ids come first;
        // e.g. app [a:A1, b:B1] and screen [b:B3, c:C3] give [A1, B3, C3].
        return (appStylesById + theaterStylesById + screenStylesById).toMutableMap().values.toList()
    }

    open fun mergeTextStyles(
        screenStyles: List<FrameTextStyle>? = null,
        theaterStyles: List<FrameTextStyle>? = null,
        appStyles: List<FrameTextStyle>? = null
    ): List<FrameTextStyle>? {
        val screenStylesById: Map<String, FrameTextStyle> = screenStyles?.associateBy { it.identifier } ?: emptyMap()
        val theaterStylesById: Map<String, FrameTextStyle> = theaterStyles?.associateBy { it.identifier } ?: emptyMap()
        val appStylesById: Map<String, FrameTextStyle> = appStyles?.associateBy { it.identifier } ?: emptyMap()


        // Text styles merge the same way; a matching screen style replaces the app's whole object,
        // not single fields.
        return (appStylesById + theaterStylesById + screenStylesById).toMutableMap().values.toList()
    }

    open fun mergeColorStyles(
        screenStyles: List<ColorStyle>? = null,
        theaterStyles: List<ColorStyle>? = null,
        appStyles: List<ColorStyle>? = null
    ): List<ColorStyle>? {
        val screenStylesById: Map<String, ColorStyle> = screenStyles?.associateBy { it.identifier } ?: emptyMap()
        val theaterStylesById: Map<String, ColorStyle> = theaterStyles?.associateBy { it.identifier } ?: emptyMap()
        val appStylesById: Map<String, ColorStyle> = appStyles?.associateBy { it.identifier } ?: emptyMap()


        // Color styles follow the same rule, so an identifier set only by the theater survives,
        // placed after all app identifiers.
        return (appStylesById + theaterStylesById + screenStylesById).toMutableMap().values.toList()
    }
}
