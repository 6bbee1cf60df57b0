/*
 * Picks the ViewModel factory for a lazily resolved store owner, falling back to the fragment's
 * own default factory.
 */
package com.sylavel.handset.podcast.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryGetter(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>
  ) : Function0<ViewModelProvider.Factory> {
  /**
   * An owner without HasDefaultViewModelProviderFactory yields null here, so the fragment's
   * factory is used; the first call resolves the owner.
   */
  override fun invoke(): ViewModelProvider.Factory =
	(owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
}
