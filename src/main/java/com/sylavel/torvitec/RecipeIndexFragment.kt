/*
 * Shows a recipe list, chosen by a slug, inside a Hilt-injected fragment. newInstance stores the
 * slug in the arguments bundle. onCreate reads it back, wraps it in a Content and dispatches a
 * ContentLoaded intent to the view model. onCreateView then builds a Compose scaffold holding the
 * list screen, whose back and item-click callbacks lead to onBack and onRecipeItemClicked.
 */
package com.sylavel.torvitec

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.sylavel.torvitec.models.Content
import dagger.hilt.android.AndroidEntryPoint
import intents.RecipeIndexIntent
import javax.inject.Inject
import screens.RecipeListScreen
import theme.TorviTecDesignToken
import theme.TorviTecFontSizes
import theme.TorviTecLocals
import theme.TorviTecPadding
import theme.TorviTecScaffold
import viewmodels.RecipeIndexViewModel

@AndroidEntryPoint(Fragment::class)
class RecipeIndexFragment() : Hilt_RecipeIndexFragment() {

    companion object {
        /**
         * Keeping the slug in arguments rather than a field means the system restores it when it
         * recreates the fragment, so onCreate can read it again.
         */
        fun newInstance(slug: String): RecipeIndexFragment {
            return RecipeIndexFragment().apply {
                arguments = Bundle().apply {
                    putString("slug", slug)
                }
            }
        }
    }

    @Inject
    lateinit var torviTecPadding: TorviTecPadding

    @Inject
    lateinit var torviTecDesignToken: TorviTecDesignToken

    @Inject
    lateinit var torviTecFontSizes: TorviTecFontSizes

    private var content: Content? = null

    /**
     * The owner resolves to this fragment, so the lambdas below take the fragment's own store,
     * extras and factory; nothing runs until viewModel is first read in onCreate.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    // View model scoped to this fragment
    private val viewModel: RecipeIndexViewModel by createViewModelLazy(
        RecipeIndexViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    private fun onBack() {
        // Going through the dispatcher lets any registered back callbacks act before the default
        // back behaviour.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onRecipeItemClicked(id: String) {
        // Each click starts a separate activity carrying the clicked id as an extra, instead of
        // swapping fragments.
        val intent = Intent(requireContext(), RecipesActivity::class.java).apply {
            putExtra("recipe_id_key", id)
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a slug argument nothing is dispatched. Because onCreate runs again after
        // recreation, ContentLoaded can reach a retained view model more than once.
        arguments?.getString("slug")?.let { slug ->
            content = Content("slug", slug)
            viewModel.dispatch(RecipeIndexIntent.ContentLoaded(content))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()

        return ComposeView(context).apply {
            setContent {
                // The three injected values are supplied as composition locals around the
                // scaffold, so everything inside it, the list screen included, can read them.
                CompositionLocalProvider(
                    TorviTecLocals.designToken() provides torviTecDesignToken,
                    TorviTecLocals.fontSizes() provides torviTecFontSizes,
                    TorviTecLocals.padding() provides torviTecPadding
                ) {
                    TorviTecScaffold {
                        RecipeListScreen(
                            showHeader = false,
                            onNavClick = ::onBack,
                            onRecipeClick = ::onRecipeItemClicked
                        )
                    }
                }
            }
        }
    }
}
