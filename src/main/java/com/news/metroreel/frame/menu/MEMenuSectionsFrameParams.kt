/*
 * Carries the parent section's id, which is used in expand events, and the child frame params for
 * a sections menu frame.
 */
package com.news.metroreel.frame.menu

import com.news.screens.models.base.FrameParams
import java.io.Serializable

data class MEMenuSectionsFrameParams(
    val parentSectionId: String,
    val frames: List<FrameParams>
) : FrameParams(), Serializable
