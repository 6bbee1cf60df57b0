/*
 * Holds standfirst text, and by default each instance gets a random UUID-based id.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class StandFirstUiModel(val standFirst: String, override val id: String = "standfirst+${UUID.randomUUID()}") : UIModel
