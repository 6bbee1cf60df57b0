/*
 * Recipe carousel settings: a title, an enable flag, and counts of collections and recipes.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

data class RecipeCarouselConfig(

    @SerializedName("title")
    val title: String,

    @SerializedName("enabled")
    val enable: Boolean,

    @SerializedName("number_of_collection")
    val numberOfCollection: Int,

    @SerializedName("number_of_recipe")
    val numberOfRecipe: Int,

    @SerializedName("author_query")
    val authorQuery: String?
    )
