/*
 * Repository contract for theater models, adding no members of its own.
 */
package com.news.screens.repository.repositories

import com.news.screens.models.base.Theater
import com.news.screens.repository.Repository

interface TheaterRepository : Repository<Theater<*, *>>
