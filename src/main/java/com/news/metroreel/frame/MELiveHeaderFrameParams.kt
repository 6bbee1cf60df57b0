/*
 * Carries a required badge, optional description text and an optional last-update number as frame
 * parameters.
 */
package com.news.metroreel.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

data class MELiveHeaderFrameParams(
    val badge: LiveBadge,
    val description: Text?,
    val lastUpdate: Int?

) : FrameParams()
