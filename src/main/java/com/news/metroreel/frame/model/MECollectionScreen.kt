/*
 * Open collection screen whose metadata type is fixed to MECollectionScreenMetadata.
 */
package com.news.metroreel.frame.model

import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

open class MECollectionScreen: CollectionScreen<MECollectionScreenMetadata>()
