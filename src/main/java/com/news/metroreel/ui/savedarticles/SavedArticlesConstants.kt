/*
 * Ids for the saved-articles theater and its single screen, used by MESavedArticlesActivity.
 */
package com.news.metroreel.ui.savedarticles

object SavedArticlesConstants {

    const val SAVED_ARTICLES_THEATER_ID = "saved-articles"
    const val SAVED_SCREEN_ID = "saved"
}
