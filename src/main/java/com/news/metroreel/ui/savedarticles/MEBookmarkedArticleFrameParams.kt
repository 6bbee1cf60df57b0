/*
 * Frame parameters for a bookmarked article, carrying a theater id, a comments flag, a video
 * duration label and a menu list. MEBookmarkManager fills these in for each saved article.
 */
package com.news.metroreel.ui.savedarticles

import com.news.metroreel.frame.model.menu.Menu
import com.news.metroreel.frame.model.menu.MenuContract
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams

open class MEBookmarkedArticleFrameParams(params: BookmarkedArticleFrameParams,
                                         var theaterId: String? = null,
                                         var hasComments: Boolean? = false,
                                         var videoDuration: Text? = null)

    : BookmarkedArticleFrameParams(params), MenuContract.MenuMaker {

    /**
     * Starts null; MEBookmarkManager sets it to the single delete menu.
     */
    override var menu: List<Menu>? = null
}
