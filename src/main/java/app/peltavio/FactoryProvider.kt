/*
 * Supplies the host activity's default ViewModel factory for a fragment, throwing if the fragment
 * is not attached.
 */
package app.peltavio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
