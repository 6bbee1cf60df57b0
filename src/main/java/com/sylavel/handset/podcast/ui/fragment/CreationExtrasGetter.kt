/*
 * Resolves CreationExtras for building a ViewModel, preferring an explicit producer over the
 * owner's own defaults.
 */
package com.sylavel.handset.podcast.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val ownerProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
  ) : Function0<CreationExtras> {
  /**
   * Falls back in order: the producer's non-null result, then the owner's default extras if it
   * provides them, then CreationExtras.Empty; reading owner.value forces the Lazy.
   */
  override fun invoke(): CreationExtras =
	ownerProducer?.let { it() } ?: (owner
		.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
