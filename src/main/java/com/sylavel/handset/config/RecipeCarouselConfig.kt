package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only authorQuery may be null; the counts are plain Ints with no range checks here.
 */
data class RecipeCarouselConfig(

    @c_2("title")
    val title: String,

    @c_2("enabled")
    val enable: Boolean,

    @c_2("number_of_collection")
    val numberOfCollection: Int,

    @c_2("number_of_recipe")
    val numberOfRecipe: Int,

    @c_2("author_query")
    val authorQuery: String?
    )
