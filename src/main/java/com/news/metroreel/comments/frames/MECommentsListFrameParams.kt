/*
 * Holds the article id that the comments list uses to load that article's comments.
 */
package com.news.metroreel.comments.frames

import com.sylavel.newskit.comments.params.BaseCommentsListFrameParams

data class MECommentsListFrameParams(val articleId: String) : BaseCommentsListFrameParams<MECommentFrameParams>() {
}
