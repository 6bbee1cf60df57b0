/*
 * Hands a fragment its host activity's ViewModelStore so ViewModels are shared activity-wide, and
 * throws if detached.
 */
package com.sylavel.handset.podcast.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
