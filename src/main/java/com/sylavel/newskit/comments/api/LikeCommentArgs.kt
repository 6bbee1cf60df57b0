/*
 * Open argument type for like() with no members; subclasses may add fields.
 */
package com.sylavel.newskit.comments.api

open class LikeCommentArgs
