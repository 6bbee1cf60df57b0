/*
 * Narrows the comments builder accessor so implementers must return a Coral subcomponent builder.
 */
package com.sylavel.newskit.comments.coral.di

import com.sylavel.newskit.comments.di.HasCommentsSubcomponentBuilder

interface HasCoralCommentsSubcomponentBuilder : HasCommentsSubcomponentBuilder {
    override fun commentsSubcomponentBuilder(): CoralCommentsSubcomponent.Builder<*, *>
}
