/*
 * Concrete list frame parameters whose item frames use Coral comment frame parameters.
 */
package com.sylavel.newskit.comments.coral.params

class CoralCommentsListFrameParams : BaseCoralCommentsListFrameParams<CoralCommentFrameParams>()
