/*
 * Renders the search screen: a search box on top and, below it, one body picked by the view
 * model's current SearchState. Edits, suggestion picks and recent-search picks all go back to the
 * view model as SearchAction events through sendEvent. The state the view model publishes then
 * decides which list, spinner or message is drawn. The field's text lives in a TextFieldValue
 * remembered here and seeded once from viewModel.query. One LazyListState is shared by the search
 * box handlers and the suggestion list, so each accepted edit can scroll that list back to the
 * top.
 */
package search2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.torvitec.design.AppThemeLocals
import app.ui.isAppInDarkTheme
import com.sylavel.handset.viewmodel.SearchViewModel
import com.sollario.readerui.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import s0.l_2
import torvitec.utils.CommonUtilsKt
import torvitec.utils.ExtensionsKt2
import typography.recentSearchStyleDark
import typography.recentSearchStyleLight

/**
 * searchField is handed on unchanged to the results list, so it only takes part while the state is
 * Results.
 */
@Composable
fun SearchScreen(
    viewModel: SearchViewModel = viewModel(),
    searchField: ((Any?, Any?, Any?) -> Unit)? = null,
    onCloseButtonPressed: () -> Unit
) {
    // This scope lets the plain, non-suspending input callbacks below launch the suspending
    // animateScrollToItem call.
    val scope = rememberCoroutineScope()

    // This state is passed to SuggestionList, and it is also scrolled to item 0 after every
    // accepted edit of the field.
    val listState = rememberLazyListState()

    // collectAsState recomposes this function on each new state, so the when block below picks its
    // branch again for every emission.
    val state = viewModel.state.collectAsState().value
    // remember has no keys, so viewModel.query is read only on the first composition. After that
    // the text is owned here and changes only through the assignments in the callbacks.
    val queryState = remember { mutableStateOf(TextFieldValue(viewModel.query)) }
    var query by queryState

    val keyboardController = LocalSoftwareKeyboardController.current
    val isSystemInDarkMode = isAppInDarkTheme(LocalContext.current)
    val configuration = LocalConfiguration.current
    // The padding value comes from the window width size class and whether the device is in
    // landscape, and is then wrapped as Dp.
    val horizontalPadding = Dp(
        CommonUtilsKt.screenHorizontalPadding(
            ExtensionsKt2.getWidthSizeClass(currentComposer, 0),
            ExtensionsKt2.isLandscapeMode(configuration, currentComposer, 8), l_2.of(currentComposer), 0
        )
    )
    // The search field background and border, and the recent-search text color, are all taken from
    // these theme colors.
    val appColors = AppThemeLocals.LocalColors.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding)
            .background(MaterialTheme.colors.background)
    ) {
        Box {
            val searchFieldModifier = Modifier
                .background(Color(appColors.searchFieldBackground), RoundedCornerShape(8.dp))
                .height(48.dp)
                .border(1.dp, Color(appColors.searchFieldBorder), RoundedCornerShape(8.dp))
            val hint = stringResource(R.string.search_hint)

            val searchIcon: @Composable () -> Unit = {
                Icon(Icons.Default.Search, contentDescription = null)
            }
            // The close button exists only while the field has text, so an empty field shows no
            // clear control.
            val clearIcon: @Composable () -> Unit = {
                if (query.text.isNotEmpty()) {
                    IconButton(
                        onClick = SearchClickAction(keyboardController, viewModel, scope, queryState, listState)
                    ) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
            // SearchBox is Java: the icons go in as the composable lambdas they compile to.
            @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
            SearchBoxKt.SearchBox(
                query,
                searchFieldModifier,
                { newValue: TextFieldValue ->
                    // Input made only of whitespace is ignored
                    if (newValue.text.isNotBlank()) {
                        // Typing "a" stores the new value, sends SuggestionSearch("a") and scrolls
                        // the list to the top. A value such as "  " matches neither branch, so the
                        // field keeps its previous text and no event is sent.
                        query = newValue
                        viewModel.sendEvent(SearchAction.SuggestionSearch(newValue.text))
                        scope.launch { listState.animateScrollToItem(0) }
                    } else if (newValue.text.isEmpty()) {
                        // An emptied field is still stored and sent as SuggestionSearch(""), so
                        // the view model also sees the query cleared.
                        query = newValue
                        viewModel.sendEvent(SearchAction.SuggestionSearch(newValue.text))
                        scope.launch { listState.animateScrollToItem(0) }
                    }
                },
                {
                    // This callback sends Clear and hides the keyboard, in that order, without
                    // changing the field's text.
                    viewModel.sendEvent(SearchAction.Clear.INSTANCE)
                    keyboardController?.hide()
                },
                searchIcon as Function2<androidx.compose.runtime.Composer, Int, Unit>,
                clearIcon as Function2<androidx.compose.runtime.Composer, Int, Unit>,
                isSystemInDarkMode,
                hint,
                l_2.of(currentComposer), 0, 0
            )
        }

        // Any state not matched below falls through to the else branch and draws nothing under the
        // search box.
        when (state) {
            is SearchState.Suggestions -> {
                // The paging flow is cast to PagingData<Any> so that collectAsLazyPagingItems can
                // turn it into items for the Java list.
                @Suppress("UNCHECKED_CAST")
                val suggestions = (state.suggestions.flow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
                Box(modifier = Modifier.fillMaxSize()) {
                    SuggestionListKt.SuggestionList(
                        androidx.compose.ui.e_2.of(Modifier.fillMaxHeight()),
                        listState,
                        suggestions,
                        { suggestion: String ->
                        query = TextFieldValue(text = suggestion, selection = TextRange(suggestion.length))
                        // The line above puts the caret after the chosen text, so "kotlin" gives
                        // TextRange(6). SuggestionSearch is then sent before Clear, and the
                        // keyboard is hidden last.
                        viewModel.sendEvent(SearchAction.SuggestionSearch(suggestion))
                        viewModel.sendEvent(SearchAction.Clear.INSTANCE)
                        keyboardController?.hide()
                        },
                        l_2.of(currentComposer), 0, 0
                    )
                }
            }
            // SearchResultList is Java: its modifier left to its default (mask 1).
            is SearchState.Results -> @Suppress("UNCHECKED_CAST") NewsSearchResultListKt.SearchResultList(
                null,
                (state.news.flow as Flow<PagingData<Any>>).collectAsLazyPagingItems(),
                searchField,
                query.text,
                l_2.of(currentComposer), 0, 1
            )
            is SearchState.Idle -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // While the state is Idle, only a centered spinner is shown.
                CircularProgressIndicator()
            }
            is SearchState.Topics -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The text style follows dark mode, and its color is always replaced by
                // recentSearchText. A picked entry is handled like a picked suggestion, but the
                // keyboard is not hidden.
                RecentSearchKt.RecentSearch(
                    androidx.compose.ui.e_2.of(Modifier.padding(top = 24.dp)),
                    state.recentSearches,
                    k2.TextStyle((if (isSystemInDarkMode) recentSearchStyleDark else recentSearchStyleLight)
                        .copy(color = Color(appColors.recentSearchText))),
                    { recentSearch: String ->
                        query = TextFieldValue(text = recentSearch, selection = TextRange(recentSearch.length))
                        // The field is set first, with the caret at the end, and then
                        // SuggestionSearch and Clear are sent in the same order as for
                        // suggestions.
                        viewModel.sendEvent(SearchAction.SuggestionSearch(recentSearch))
                        viewModel.sendEvent(SearchAction.Clear.INSTANCE)
                    },
                    {
                        // The second callback only sends Dismiss and leaves the field's text as it
                        // is.
                        viewModel.sendEvent(SearchAction.Dismiss.INSTANCE)
                    },
                    l_2.of(currentComposer), 0, 0
                )
            }
            is SearchState.NoResults -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The message shows state.query, the query held in the state, which can differ
                // from the text now in the field.
                NoSearchResultScreenKt.NoSearchResultsScreen(
                    Modifier
                        .fillMaxWidth(0.8f)
                        .fillMaxHeight(),
                    state.query,
                    l_2.of(currentComposer), 0, 0
                )
            }
            is SearchState.Error -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The error view is given 80% of the width and the full height, the same layout as
                // the no-results view.
                ErrorScreenKt.ErrorScreen(
                    Modifier
                        .fillMaxWidth(0.8f)
                        .fillMaxHeight(),
                    l_2.of(currentComposer), 0, 0
                )
            }
            else -> { }
        }
    }
}
