package com.sylavel.torvitec.viewmodel

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recipes.search.ReviewWebViewAction
import app.recipes.search.SearchInputEvent
import com.sylavel.torvitec.coral.model.CoralTokenResponse
import com.sylavel.torvitec.interfaces.AuthRepository
import logging.AppLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import webview.ArticleBinding
import embed.LruCache2
import torvitec.utils.PreferenceManager
import torvitec.utils.UiResult
import tokenauth.CoralTokenProvider

/**
 * ViewModel class for managing WebView related operations in the Recipes application.
 *
 * @param recipeWebViewManager Instance of ArticleBinding for managing web views.
 * @param coralRepository Instance of CoralTokenProvider for handling Coral token operations.
 * @param sharedPreferencesManager Instance of PreferenceManager for managing shared preferences.
 * @param authenticationRepository Instance of AuthRepository for login state and login requests.
 */
class RecipeReviewsWebViewModel(
    private val recipeWebViewManager: ArticleBinding,
    private val coralRepository: CoralTokenProvider,
    private val sharedPreferencesManager: PreferenceManager,
    private val authenticationRepository: AuthRepository,
) : ViewModel() {
    // The web views by recipe id, at most 10 (the least recently used one goes first).
    private val webViews = LruCache2(10)

    /**
     * Null means login state is not known yet, which is distinct from false.
     */
    private var loggedInState = MutableStateFlow<Boolean?>(null)
    private val loggedInFlow: StateFlow<Boolean?> = loggedInState.asStateFlow()

    private val mutableEvents = Channel<SearchInputEvent>()
    val events: Flow<SearchInputEvent> = mutableEvents.receiveAsFlow()

    init {

        viewModelScope.launch {
            // Every emission of true dismisses the review view, which starts a fresh token fetch;
            // repeated true values start repeated fetches.
            authenticationRepository.isLoggedIn().collect {
                if (it == true) {
                    handleEvent(ReviewWebViewAction.DismissReviewWebView.INSTANCE)
                }
            }

        }

        viewModelScope.launch {
            sharedPreferencesManager.observeValue().collect {
                // Only a non-blank stored value triggers a search submit; trySend on this
                // unbuffered channel drops the event when no collector is waiting.
                if (!it.isBlank()) {
                    mutableEvents.trySend(SearchInputEvent.SubmitSearchInput.INSTANCE)
                }
            }

        }
    }


    private fun disposeWebViews() {
        // Keys are copied first so removals do not run while iterating the live key set.
        val keysCopy = webViews.keys.toSet()
        synchronized(webViews) { // Lock the map while modifying it
            for (item in keysCopy) {
                AppLogger.log("RecipeReviewsWebViewModel disposal customwebview: $item")
                webViews.remove(item)
            }
        }
    }

    private fun fetchCoralToken() {
        viewModelScope.launch {
            // Each call starts a new collector on tokenFlow, and none is cancelled until
            // viewModelScope ends, so several dismissals leave several collectors running.
            coralRepository.tokenFlow().collect {
                when (it) {
                    is UiResult.Success -> {
                        // The cast assumes a Success from tokenFlow always carries a
                        // CoralTokenResponse; a null result or token saves nothing.
                        val token = (it.value as CoralTokenResponse).result?.token
                        token?.let {

                            sharedPreferencesManager.saveCoralToken(it)
                        }
                    }

                    is UiResult.GenericError -> {
                        AppLogger.error("Error in fetching coral token ${it.error}")
                    }

                    // Network failures come as Empty2 (ApiCallWrapper).
                    is UiResult.Empty2 -> {
                        AppLogger.error("Error in fetching coral token due to Network")
                    }
                }
            }
        }
    }

    private fun login(
        activity: AppCompatActivity,
        email: String? = null,
        remember: Boolean = false
    ): Job {
        return viewModelScope.launch {
            authenticationRepository.performLogin(activity, email, remember)
        }
    }

    /**
     * Retrieves a WebView for the specified recipe. If the WebView does not exist, it will be created.
     *
     * @param activity The activity context for creating the WebView.
     * @param recipeId The ID of the recipe associated with the WebView.
     * @param recipeSlug The slug of the recipe associated with the WebView.
     * @param progressBarColor The color passed on for the WebView's progress bar, if any.
     * @return The FrameLayout containing the WebView.
     */
    fun getWebView(
        activity: Context,
        recipeId: String,
        recipeSlug: String,
        progressBarColor: Int?
    ): FrameLayout? {
        // A cached layout is returned as is, so ReloadReviewWebView for an existing recipeId
        // returns the same instance rather than creating a new one.
        var layout = webViews[recipeId] as FrameLayout?
        if (layout == null) {
            // The map is read back after insertion because LimitedMap bounds its size to 10
            // entries, so the stored layout is taken from the map rather than from the created
            // value.
            webViews[recipeId] = recipeWebViewManager.createWebView(
                activity, recipeId, recipeSlug, progressBarColor
            ) {
                // The cast throws ClassCastException if the Context passed to getWebView is not an
                // AppCompatActivity; it runs only when the page asks for login.
                val appCompatActivity = activity as AppCompatActivity
                handleEvent(ReviewWebViewAction.RequireUserLogin(appCompatActivity))
            }
            layout = webViews[recipeId] as FrameLayout?
        }
        return layout
    }

    /**
     * Handles ReviewWebViewAction
     */
    fun handleEvent(event: ReviewWebViewAction) {
        when (event) {
            is ReviewWebViewAction.RequireUserLogin -> login(event.activity)
            is ReviewWebViewAction.DismissReviewWebView -> fetchCoralToken()
            is ReviewWebViewAction.ReloadReviewWebView -> getWebView(
                event.activity,
                event.recipeId,
                event.recipeSlug,
                event.progressBarColor
            )
        }
    }

    /**
     * Called when the ViewModel is being destroyed. Cleans up resources by disposing of web views.
     */
    override fun onCleared() {
        // Web views are released before super.onCleared(), while the ViewModel is still intact.
        disposeWebViews()
        super.onCleared()
    }

}
