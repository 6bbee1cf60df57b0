/*
 * Hosts a Compose search screen for recipes and content results, and turns each screen callback
 * into navigation. onCreate first provides the injected design token, font size and padding values
 * as composition locals. It then renders RecipeSearchModifier, with SearchResultRoute in its
 * trading section. Recipe searches and recipe clicks start the recipe activities, through the
 * supplied result launcher when there is one. A content result click maps its type string to an
 * article or gallery deep link opened in ArticlePagerActivityV2, and both back callbacks finish
 * the activity.
 */
package com.sylavel.handset

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider

import com.sylavel.handset.v2.ArticlePagerActivityV2
import com.sylavel.torvitec.RecipeSearchResultActivity
import com.sylavel.torvitec.RecipesActivity
import com.sylavel.thedailytelegraph.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import recipesearch.RecipeSearchModifier

import searchmodel.SearchItem.ContentType

import searchresult.SearchResultRoute

import tastetheme.LocalFoodUIFontSizeProvider
import tastetheme.LocalFoodUIPaddingStateProvider
import tastetheme.LocalFoodUiDesignTokenStateProvider
import tastetheme.TorviTecDesignToken
import tastetheme.TorviTecFontSizes
import tastetheme.TorviTecPadding

import theme.HorizontalFeedDivider

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    /**
     * Hilt injects these fields during super.onCreate, so they are set before setContent reads
     * them. Reading them any earlier throws because they are lateinit.
     */
    @Inject
    lateinit var torviTecPadding: TorviTecPadding

    @Inject
    lateinit var torviTecDesignToken: TorviTecDesignToken

    @Inject
    lateinit var torviTecFontSizes: TorviTecFontSizes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Composables inside this block read the injected values through these locals instead
            // of taking them as parameters.
            CompositionLocalProvider(
                LocalFoodUiDesignTokenStateProvider provides torviTecDesignToken,
                LocalFoodUIFontSizeProvider provides torviTecFontSizes,
                LocalFoodUIPaddingStateProvider provides torviTecPadding,
                LocalFoodUIPaddingStateProvider provides torviTecPadding
            ) {
                HorizontalFeedDivider {

                    RecipeSearchModifier(
                        isLoading = true,
                        onSearchInitiated = { searchText, launcher ->
                            openRecipeSearchResult(searchText, launcher)
                        },
                        onRecipeClick = { recipeId, launcher ->
                            openRecipeDetail(recipeId, launcher)
                        },
                        tradingSection = {
                            SearchResultRoute(
                                onBackPressed = { closeSearch() },
                                onNavigateToContent = { itemType, id, canonicalLink ->
                                    handleResultClick(itemType, id, canonicalLink)
                                }
                            )
                        },
                        onBackPressed = { closeSearch() }
                    )
                }
            }
        }
    }

    /**
     * A null or unrecognised item type falls to the else branch, which only shows a long toast and
     * starts nothing.
     */
    private fun handleResultClick(itemType: String?, id: String, canonicalLink: String?) {
        when (itemType) {
            // Article, video and audio results all open with the article URI path, so they differ
            // only in type, not in how they are opened.
            ContentType.ARTICLE.value,
            ContentType.VIDEO.value,
            ContentType.AUDIO.value -> openArticleOrGallery(id, false, canonicalLink)

            ContentType.GALLERY.value-> openArticleOrGallery(id, true, canonicalLink)

            else -> Toast.makeText(
                this,
                getString(R.string.search_result_invalid_type_navigation_error_msg),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    private fun openArticleOrGallery(id: String, isGallery: Boolean, canonicalLink: String?) {
        val intent = Intent(this, ArticlePagerActivityV2::class.java)
        if (isGallery) {
            intent.data = Uri.parse("${getString(R.string.app_scheme)}://gallery/$id")
        } else {
            intent.data = Uri.parse("${getString(R.string.app_scheme)}://article/$id")
        }

        // The canonical link may be null and is passed through as is under "canonical_link".
        intent.putExtra("canonical_link", canonicalLink)
        startActivity(intent)
    }

    /**
     * Shared by the screen's own back callback and the result route's back callback.
     */
    private fun closeSearch() {
        finish()
    }

    private fun openRecipeDetail(recipeId: String, launcher: ManagedActivityResultLauncher<Intent, *>?) {
        val intent = Intent(this, RecipesActivity::class.java)
        intent.putExtra("recipe_id_key", recipeId)
        // Without a result launcher the activity is started directly
        launcher?.launch(intent) ?: startActivity(intent)
    }

    private fun openRecipeSearchResult(query: String, launcher: ManagedActivityResultLauncher<Intent, *>?) {
        val intent = Intent(this, RecipeSearchResultActivity::class.java)
        // The query goes through unchanged, and the same launcher-or-startActivity fallback as
        // openRecipeDetail applies.
        intent.putExtra("search_text_key", query)
        launcher?.launch(intent) ?: startActivity(intent)
    }
}
