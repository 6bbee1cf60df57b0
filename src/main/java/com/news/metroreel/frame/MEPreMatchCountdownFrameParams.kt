/*
 * Holds the parameters for a pre-match countdown frame: the match start date plus optional texts,
 * colours, competitor images, padding and navigation targets. It is passed to the frame as its
 * FrameParams.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.model.MEImage
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import java.util.Date

/**
 * Only startDateMatch is non-null; every other property can be null, so any code reading these
 * params has to handle missing styling, images, padding and targets.
 */
data class MEPreMatchCountdownFrameParams(

    val startDateMatch: Date,
    val cornerRadius: Int?,
    val innerBackgroundColor: String?,
    val bottomBackgroundColor: String?,
    val titleText: Text?,
    val dateTextPrefix: Text?,
    val countdownNumbersText: Text?,
    val countdownDaysHMSText: Text?,
    val dateFormattedText: Text?,
    val leftCompetitorImage: MEImage?,
    val rightCompetitorImage: MEImage?,
    val padding: Padding?,
    val targetScreenIds: List<String>?,
    val targetTheaterId: String?
) : FrameParams()
