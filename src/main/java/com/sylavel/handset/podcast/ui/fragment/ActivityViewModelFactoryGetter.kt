/*
 * Supplies the hosting activity's default ViewModel factory, looked up at each call rather than at
 * construction.
 */
package com.sylavel.handset.podcast.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(private val fragment: Fragment) :
  Function0<ViewModelProvider.Factory> {
  /**
   * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
   */
  override fun invoke(): ViewModelProvider.Factory =
	fragment.requireActivity().defaultViewModelProviderFactory
}
