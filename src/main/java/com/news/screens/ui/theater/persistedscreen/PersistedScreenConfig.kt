/*
 * Immutable pairing of persisted screen mode and position that the presenter applies.
 */
package com.news.screens.ui.theater.persistedscreen

import com.news.screens.models.base.Theater

data class PersistedScreenConfig(
        val mode: Theater.PersistedScreenMode,
        val position: Theater.PersistedScreenPosition)
