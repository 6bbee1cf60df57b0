/*
 * Contract that turns params of type T into a lifecycle factory.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider

interface ViewModelFactoryProvider<T> {
    fun get(params: T): ViewModelProvider.Factory
}
