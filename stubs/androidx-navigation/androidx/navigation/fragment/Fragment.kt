// Stand-in for androidx.navigation.fragment's Fragment.findNavController extension (facade FragmentKt): the
// controller of the NavHostFragment that holds the fragment, else the one kept on its view or a parent view;
// and navArgs, the fragment's navigation arguments.
@file:JvmName("FragmentKt")
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

fun Fragment.findNavController(): NavController {
    var host: Fragment? = this
    while (host != null) {
        if (host is NavHostFragment) return host.navController
        host = host.parentFragment
    }
    return Navigation.findNavController(requireView())
}

/** The fragment's navigation arguments, read once from its arguments through the class's static fromBundle. */
inline fun <reified Args : androidx.navigation.NavArgs> Fragment.navArgs(): Lazy<Args> = lazy {
    Args::class.java.getMethod("fromBundle", android.os.Bundle::class.java).invoke(null,
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")) as Args
}
