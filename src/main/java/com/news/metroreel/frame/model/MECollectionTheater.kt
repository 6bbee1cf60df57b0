/*
 * Collection theater typed to MECollectionScreen and MECollectionTheaterMetadata. Unlike
 * MEArticleTheater, this class is final rather than open.
 */
package com.news.metroreel.frame.model

import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater

class MECollectionTheater : BaseCollectionTheater<MECollectionScreen, MECollectionTheaterMetadata>() {
    /**
     * Registers this class under the label "collection"; getType declares the return type
     * Class<out Theater<*, *>> that the entry expects.
     */
    object MECollectionTheaterEntry : TypeRegistry.Entry<Theater<*, *>> {
        override fun getLabel() = "collection"

        override fun getType(): Class<out Theater<*, *>> = MECollectionTheater::class.java
    }
}
