/*
 * Copies a ScreenKit Margin, given in dp, onto view layout params as pixel margins.
 */
package com.news.metroreel.util

import android.content.Context
import android.view.ViewGroup

import com.news.screens.models.styles.Margin
import com.news.screens.util.extensions.dpToPx

/**
 * The params are cast to MarginLayoutParams, so any other type throws ClassCastException.
 */
fun <T : ViewGroup.LayoutParams> Margin.applyFromScreenKit(appContext: Context, viewGroupLayoutParams: T) {
    (viewGroupLayoutParams as ViewGroup.MarginLayoutParams).setMargins(
        appContext.dpToPx(left),
        appContext.dpToPx(top),
        appContext.dpToPx(right),
        appContext.dpToPx(bottom)
    )
}
