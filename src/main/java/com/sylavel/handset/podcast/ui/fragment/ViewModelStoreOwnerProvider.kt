/*
 * Calls the given producer on every invoke and caches nothing, so repeated calls may return
 * different owners.
 */
package com.sylavel.handset.podcast.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>
  ) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner =
	ownerProducer()
}
