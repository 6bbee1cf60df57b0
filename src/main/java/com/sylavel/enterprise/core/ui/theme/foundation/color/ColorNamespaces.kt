/*
 * Constant names for color tokens: single-word state suffixes, and dotted group paths built from
 * the root "color" by string templates, so each group's path nests inside its parent's.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.color

object ColorNamespaces {
    /**
     * Single-word state suffixes, not full dotted paths.
     */
    const val STATE_DEFAULT = "default"
    const val STATE_INVERSE = "inverse"
    const val STATE_SUBTLE = "subtle"
    const val STATE_CONTAINER = "container"
    const val STATE_SELECTED = "selected"
    const val STATE_BORDER = "border"
    const val STATE_TEXT = "text"
    const val STATE_HEAVY = "heavy"
    const val STATE_DISABLED = "disabled"
    const val STATE_PRESSED = "pressed"
    const val STATE_RESTING = "resting"
    const val STATE_CONTRAST = "contrast"
    const val STATE_HIGHLIGHT = "highlight"
    const val STATE_TRANSPARENT = "transparent"
    const val STATE_PAGE = "page"

    /**
     * Every group path below starts from this root, so changing it renames them all; Color also
     * uses it as its own namespace.
     */
    const val COLOR_ROOT_NAMESPACE = "color"

    const val COLOR_PRIMARY = "$COLOR_ROOT_NAMESPACE.primary"
    const val COLOR_SECONDARY = "$COLOR_ROOT_NAMESPACE.secondary"
    const val COLOR_TEXT = "$COLOR_ROOT_NAMESPACE.text"

    const val COLOR_LINK = "$COLOR_ROOT_NAMESPACE.link"
    const val COLOR_BORDER = "$COLOR_ROOT_NAMESPACE.border"
    const val COLOR_STATUS = "$COLOR_ROOT_NAMESPACE.status"
    /**
     * Status subgroups extend COLOR_STATUS, so this expands to "color.status.error", the same
     * dotted form that buildColorNamespace produces.
     */
    const val COLOR_STATUS_ERROR = "$COLOR_STATUS.error"
    const val COLOR_STATUS_SUCCESS = "$COLOR_STATUS.success"
    const val COLOR_STATUS_WARNING = "$COLOR_STATUS.warning"
    const val COLOR_STATUS_INFO = "$COLOR_STATUS.info"
    const val COLOR_STATUS_BREAKING = "$COLOR_STATUS.breaking"
    const val COLOR_SURFACE = "$COLOR_ROOT_NAMESPACE.surface"
    const val COLOR_SURFACE_BACKGROUND = "$COLOR_SURFACE.background"
    const val COLOR_SURFACE_OVERLAY = "$COLOR_SURFACE.overlay"
    const val COLOR_SURFACE_SKELETON = "$COLOR_SURFACE.skeleton"
    const val COLOR_CONTENT = "$COLOR_ROOT_NAMESPACE.content"
    /**
     * Reuses the STATE_TEXT suffix, giving "color.content.text", so editing STATE_TEXT changes
     * this path too.
     */
    const val COLOR_CONTENT_TEXT = "$COLOR_CONTENT.$STATE_TEXT"
    const val COLOR_CONTENT_LINK = "$COLOR_CONTENT.link"
}
