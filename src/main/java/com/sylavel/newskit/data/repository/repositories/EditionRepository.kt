/*
 * Gives Repository<Edition> its own named type, which EditionRepositoryImpl implements.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Edition

@Deprecated("Since v0.19.12")
interface EditionRepository : Repository<Edition>
