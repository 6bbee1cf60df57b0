/*
 * Gives Repository<Article> its own named type, which ArticleRepositoryImpl implements.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Article

@Deprecated("Since v0.19.12")
interface ArticleRepository : Repository<Article>
