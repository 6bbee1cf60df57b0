// Stand-in for androidx.hilt.navigation.compose (hiltViewModel, createHiltViewModelFactory): the view
// model comes from the nearest ViewModelStoreOwner through that owner's own default factory (the Hilt
// activities and fragments of the app hand theirs in).
@file:JvmName("HiltViewModelKt")
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = viewModel(VM::class, viewModelStoreOwner, key, createHiltViewModelFactory(viewModelStoreOwner))

/** The owner's default factory, or null (the plain factory) when it has none. */
@Composable
fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? =
    (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

@Composable
@JvmName("a")
fun createHiltViewModelFactoryA(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? =
    createHiltViewModelFactory(viewModelStoreOwner)
