/*
 * Returns the subcomponent of the first registered CoralCommentsExtension; first() throws
 * NoSuchElementException when none is registered.
 */
@file:JvmName("CoralCommentsExtensionKt")

package com.sylavel.newskit.comments.coral

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.comments.coral.di.CoralCommentsSubcomponent

fun NewsKitApplication.coralCommentsSubcomponent(): CoralCommentsSubcomponent =
    (newskitExtensions.first { it is CoralCommentsExtension } as CoralCommentsExtension).subcomponent
