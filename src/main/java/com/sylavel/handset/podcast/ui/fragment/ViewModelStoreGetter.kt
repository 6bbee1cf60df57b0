/*
 * Exposes the ViewModelStore of a lazily resolved owner; the first invoke runs the Lazy's
 * initializer.
 */
package com.sylavel.handset.podcast.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val owner: Lazy<ViewModelStoreOwner>) :
  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore =
	owner.value.viewModelStore
}
