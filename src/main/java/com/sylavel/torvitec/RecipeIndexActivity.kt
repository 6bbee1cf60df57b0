package com.sylavel.torvitec

import actions.RecipeAction
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import com.sylavel.torvitec.models.Content
import dagger.hilt.android.AndroidEntryPoint
import screens.RecipeContent
import theme.LocalTorviTecDesignToken
import theme.LocalTorviTecFontSizes
import theme.LocalTorviTecPadding
import theme.TorviTecDesignToken
import theme.TorviTecFontSizes
import theme.TorviTecPadding
import theme.TorviTecScaffold
import utils.ActivityUtils
import viewmodels.RecipeIndexViewModel
import javax.inject.Inject

@AndroidEntryPoint
internal class RecipeIndexActivity : Hilt_RecipeIndexActivity() {

    /**
     * Hilt fills these during super.onCreate, so they must not be read before that call.
     */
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
        ActivityUtils.configure(this, withFullScreen = false)

        // Builds the section content from the intent extras
        val sectionKey = intent.getStringExtra("section_type_key")
        val valueKey = intent.getStringExtra("section_value_key")
        // Content is built only when both extras are non-empty; otherwise it stays null.
        if (!sectionKey.isNullOrEmpty() && !valueKey.isNullOrEmpty()) {
            content = Content(
                sectionKey = intent.getStringExtra("section_type_key"),
                sectionValue = intent.getStringExtra("section_value_key")
            )
        }

        // Call the view model
        viewModel.dispatch(RecipeAction.Load(content))
        // The load is dispatched before this first composition, with null content when the extras
        // were missing.
        setContent {
            // Exposes the injected padding, tokens and font sizes to every composable below.
            CompositionLocalProvider(
                LocalTorviTecDesignToken provides torviTecDesignToken,
                LocalTorviTecFontSizes provides torviTecFontSizes,
                LocalTorviTecPadding provides torviTecPadding
            ) {
                TorviTecScaffold {
                    RecipeContent(
                        showBackButton = true,
                        onBackRequested = ::onBack,
                        sendEffect = ::onRecipeItemClicked
                    )
                }
            }
        }
    }

    private fun onBack() {
        finish()
    }

    /**
     * Opens the recipe screen on top without finishing this one, so back returns here.
     */
    private fun onRecipeItemClicked(id: String) {
        val intent = Intent(this, RecipesActivity::class.java)
        intent.putExtra("recipe_id_key", id)
        startActivity(intent)
    }
}
