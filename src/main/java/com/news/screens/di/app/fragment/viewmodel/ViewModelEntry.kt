/*
 * Describes one registered view model: which serializable params it accepts, what type it builds,
 * and how it builds it.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.common.BaseViewModel

import java.io.Serializable

import kotlin.reflect.KClass

interface ViewModelEntry<P : Serializable, out VM : BaseViewModel> {
    val paramType: KClass<out P>
    val viewModelType: KClass<out VM>

    fun createViewModel(params: P): VM
}
