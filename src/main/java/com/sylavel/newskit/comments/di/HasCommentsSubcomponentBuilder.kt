/*
 * Exposes a builder for CommentsSubcomponent or any subclass of it.
 */
package com.sylavel.newskit.comments.di

interface HasCommentsSubcomponentBuilder {
    fun commentsSubcomponentBuilder(): CommentsSubcomponent.Builder<out CommentsSubcomponent, *>
}
