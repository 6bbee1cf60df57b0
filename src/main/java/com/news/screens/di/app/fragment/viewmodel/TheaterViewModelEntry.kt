/*
 * Specializes ViewModelEntry to theater params and view models; FragmentsModule collects these
 * into one set.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

interface TheaterViewModelEntry : ViewModelEntry<TheaterFragmentParams, TheaterViewModel>
