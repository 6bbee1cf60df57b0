/*
 * Narrows the generic factory provider to theater fragment params.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.theater.fragment.TheaterFragmentParams

interface TheaterViewModelFactoryProvider : ViewModelFactoryProvider<TheaterFragmentParams>
