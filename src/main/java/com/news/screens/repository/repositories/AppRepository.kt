/*
 * Repository contract for app models, adding no members of its own.
 */
package com.news.screens.repository.repositories

import com.news.screens.models.base.App
import com.news.screens.repository.Repository

interface AppRepository : Repository<App<*>>
