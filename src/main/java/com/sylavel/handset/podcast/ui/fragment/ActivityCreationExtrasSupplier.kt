/*
 * Supplies a fragment's ViewModel creation extras: a given producer wins, and otherwise the host
 * activity's defaults are used.
 */
package com.sylavel.handset.podcast.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?,
                                     private val fragment: Fragment) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // Throws if the fragment has no activity yet.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
