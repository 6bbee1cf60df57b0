/*
 * Kinds of theater event: a screen finished loading or a page was selected.
 */
package com.sylavel.newscomau.app.ui.collection

enum class TheaterEvent {
    OnScreenLoaded,
    OnPageSelected
}
