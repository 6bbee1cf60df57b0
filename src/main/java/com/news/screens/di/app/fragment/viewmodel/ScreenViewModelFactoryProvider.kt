/*
 * Screen-params form of ViewModelFactoryProvider, bound to its implementation in FragmentsModule.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.ScreenFragmentParams

interface ScreenViewModelFactoryProvider : ViewModelFactoryProvider<ScreenFragmentParams>
