/*
 * Supplies the host activity's ViewModelStore for a fragment, throwing if the fragment is not
 * attached.
 */
package app.peltavio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
