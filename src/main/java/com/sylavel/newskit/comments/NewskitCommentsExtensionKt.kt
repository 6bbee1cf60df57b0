@file:JvmName("NewskitCommentsExtensionKt")

package com.sylavel.newskit.comments

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.comments.di.CommentsSubcomponent

/**
 * Used for getting the comments subcomponent from the application.
 */
fun NewsKitApplication.commentsSubcomponent(): CommentsSubcomponent =
    (newskitExtensions.first { it is NewskitCommentsExtension } as NewskitCommentsExtension).subcomponent
