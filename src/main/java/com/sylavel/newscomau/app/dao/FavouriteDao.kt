/*
 * Declares suspending operations to list favourites, check whether one exists by article id,
 * insert one, and delete one by article id.
 */
package com.sylavel.newscomau.app.dao

import com.sylavel.newscomau.app.models.Favourite

interface FavouriteDao {

    suspend fun getFavouriteList(): List<Favourite>

    suspend fun isFavouriteExist(articleId: String): Boolean

    suspend fun insertFavourite(favourite: Favourite)

    suspend fun deleteFavourite(articleId: String)
}
