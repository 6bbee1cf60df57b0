/*
 * Live kicker state; because id is a constructor parameter, copy keeps it unless replaced.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class LiveKickerUiModel(
    val shouldShowLiveKicker: Boolean,
    val lastUpdateAt: String?,
    override val id: String = "livekicker+" + UUID.randomUUID()
) : UIModel
