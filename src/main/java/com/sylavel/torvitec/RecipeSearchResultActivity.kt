package com.sylavel.torvitec

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider

import com.sylavel.torvitec.interfaces.Communicator

import common.AppInfo
import common.LocalAppInfo
import common.setDecorFitsSystemWindows

import dagger.hilt.android.AndroidEntryPoint

import event.SearchEvent

import javax.inject.Inject

import searchresult.RecipeSearchResultScreen

import theme.LocalTorviTecDesignToken
import theme.LocalTorviTecFontSizes
import theme.LocalTorviTecPadding
import theme.TorviTecDesignToken
import theme.TorviTecFontSizes
import theme.TorviTecPadding
import theme.TorviTecTheme

import viewmodel.RecipeSearchViewModel

@AndroidEntryPoint
class RecipeSearchResultActivity : Hilt_RecipeSearchResultActivity() {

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
    private val viewModel: RecipeSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty query, so a search event is still sent.
        val searchText = intent.getStringExtra("search_text_key") ?: ""

        setDecorFitsSystemWindows(this, false)
        // Sent on every onCreate, including recreation, while the view model from viewModels() is
        // kept, so the same search is dispatched again.
        viewModel.onEvent(SearchEvent.Search(searchText))

        setContent {
            // The locals wrap TorviTecTheme so both the theme and the screen can read the injected
            // values.
            CompositionLocalProvider(
                LocalTorviTecDesignToken provides torviTecDesignToken,
                LocalTorviTecFontSizes provides torviTecFontSizes,
                LocalTorviTecPadding provides torviTecPadding,
                LocalAppInfo provides localAppInfo
            ) {
                TorviTecTheme {
                    RecipeSearchResultScreen(
                        onBackPress = ::onBack,
                        onSearchCancelled = ::onSearchBarCloseButtonClick,
                        openRecipe = ::onRecipeItemClicked, onClickJalviTia = ::onClickJalviTia
                    )
                }
            }
        }
    }

    private fun onBack() {
        finish()
    }

    private fun onRecipeItemClicked(id: String) {
        // The key must match the one RecipesActivity reads in onCreate.
        val intent = Intent(this, RecipesActivity::class.java).putExtra("recipe_id_key", id)
        startActivity(intent)
    }

    private fun onSearchBarCloseButtonClick() {
        // Unlike onBack, which finishes with the default RESULT_CANCELED, closing the search bar
        // returns RESULT_OK plus this flag, so the caller can tell the two exits apart.
        val searchCancelledIntent =
            Intent().putExtra("searchResultCrossButtonKey", true)
        setResult(Activity.RESULT_OK, searchCancelledIntent)
        finish()
    }

    private fun onClickJalviTia() {
        communicator.onClickJalviTia(this)
    }
}
