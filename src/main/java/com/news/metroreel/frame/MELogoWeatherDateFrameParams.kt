/*
 * Carries the header theme and style for a frame, falling back to the BLACK theme and NORMAL style
 * when either is omitted.
 */
package com.news.metroreel.frame

import com.news.metroreel.ui.widget.MEHomeHeaderView
import com.news.screens.models.base.FrameParams

data class MELogoWeatherDateFrameParams(
    val theme: MEHomeHeaderView.THEME = MEHomeHeaderView.THEME.BLACK,
    val style: MEHomeHeaderView.STYLE = MEHomeHeaderView.STYLE.NORMAL): FrameParams()
