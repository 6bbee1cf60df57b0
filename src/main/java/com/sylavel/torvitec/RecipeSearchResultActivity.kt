/*
 * Shows search results for a query string passed in the launching intent. onCreate first hands
 * that query to SearchResultViewModel as a QueryChanged event. It then composes SearchResultScreen
 * inside the theme, with the injected design values and app info provided as composition locals.
 * The screen's callbacks lead back to the private methods below: they finish the activity, open
 * RecipesActivity for a chosen recipe, report a closed search to the caller, or pass the action to
 * the injected Communicator.
 */
package com.sylavel.torvitec

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer

import com.sylavel.torvitec.interfaces.Communicator

import torvitec.utils.AppInfo
import torvitec.utils.AppInfoHolder
import torvitec.utils.CommonUtilsKt

import dagger.hilt.android.AndroidEntryPoint

import app.recipes.search.SearchEvent

import javax.inject.Inject

import s0.l_2

import search.SearchResultScreen

import app.torvitec.design.AppThemeLocals
import app.torvitec.design.TorviTecDesignToken
import app.torvitec.design.TorviTecFontSizes
import app.torvitec.design.TorviTecPadding
import app.torvitec.design.TorviTecTheme

import com.sylavel.torvitec.viewmodel.SearchResultViewModel

@AndroidEntryPoint
class RecipeSearchResultActivity : RecipeSearchResultActivityBase() {

    @Inject
    lateinit var torviTecPadding: TorviTecPadding

    @Inject
    lateinit var torviTecDesignToken: TorviTecDesignToken

    @Inject
    lateinit var torviTecFontSizes: TorviTecFontSizes

    @Inject
    lateinit var localAppInfo: AppInfo

    @Inject
    lateinit var communicator: Communicator
    /**
     * viewModels() creates the view model lazily on first access and keeps the same instance
     * across configuration changes of this activity.
     */
    private val viewModel: SearchResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to an empty string, so the view model still receives a
        // QueryChanged event, with "" as the query.
        val searchText = intent.getStringExtra("search_text_key") ?: ""

        CommonUtilsKt.configureStatusBar(this, false)
        // This runs on every onCreate, including re-creation after rotation, so the retained view
        // model gets the same query again.
        viewModel.onEvent(SearchEvent.QueryChanged(searchText))

        setContent {
            // The locals wrap TorviTecTheme so both the theme and the screen can read the injected
            // values.
            CompositionLocalProvider(
                AppThemeLocals.LocalDesignToken provides torviTecDesignToken,
                AppThemeLocals.LocalFontSizes provides torviTecFontSizes,
                AppThemeLocals.LocalPadding provides torviTecPadding,
                AppInfoHolder.getAppInfo() provides localAppInfo
            ) {
                // TorviTecTheme is Java: its content goes in as the composable lambda it runs, with
                // both flags left to their defaults (mask 3).
                val screen: @Composable () -> Unit = {
                    SearchResultScreen(
                        onBack = ::onBack,
                        onSearchBarCloseButtonClick = ::onSearchBarCloseButtonClick,
                        onRecipeItemClicked = ::onRecipeItemClicked, onClickJalviTia = ::onClickJalviTia
                    )
                }
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                TorviTecTheme.Content(false, false, screen as Function2<Any?, Any?, Any?>, l_2.of(currentComposer), 0, 3)
            }
        }
    }

    /**
     * Finishes without calling setResult, so the caller gets the default RESULT_CANCELED with no
     * data.
     */
    private fun onBack() {
        finish()
    }

    private fun onRecipeItemClicked(id: String) {
        // RecipesActivity reads the id from "recipe_id_key". No "activity_name_key" extra is
        // added, so its activityName stays empty.
        val intent = Intent(this, RecipesActivity::class.java).putExtra("recipe_id_key", id)
        startActivity(intent)
    }

    private fun onSearchBarCloseButtonClick() {
        val searchCancelledIntent =
            Intent().putExtra("searchResultCrossButtonKey", true)
        // Unlike onBack, this returns RESULT_OK with the cross-button flag set to true, so the
        // caller can tell that the search bar was closed.
        setResult(Activity.RESULT_OK, searchCancelledIntent)
        finish()
    }

    private fun onClickJalviTia() {
        communicator.onClickJalviTia(this)
    }
}
