/*
 * Merges a newer Screen into an existing one in place and returns the same receiver. The types
 * must match, styles are merged only when both screens have them, and actions are combined as a
 * union.
 */
@file:JvmName("ScreenKt")

package com.news.screens.models.base

import com.news.screens.models.styles.merge

/**
 * Update the Screen fields and collections with newScreen's.
 */
fun Screen<*>.update(newScreen: Screen<*>): Screen<*> {
    // The check fails when only one type is null, and it throws before any field changes.
    if (type != newScreen.type) throw IllegalStateException("$type screen can't be updated with ${newScreen.type} one.")
    id = newScreen.id
    frames = newScreen.frames
    // styles is never reassigned here, so a receiver without styles keeps null even when the new
    // screen has styles.
    styles?.let { s -> newScreen.styles?.let { s merge it } }
    nextPage = newScreen.nextPage
    refreshDateTime = newScreen.refreshDateTime
    // If both sides have actions, union keeps distinct items in order, e.g. [A,B] and [B,C] give
    // {A,B,C}; otherwise whichever side is non-null is used.
    actions = actions?.let { a -> newScreen.actions?.let { a union it } ?: a } ?: newScreen.actions
    initialFilter = newScreen.initialFilter
    return this
}
