/*
 * Implements Router so that any navigation attempt throws UnsupportedOperationException.
 * goToArticle and goToCollection inherit Router's default bodies, which delegate to goToScreen, so
 * they throw as well.
 */
package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle

/**
 * Router that throws [UnsupportedOperationException] for every navigation.
 */
class StubRouter : Router {
    override fun goToLinkedArticle(articleId: String, currentActivity: Context, colorStyles: Map<String, ColorStyle>) {
        throw UnsupportedOperationException()
    }

    /**
     * Reached directly and through the inherited goToArticle and goToCollection defaults. It never
     * returns true or false, so callers only see the exception.
     */
    override fun goToScreen(context: Context,
                            screenIds: List<String>,
                            colorStyles: Map<String, ColorStyle>,
                            screenId: String,
                            theaterId: String,
                            type: String,
                            title: String?,
                            extras: Bundle?): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Throws whatever theaterId or type is given. Callers that need a harmless default must catch
     * the exception themselves.
     */
    override fun goToTheater(context: Context,
                             theaterId: String,
                             colorStyles: Map<String, ColorStyle>,
                             type: String,
                             title: String?,
                             extras: Bundle?): Boolean {
        throw UnsupportedOperationException()
    }
}
