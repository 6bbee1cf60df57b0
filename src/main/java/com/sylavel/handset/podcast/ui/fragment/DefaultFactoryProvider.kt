/*
 * Lets ViewModel lookups use the host activity's default factory, which is read only when invoked.
 */
package com.sylavel.handset.podcast.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class DefaultFactoryProvider(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    /**
     * Throws IllegalStateException if the fragment is not yet attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
