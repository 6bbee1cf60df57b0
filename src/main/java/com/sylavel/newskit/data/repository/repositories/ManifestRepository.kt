/*
 * Declares the repository type for Manifest values, adding nothing to Repository.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Manifest

interface ManifestRepository : Repository<Manifest>
