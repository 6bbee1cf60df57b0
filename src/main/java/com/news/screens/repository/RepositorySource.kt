/*
 * Closed set of data-source choices for Repository.obtain, which defaults to FreshData.
 */
package com.news.screens.repository

sealed class RepositorySource {
    object OnlyLocalData : RepositorySource()
    object FreshData : RepositorySource()
    object LocalDataFirst : RepositorySource()
}
