/*
 * Wraps a fragment as a zero-argument function that always returns that same instance.
 */
package com.sylavel.handset.podcast.ui.fragment

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment =
    fragment
}
