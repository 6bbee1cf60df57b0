/*
 * Abstracts how the WorkManager constraints for download work are obtained.
 */
package com.sylavel.newskit.downloads.constraints

import androidx.work.Constraints

interface WorkConstraintsProvider {
    fun provideDownloadConstraints(): Constraints
}
