/*
 * Gives Repository<Collection> its own named type, which CollectionRepositoryImpl implements.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Collection

@Deprecated("Since v0.19.12")
interface CollectionRepository : Repository<Collection>
