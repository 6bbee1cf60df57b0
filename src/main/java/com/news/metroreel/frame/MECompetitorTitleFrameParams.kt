/*
 * Carries the data a competitor title frame displays; every field may be null.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.model.Border
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import com.sylavel.reel.common.models.event.data.sport.Competitor

data class MECompetitorTitleFrameParams(val title: Text?,
                                        val leftCompetitor: Competitor?,
                                        val rightCompetitor: Competitor?,
                                        val border: Border?,
                                        var padding: Padding?) :
        FrameParams()
