/*
 * Removes the fragment that occupies a container when disposed: dispose looks it up by the id read
 * from the shared state and, if one is found, removes it.
 */
package app.ui.composables;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import s0.q1_2;

public final class FragmentDisposableEffect implements s0.k0_2 {
	final q1_2 val$containerIdState;
	final FragmentManager val$fragmentManager;

	public FragmentDisposableEffect(FragmentManager fragmentManager, q1_2 containerIdState) {
		val$fragmentManager = fragmentManager;
		val$containerIdState = containerIdState;
	}

	@Override
	public void dispose() {
		Fragment fragment = val$fragmentManager.findFragmentById(FragmentContainerKt.getContainerId(val$containerIdState));
		if (fragment != null) {
			// commitAllowingStateLoss lets the removal go through even after the manager has saved
			// its state.
			val$fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
	}
}
