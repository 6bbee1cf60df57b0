/*
 * Builds the fragment's view as a ComposeView whose composition is disposed with the view
 * lifecycle, then sets its content from a coroutine on that lifecycle's scope, drawing the news
 * screen inside AppTheme with the fragment's view model and child fragment manager.
 */
package com.sylavel.handset.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.composables.MyNewsScreenKt
import com.sylavel.handset.viewmodel.MyNewsViewModel
import kotlinx.coroutines.launch
import s0.Composer
import theme.AppTheme

class MyNewsFragment : HiltMyNewsFragmentBase() {

    /**
     * Resolved lazily on first use and scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    private val viewModel: MyNewsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Use ComposeView to create our Compose View from within an XML fragment
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // The coroutine belongs to the view lifecycle, so it is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                setContent {
                    AppTheme {
                        MyNewsScreenKt.ShowMyNewsScreen(viewModel, childFragmentManager, Composer.of(currentComposer), 0)
                    }
                }
            }
        }
    }
}
