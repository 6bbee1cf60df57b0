/*
 * Shows one recipe whose id comes from the launching intent, and turns the recipe screen's actions
 * into navigation. onCreate reads the extras and then composes RecipeScreen inside the theme, with
 * the injected design values provided as composition locals. Back returns the same recipe id to
 * the caller. Video, image and saved-recipe actions go to the injected Communicator, with this
 * activity passed as the context.
 */
package com.sylavel.torvitec

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider

import com.sylavel.torvitec.interfaces.Communicator

import common.setDecorFitsSystemWindows

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import recipe.RecipeScreen

import theme.LocalTorviTecDesignToken
import theme.LocalTorviTecFontSizes
import theme.LocalTorviTecPadding
import theme.TorviTecDesignToken
import theme.TorviTecFontSizes
import theme.TorviTecPadding
import theme.TorviTecTheme

@AndroidEntryPoint
class RecipesActivity : Hilt_RecipesActivity() {

    @Inject
    lateinit var torviTecPadding: TorviTecPadding

    @Inject
    lateinit var torviTecDesignToken: TorviTecDesignToken

    @Inject
    lateinit var torviTecFontSizes: TorviTecFontSizes

    @Inject
    lateinit var communicator: Communicator

    /**
     * Assigned in onCreate before setContent, so RecipeScreen and onBack both see the id read from
     * the intent.
     */
    private var recipeId: String = ""
    private var activityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty keeps recipeId non-null. For an intent without the extra, RecipeScreen is given
        // "" as its id.
        recipeId = intent.getStringExtra("recipe_id_key").orEmpty()
        activityName = intent.getStringExtra("activity_name_key").orEmpty()
        setDecorFitsSystemWindows(this, false)

        setContent {
            CompositionLocalProvider(
                LocalTorviTecDesignToken provides torviTecDesignToken,
                LocalTorviTecFontSizes provides torviTecFontSizes,
                LocalTorviTecPadding provides torviTecPadding
            ) {
                TorviTecTheme {
                    RecipeScreen(
                        navigateToVideo = ::navigateToVideo,
                        onBackPress = ::onBack,
                        openSavedRecipes = ::onSnackBarActionClickToNavigateSavedRecipe,
                        recipeId = recipeId,
                        openExtendedImage = ::onImageClick
                    )
                }
            }
        }
    }

    private fun onBack() {
        val intent =
            Intent().putExtra("recipe_id_key", recipeId)
        // The caller gets RESULT_OK with the same id it sent, for example "abc" in and "abc" back,
        // whatever happened on the screen.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun navigateToVideo(
        videoId: String,
        title: String,
        customParam: String
    ) {
        // The three strings from RecipeScreen are passed on unchanged, after this activity.
        communicator.onVideoViewClicked(
            this,
            videoId,
            title,
            customParam
        )
    }

    private fun onImageClick(imageUrl: String, caption: String) {
        communicator.onImageClickedOpenAppInExtendedView(this, imageUrl, caption)
    }

    private fun onSnackBarActionClickToNavigateSavedRecipe() {
        // The same fixed arguments, 1 and false, are passed on every snackbar action.
        communicator.onSnackBarActionClickToNavigateSavedRecipe(this, 1, false)
    }
}
