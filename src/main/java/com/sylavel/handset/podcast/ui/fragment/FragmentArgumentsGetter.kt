/*
 * Returns the fragment's argument Bundle, read at call time, and fails fast instead of yielding
 * null.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : Function0<Bundle> {
  /**
   * Throws IllegalStateException naming the fragment when no arguments were set.
   */
  override fun invoke(): Bundle =
	fragment.arguments ?: throw IllegalStateException("Fragment " + (fragment as Any?)
		.toString() + " has null arguments"
	)
}
