/*
 * Article theater typed to MEArticleScreen and MEArticleTheaterMetadata. It carries a TypeRegistry
 * entry that pairs a label with this class.
 */
package com.news.metroreel.frame.model

import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater

open class MEArticleTheater : BaseArticleTheater<MEArticleScreen, MEArticleTheaterMetadata>() {
    /**
     * getLabel and getType together pair the key "article" with MEArticleTheater for TypeRegistry
     * lookups.
     */
    object MEArticleTheaterEntry : TypeRegistry.Entry<Theater<*, *>> {
        override fun getLabel() = "article"

        override fun getType() = MEArticleTheater::class.java
    }
}
