/*
 * Shows the recipe index for one section inside the app theme and opens a recipe when an item is
 * tapped. onCreate reads the section type and value from the launching intent and sends them to
 * the view model. It then sets Compose content that provides the injected padding, design token
 * and font sizes as composition locals around the themed screen.
 */
package com.sylavel.torvitec

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.recipes.IndexScreenContainerKt
import app.recipes.search.RecipeIndexAction
import app.torvitec.design.AppThemeLocals
import app.torvitec.design.TorviTecDesignToken
import app.torvitec.design.TorviTecFontSizes
import app.torvitec.design.TorviTecPadding
import app.torvitec.design.TorviTecTheme
import com.sylavel.torvitec.models.Content
import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel
import dagger.hilt.android.AndroidEntryPoint
import s0.l_2
import torvitec.utils.CommonUtilsKt
import javax.inject.Inject

@AndroidEntryPoint
internal class RecipeIndexActivity : RecipeIndexActivityBase() {

    @Inject
    lateinit var torviTecPadding: TorviTecPadding

    @Inject
    lateinit var torviTecDesignToken: TorviTecDesignToken

    @Inject
    lateinit var torviTecFontSizes: TorviTecFontSizes

    private var content: Content? = null
    private val viewModel: RecipeIndexViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsKt.configureStatusBar(this, false)

        // Builds the section content from the intent extras
        val sectionKey = intent.getStringExtra("section_type_key")
        val valueKey = intent.getStringExtra("section_value_key")
        // Content is built only when both extras are non-empty. For example, a missing value key
        // leaves content null, and null is what the view model and the screen receive.
        if (!sectionKey.isNullOrEmpty() && !valueKey.isNullOrEmpty()) {
            content = Content(
                type = intent.getStringExtra("section_type_key"),
                value = intent.getStringExtra("section_value_key")
            )
        }

        // Call the view model
        viewModel.onEvent(RecipeIndexAction.SetContentType(content))
        setContent {
            // Hilt fills the lateinit fields during super.onCreate, so they are read only here,
            // after that call. Reading them earlier would throw
            // UninitializedPropertyAccessException.
            CompositionLocalProvider(
                AppThemeLocals.LocalDesignToken provides torviTecDesignToken,
                AppThemeLocals.LocalFontSizes provides torviTecFontSizes,
                AppThemeLocals.LocalPadding provides torviTecPadding
            ) {
                // The recipe index screen (as RecipeIndexFragment shows it, here with its title and
                // back button) in the TorviTec theme, which is Java: both flags at their defaults.
                val screen: @Composable () -> Unit = {
                    IndexScreenContainerKt.IndexScreenContainer(
                        content, true, ::onBack, ::onRecipeItemClicked, viewModel, l_2.of(currentComposer), 0, 0
                    )
                }
                // The screen lambda is handed to the theme as a Function2, the type this Content
                // call takes, which is why the unchecked cast is needed.
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                TorviTecTheme.Content(false, false, screen as Function2<Any?, Any?, Any?>, l_2.of(currentComposer), 0, 3)
            }
        }
    }

    /**
     * Passed to the screen as its back callback; finishing removes this activity and returns to
     * whatever started it.
     */
    private fun onBack() {
        finish()
    }

    /**
     * The tapped item's id travels as the recipe_id_key extra. The new activity is stacked on top,
     * so going back from it returns to this index.
     */
    private fun onRecipeItemClicked(id: String) {
        val intent = Intent(this, RecipesActivity::class.java)
        intent.putExtra("recipe_id_key", id)
        startActivity(intent)
    }
}
