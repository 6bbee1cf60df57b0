/*
 * Hands the comments feature the frame factory and comment service built by MECommentsModule, by
 * receiving them through constructor injection under their names and returning the same instances
 * from the base class's provider methods.
 */
package com.news.metroreel.di.comments

import com.news.metroreel.comments.MECommentFrameFactory
import com.news.metroreel.comments.MECommentService
import com.sylavel.newskit.comments.di.CommentsDynamicProvider

import javax.inject.Inject
import javax.inject.Named

class MECommentsDynamicProvider @Inject constructor(
        @param:Named("meCommentFrameFactory") val commentFrameFactory: MECommentFrameFactory,
        @param:Named("meCommentService") val commentService: MECommentService
) : CommentsDynamicProvider() {

    override fun providesCommentFrameFactory(): MECommentFrameFactory = commentFrameFactory

    override fun providesCommentService(): MECommentService = commentService
}
