/*
 * Shows the user's saved recipes and reports clicks on the save screen. On creation it reads the
 * saved ids from preferences. With none, it only raises isRecipeSavedAppear; otherwise it marks
 * loading and collects the repository's recipe flow through SavedItemsCollector, which writes into
 * _uiState. A refresh event repeats this only for a recipe id no longer among the stored ids, and
 * the tracking methods pass property maps to the analytics tracker.
 */
package com.sylavel.torvitec.viewmodel

import analytics3.AnalyticsFormatter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recipes.search.SavedRecipeAction
import app.recipes.search.SavedRecipeUiState
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import torvitec.utils.AppInfo
import torvitec.utils.PreferenceManager

internal class SavedViewModel(
    private val fapiRepo: FapiRepo,
    private val appInfo: AppInfo,
    private val preferenceManager: PreferenceManager,
    private val torviTecAnalytics: TorviTecAnalytics
) : ViewModel() {

    /**
     * The positional arguments are, in order, the items, the loading flag, the error flag and
     * isRecipeSavedAppear; every copy call in this file uses the same order.
     */
    internal val _uiState = MutableStateFlow(SavedRecipeUiState(emptyList<Any>(), false, false, false))
    val uiStateFlow: StateFlow<SavedRecipeUiState> = _uiState.asStateFlow()


    var loading =  false

    init {
        refreshState()
    }

    /**
     * fetch saved items
     */
    private fun fetchSavedRecipes(ids: String) {
        viewModelScope.launch {
            val flow =  fapiRepo.fetchRecipeByIds(ids)
            // The collector runs for each emission until the flow completes or viewModelScope is
            // cancelled.
            flow.collect(SavedItemsCollector(this@SavedViewModel))

        }
    }

    /**
     * refresh state from the saved recipe ids
     */
    private fun refreshState() {
        val ids = preferenceManager.getSavedRecipeIds()

        // Null or empty ids skip the request: loading is left as it is and only
        // isRecipeSavedAppear becomes true.
        if (ids.isNullOrEmpty()) {
            _uiState.update {
                it.copy(it.uiModes, it.isLoading, it.isError, true)
            }
        } else {

            _uiState.update {
                it.copy(it.uiModes, true, it.isError, it.isRecipeSavedAppear)
            }
            fetchSavedRecipes(ids)
        }
    }

    //handle event
    fun onEvent(event: SavedRecipeAction) {
        when (event) {
            is SavedRecipeAction.RefreshSavedRecipe -> {
                val ids = preferenceManager.getSavedRecipeIds()

                // Ids are split on runs of commas, semicolons, pipes or whitespace; with stored
                // "a, b" the id "c" triggers a reload, while "b" or an empty id does nothing.
                if (event.recipeId.isNotEmpty() && (ids == null || !(ids.split(Regex("[,;|\\s]+")).contains(event.recipeId)))) {
                    refreshState()
                }
            }
        }
    }

    //MARK - Analytics
    fun trackTabClick(position: Int, label: String, pageName: String) {
        // Position 1 maps to "news" and any other position to "recipes", so the category reads
        // "save|news" or "save|recipes".
        val container = "news".takeIf { position == 1 } ?: "recipes"

        val cat = "save|$container"
        val dic = HashMap<String, Any>()
        dic["featureclick"] = AnalyticsFormatter.INSTANCE.buildPageKey(appInfo.appBrandName, "save", "tab navigation", position.toString(), label, "save flow", pageName)
        torviTecAnalytics.trackClickEvent("featureclick", cat, "save flow", dic)
    }

    fun trackRecipeClick(position: Int, label: String, pageName: String) {
        viewModelScope.launch {
            val dic = HashMap<String, Any>()
            // The position is sent one-based, so the recipe at position 0 is reported as "1".
            dic["featureclick"] = AnalyticsFormatter.INSTANCE.buildPageKey(appInfo.appBrandName, "save", "save recipe content", (position + 1).toString(), label, "recipe", pageName)
            torviTecAnalytics.trackClickEvent("featureclick", "save", "recipe", dic)
        }
    }

    fun trackTabSwitch(selectedTabIndex: Int) {
        // Index 0 maps to "news"; any other index gives "recipes".
        val container = "news".takeIf { selectedTabIndex == 0 } ?: "recipes"
        val cat = "save|$container"

        // The tracker takes a content type and a property map (it checks both): none and an empty one here.
        torviTecAnalytics.trackClickEvent(cat, "save flow", "", HashMap())
    }

}
